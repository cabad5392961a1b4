package app.callback;

import android.content.Intent;

import java.lang.reflect.Method;

/**
 * Completes a wakeful intent once its work is done, so the wake lock taken when it was started is
 * released. The messaging library keeps the holder of those wake locks package-private, so its
 * completeWakefulIntent is reached by reflection.
 */
public final class IntentCompleter {

    private IntentCompleter() {
    }

    public static void complete(Intent intent) {
        try {
            // Looked up on every call; a renamed or removed class or method fails as
            // IllegalStateException.
            Method method = Class.forName("com.google.firebase.messaging.WakeLockHolder")
                    .getDeclaredMethod("completeWakefulIntent", Intent.class);
            // Needed because the class is package-private.
            method.setAccessible(true);
            // An exception thrown inside the method is wrapped too, since
            // InvocationTargetException is a ReflectiveOperationException.
            method.invoke(null, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot complete wakeful intent", e);
        }
    }
}
