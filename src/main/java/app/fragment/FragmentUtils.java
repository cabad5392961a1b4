package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Fragment helpers shared by the screens that stack fragments.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * The fragment last added to the activity's fragment manager, the one on top of the back
     * stack, or null when there is none.
     */
    public static Fragment getTopFragment(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Only the activity's own fragment manager is read, not child fragment managers.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }
}
