/*
 * Wraps the recycler_layout layout: a LinearLayout root holding a CustomTitleLayout and a
 * RecyclerView. bind resolves them and inflate creates them before calling bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class RecyclerLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomTitleLayout customTitleLayout;
    /**
     * Typed as the androidx RecyclerView, so the element with id recycler_view must be that class
     * or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull CustomTitleLayout customTitleLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.customTitleLayout = customTitleLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View view) {
        // There are only two lookups. A null title reports custom_title_layout and a null list
        // reports recycler_view; the root is cast to LinearLayout only after both succeed.
        int i = R.id.custom_title_layout;
        CustomTitleLayout customTitleLayout = (CustomTitleLayout) ViewBindings.findChildViewById(view, R.id.custom_title_layout);
        if (customTitleLayout != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                return new RecyclerLayoutBinding((LinearLayout) view, customTitleLayout, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if given, only supplies layout params here. Attaching happens in the next
        // step, and only when z is true.
        View inflate = layoutInflater.inflate(R.layout.recycler_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
