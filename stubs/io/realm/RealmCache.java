// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

/**
 * Hands out Realm instances by configuration. The in-memory store opens a new instance each time,
 * all sharing the rows of their path.
 */
public final class RealmCache {

    private RealmCache() {
    }

    @SuppressWarnings("unchecked")
    static <E extends BaseRealm> E createRealmOrGetFromCache(RealmConfiguration configuration, Class<E> realmClass) {
        // Opens anew each call; Realm reuses one counted instance per thread.
        return (E) Realm.getInstance(configuration);
    }

    /**
     * A pending background open: what to open, whom to tell, and the latch waiting threads hold.
     */
    static class CreateRealmRunnable<T extends BaseRealm> {
        final RealmConfiguration configuration;
        final BaseRealm.InstanceCallback<T> callback;
        final Class<T> realmClass;
        final CountDownLatch canReleaseCountDownLatch = new CountDownLatch(1);
        Future future;

        CreateRealmRunnable(RealmConfiguration configuration, BaseRealm.InstanceCallback<T> callback, Class<T> realmClass) {
            this.configuration = configuration;
            this.callback = callback;
            this.realmClass = realmClass;
        }
    }
}
