package views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.search.SearchBar;

import java.lang.reflect.Field;
import java.util.Set;

/**
 * A search bar's on-load animation helper. The library keeps that helper package-private, so this
 * reaches its fields by their real names.
 */
public final class SearchBarAnimationHelper {

    private final Object helper;
    public final Set<SearchBar.OnLoadAnimationCallback> onLoadAnimationCallbacks;
    public final boolean onLoadAnimationFadeInEnabled;

    @SuppressWarnings("unchecked")
    private SearchBarAnimationHelper(Object helper) {
        this.helper = helper;
        // The helper's own set, not a copy: callbacks added later are still seen. The fade-in
        // flag, by contrast, is read once.
        this.onLoadAnimationCallbacks = (Set<SearchBar.OnLoadAnimationCallback>) get(helper, "onLoadAnimationCallbacks");
        this.onLoadAnimationFadeInEnabled = (Boolean) get(helper, "onLoadAnimationFadeInEnabled");
    }

    public static SearchBarAnimationHelper of(SearchBar searchBar) {
        // Throws IllegalStateException when the library's field names differ from these, so a
        // library change shows up here.
        return new SearchBarAnimationHelper(get(searchBar, "searchBarAnimationHelper"));
    }

    /** Kept by the helper so that stopping the on-load animation can cancel it. */
    public void setSecondaryViewAnimator(Animator animator) {
        set(helper, "secondaryViewAnimator", animator);
    }

    /** Kept by the helper so that stopping the on-load animation can cancel it. */
    public void setDefaultCenterViewAnimator(Animator animator) {
        set(helper, "defaultCenterViewAnimator", animator);
    }

    /** Tells the on-load callbacks that the animation has ended. */
    public AnimatorListenerAdapter onLoadEndListener() {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (SearchBar.OnLoadAnimationCallback callback : onLoadAnimationCallbacks) {
                    callback.onAnimationEnd();
                }
            }
        };
    }

    private static Object get(Object owner, String name) {
        try {
            // getDeclaredField looks only at the object's exact class, not its superclasses, so a
            // subclass instance would not be found.
            Field field = owner.getClass().getDeclaredField(name);
            // Needed to reach a private or package-private field from outside its package.
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked, so callers need no try.
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    private static void set(Object owner, String name, Object value) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // The value's type is not checked at compile time. A wrong type throws
            // IllegalArgumentException, which the catch below does not cover.
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot write " + name, e);
        }
    }
}
