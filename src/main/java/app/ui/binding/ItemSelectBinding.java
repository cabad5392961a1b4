/*
 * Holds the item_select layout's ImageView icon_select and TextView txt_name under a
 * ConstraintLayout root, built either by inflate or by bind on an existing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class ItemSelectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconSelect;
    @NonNull
    public final TextView txtName;

    public ItemSelectBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.iconSelect = imageView;
        this.txtName = textView;
    }

    @NonNull
    public static ItemSelectBinding bind(@NonNull View view) {
        // With two lookups, i is R.id.icon_select if the first fails and R.id.txt_name if the
        // second fails. The thrown NullPointerException message carries the resource name of that
        // id.
        int i = R.id.icon_select;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_select);
        if (imageView != null) {
            i = R.id.txt_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
            if (textView != null) {
                return new ItemSelectBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If z is true, the new root is added to viewGroup at once. If z is false, attaching is left
     * to the caller, while viewGroup still supplies layout params.
     */
    @NonNull
    public static ItemSelectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_select, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout passed to the constructor, typed precisely so callers need
     * no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
