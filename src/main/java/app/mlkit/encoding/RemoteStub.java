package app.mlkit.encoding;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the local (service-side) binder stubs here: the stub is its own binder, so a caller in
 * the same process gets the stub itself back from queryLocalInterface.
 */
public abstract class RemoteStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
