/*
 * Wraps the car_list layout, whose LinearLayout root holds a MenuOptionView, a CustomTitleLayout,
 * a ConstraintLayout with id layout_empty and a RecyclerViewWithEmptyView. Callers either call
 * inflate, which builds the tree and then runs bind, or call bind directly on a tree they already
 * have, and both paths end in the same lookups. getRoot returns the LinearLayout, which is the
 * view to display or attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;
import io.norsafen.view.RecyclerViewWithEmptyView;

public final class CarListBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MenuOptionView carCardView;
    @NonNull
    public final CustomTitleLayout customTitleLayout;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final RecyclerViewWithEmptyView recyclerView;

    public CarListBinding3(@NonNull LinearLayout linearLayout, @NonNull MenuOptionView menuOptionView, @NonNull CustomTitleLayout customTitleLayout, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerViewWithEmptyView recyclerViewWithEmptyView) {
        this.rootView = linearLayout;
        this.carCardView = menuOptionView;
        this.customTitleLayout = customTitleLayout;
        this.layoutEmpty = constraintLayout;
        this.recyclerView = recyclerViewWithEmptyView;
    }

    @NonNull
    public static CarListBinding3 bind(@NonNull View view) {
        // The lookups run in a fixed order and stop at the first null. Only the first missing id
        // among car_card_view, custom_title_layout, layout_empty and recycler_view appears in the
        // message, even when several are absent.
        int i = R.id.car_card_view;
        MenuOptionView menuOptionView = (MenuOptionView) ViewBindings.findChildViewById(view, R.id.car_card_view);
        if (menuOptionView != null) {
            i = R.id.custom_title_layout;
            CustomTitleLayout customTitleLayout = (CustomTitleLayout) ViewBindings.findChildViewById(view, R.id.custom_title_layout);
            if (customTitleLayout != null) {
                i = R.id.layout_empty;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_empty);
                if (constraintLayout != null) {
                    i = R.id.recycler_view;
                    RecyclerViewWithEmptyView recyclerViewWithEmptyView = (RecyclerViewWithEmptyView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                    if (recyclerViewWithEmptyView != null) {
                        return new CarListBinding3((LinearLayout) view, menuOptionView, customTitleLayout, constraintLayout, recyclerViewWithEmptyView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CarListBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CarListBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which is what bind expects. The parent is still passed so the root receives
        // layout params generated from it.
        View inflate = layoutInflater.inflate(R.layout.car_list, viewGroup, false);
        // When z is true the parent must be non-null, because addView is called on it directly.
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
