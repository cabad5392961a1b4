// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

/**
 * A transaction running in the background, which may be cancelled before it starts.
 */
public interface RealmAsyncTask {

    void cancel();

    boolean isCancelled();
}
