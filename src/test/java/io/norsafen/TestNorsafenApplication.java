package io.norsafen;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import app.bus.PrimaryKeyCounters;
import com.google.firebase.FirebaseApp;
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
        // Runs before super.onCreate(), which opens the store again in this process.
        PrimaryKeyCounters.reset();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Initializing the class runs Retrofit's platform choice now, while the VM name reads
            // "Dalvik"; the choice is kept in a static and is not made again.
            Class.forName("retrofit2.Platform", true, getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored in finally, so code that reads the VM name later sees the host's.
            System.setProperty("java.vm.name", vm);
        }
        String local = serverUrl();
        // Registered before the setting below names "local" and before super.onCreate() reads it.
        ApiPathsRegistry.pathsByTarget.put("local", new ApiPaths(local, local, local, local, "", "", "", local, local));
        PreferenceStore.init(this);
        PreferenceStore.putString(PreferenceStore.TAG_URL_SERVER_TARGET, "local");
        // Providers start before super.onCreate(), in the order a phone uses.
        startPhone();
        super.onCreate();
    }

    /** The servers' base URL: the test server, whose replies each test gives. */
    protected String serverUrl() {
        return TestServer.url();
    }

    /**
     * What a phone does before the application starts and this host does not: it creates the
     * manifest's content providers (Firebase's init provider among them). The phone also has a
     * back camera; the host has none behind it, so CameraX's start fails as a camera that does
     * not open does.
     */
    private void startPhone() {
        // Firebase keeps its apps in a static map, which outlives each test's application here.
        FirebaseApp.clearInstancesForTest();
        try {
            for (ProviderInfo info : getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // Each provider needs a public no-argument constructor. attachInfo() also runs its
                // onCreate().
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                provider.attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }
}
