/*
 * Resolves each field by reflection when the class is first initialized and never retries, so a
 * member this platform lacks stays null for the life of the process. Any Throwable from a lookup,
 * including a missing class or an access failure, becomes null, so callers must check every field
 * before use.
 */
package compat;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The framework members that recreating an activity without losing its saved state needs, looked
 * up once by reflection; each is null when this platform does not have it.
 */
public final class ActivityRecreateCompat {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Must stay declared above the method fields: statics initialize top to bottom, and method()
     * reads this value.
     */
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * Both performStopActivity signatures are looked up; either may be null, so callers use
     * whichever one is set.
     */
    public static final Method performStopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopMethodLegacy = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method requestRelaunchMethod = method("requestRelaunchActivity", IBinder.class, java.util.List.class,
            java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
            android.content.res.Configuration.class, boolean.class, boolean.class);

    private ActivityRecreateCompat() {
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            // Looks only at members declared by Activity itself, not at those of its superclasses.
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        if (activityThreadClass == null) return null;
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
