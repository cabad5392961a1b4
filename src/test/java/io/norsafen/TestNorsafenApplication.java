package io.norsafen;

import app.bus.PrimaryKeyCounters;
import app.config2.ApiPaths;
import app.config2.ApiPathsRegistry;
import io.norsafen.util.PreferenceStore;

/**
 * The application Robolectric creates for each test (it takes a Test-prefixed subclass when there
 * is one). The app opens its store once per process; Robolectric starts it again for each test in
 * the same process, so the key counters of the previous start go first. Its servers are the
 * test server on this machine, chosen through the app's server target setting. Retrofit picks its
 * Android platform, which hands callbacks to the main thread, only on a phone's VM: it is made to
 * pick it here too, before the app's first request.
 */
public class TestNorsafenApplication extends NorsafenApplication {
    @Override
    public void onCreate() {
        PrimaryKeyCounters.reset();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        String local = serverUrl();
        ApiPathsRegistry.pathsByTarget.put("local", new ApiPaths(local, local, local, local, "", "", "", local, local));
        PreferenceStore.init(this);
        PreferenceStore.putString(PreferenceStore.TAG_URL_SERVER_TARGET, "local");
        super.onCreate();
    }

    /** The servers' base URL: the test server, whose replies each test gives. */
    protected String serverUrl() {
        return TestServer.url();
    }
}
