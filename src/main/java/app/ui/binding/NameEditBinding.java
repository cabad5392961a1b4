/*
 * Gives typed access to the activity_edit_name layout: a LinearLayout root with a confirm
 * TextView, a CustomTitleLayout and two TextInputEditText fields for first and last name. The
 * single-argument inflate delegates with a null parent, and both inflate methods hand the inflated
 * root to bind. bind finds the four children in a fixed order and throws a NullPointerException
 * naming the first missing ID if any are absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class NameEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final CustomTitleLayout customTitleLayout;

    @NonNull
    public final TextInputEditText editFirstName, editLastName;

    public NameEditBinding(
            @NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText editFirstName,
            @NonNull TextInputEditText editLastName) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.customTitleLayout = customTitleLayout;
        this.editFirstName = editFirstName;
        this.editLastName = editLastName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NameEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NameEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the parent only supplies layout parameters.
        // The manual addView below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NameEditBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Order of checks: btnConfirm, customTitleLayout, editFirstName, editLastName. Setting
            // id before each search leaves the failing ID in place when control falls out of the
            // block.
            id = R.id.btnConfirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
            if (btnConfirm != null) {

                id = R.id.customTitleLayout;
                CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, R.id.customTitleLayout);
                if (customTitleLayout != null) {

                    id = R.id.editFirstName;
                    TextInputEditText editFirstName = ViewBindings.findChildViewById(rootView, R.id.editFirstName);
                    if (editFirstName != null) {

                        id = R.id.editLastName;
                        TextInputEditText editLastName = ViewBindings.findChildViewById(rootView, R.id.editLastName);
                        if (editLastName != null) {
                            // editFirstName and editLastName share a type, so swapping them here
                            // or in the constructor would compile yet bind the wrong fields. The
                            // root cast to LinearLayout throws ClassCastException for any other
                            // root type.
                            return new NameEditBinding((LinearLayout) rootView, btnConfirm, customTitleLayout,
                                    editFirstName, editLastName);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
