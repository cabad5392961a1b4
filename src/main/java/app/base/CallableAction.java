/*
 * Defers one of three actions to a Callable, selected by mode: the permission-granted callback on
 * a BaseActivity, the permission-denied callback, or a synchronous load of a Lottie composition
 * from a raw resource for a LottieAnimationView. The target is cast to the type its mode expects,
 * so a mismatched target throws ClassCastException.
 */
package app.base;

import android.view.KeyEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

public final class CallableAction implements Callable {
    public final int mode;
    public final KeyEvent.Callback target;
    public final int value;

    public CallableAction(KeyEvent.Callback target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object call() {
        int i = this.value;
        KeyEvent.Callback obj = this.target;
        switch (this.mode) {
            case 0:
                ((BaseActivity) obj).onPermissionsGranted(i);
                return null;
            case 1:
                ((BaseActivity) obj).onPermissionsDenied(i);
                return null;
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj;
                // When the view caches compositions, the two-argument call uses Lottie's default
                // raw-resource cache key. Otherwise the null key loads the composition without
                // caching it.
                if (isCacheComposition(lottieAnimationView)) {
                    return LottieCompositionFactory.fromRawResSync(lottieAnimationView.getContext(), i);
                }
                return LottieCompositionFactory.fromRawResSync(lottieAnimationView.getContext(), i, null);
        }
    }

    /**
     * The view keeps this setting private and offers no getter, so it is read by reflection;
     * caching is the view's default when it cannot be read.
     */
    private static boolean isCacheComposition(LottieAnimationView view) {
        try {
            Field field = LottieAnimationView.class.getDeclaredField("cacheComposition");
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }
}
