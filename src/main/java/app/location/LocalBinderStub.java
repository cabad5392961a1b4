package app.location;

import android.os.Parcel;

import maps.delegate.StubBase;

/**
 * Base of the local binder stubs here: the binder-stub base with the call handed to
 * onTransact(data, code), and the reply's exception header written for a handled call.
 */
public abstract class LocalBinderStub extends StubBase {
    public LocalBinderStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // An unknown code returns false, and nothing is written to reply.
        if (!onTransact(data, code)) {
            return false;
        }
        // A null reply is skipped; the call still counts as handled.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }

    /**
     * Returns false for a code the stub does not know.
     */
    public abstract boolean onTransact(Parcel data, int code);
}
