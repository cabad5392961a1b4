package app.location;

import android.os.IInterface;

/**
 * The activity recognition service's binder interface; LocationServiceBinderProxy calls it.
 */
public interface ILocationService extends IInterface {
}
