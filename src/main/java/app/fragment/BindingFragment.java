package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the app's view-binding fragments: inflates the subclass's binding as the fragment's view
 * and keeps it in {@link #binding}.
 */
public abstract class BindingFragment<T extends ViewBinding> extends Fragment {

    /**
     * Null until onCreateView has run.
     */
    public T binding;

    /**
     * Inflates this fragment's binding, not attached to the container.
     */
    public abstract ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An unchecked cast: inflateBinding must return this subclass's T, or a later use of
        // binding throws ClassCastException.
        this.binding = (T) inflateBinding(inflater, container);
        return this.binding.getRoot();
    }

    /**
     * Called when this fragment is back on top of its activity's back stack.
     */
    public void onFragmentResume() {
    }
}
