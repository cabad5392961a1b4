package app.naver;

import com.getkeepsafe.relinker.ReLinker;

import android.content.Context;

public class NaverMapNativeLoader {
    public static volatile Context appContext;
    public static volatile boolean loaded;

    /**
     * Keeps the first context ever passed; later calls are ignored even with a different
     * application.
     */
    public static void init(Context application) {
        if (appContext != null) {
            return;
        }
        synchronized (NaverMapNativeLoader.class) {
            if (appContext == null) {
                // Stores the application context so the static field does not hold onto an
                // activity.
                appContext = application.getApplicationContext();
            }
        }
    }

    public static void loadNativeLibrary() {
        if (loaded) {
            return;
        }
        Context local;
        synchronized (NaverMapNativeLoader.class) {
            if (loaded) {
                return;
            }
            // Set only after loading succeeds, so a failed load is retried and concurrent callers
            // wait until loading finishes.
            local = appContext;
            // Without init having run, only the plain system loader is tried.
            if (local != null) {
                try {
                    ReLinker.loadLibrary(local, "navermap");
                    loaded = true;
                    return;
                } catch (Throwable ignored) {
                    // fall back to the system loader below
                }
            }
            // Also reached when the context-based loader throws.
            System.loadLibrary("navermap");
            loaded = true;
        }
    }
}
