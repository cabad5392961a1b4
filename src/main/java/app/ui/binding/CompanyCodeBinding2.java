/*
 * Gives typed access to the company_code layout: a TextView and a FrameLayout with button-style
 * ids, a CustomTitleLayout and a TextInputEditText, all under a LinearLayout root. The object is
 * only built through bind, called directly or via inflate. bind never returns a partial binding:
 * either all four children are found or it throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class CompanyCodeBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final FrameLayout btnDepartment;
    @NonNull
    public final CustomTitleLayout customTitleLayout;
    @NonNull
    public final TextInputEditText editCompanyCode;

    public CompanyCodeBinding2(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull FrameLayout frameLayout, @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText textInputEditText) {
        this.rootView = linearLayout;
        this.btnDelete = textView;
        this.btnDepartment = frameLayout;
        this.customTitleLayout = customTitleLayout;
        this.editCompanyCode = textInputEditText;
    }

    @NonNull
    public static CompanyCodeBinding2 bind(@NonNull View view) {
        // The ids here mix naming styles: btnDelete and editCompanyCode are camel case, while
        // btn_department and custom_title_layout use underscores. Each constant must be the id
        // declared in company_code, because a view carrying a differently named id is not found
        // and bind throws.
        int i = R.id.btnDelete;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnDelete);
        if (textView != null) {
            i = R.id.btn_department;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_department);
            if (frameLayout != null) {
                i = R.id.custom_title_layout;
                CustomTitleLayout customTitleLayout = (CustomTitleLayout) ViewBindings.findChildViewById(view, R.id.custom_title_layout);
                if (customTitleLayout != null) {
                    i = R.id.editCompanyCode;
                    // findChildViewById matches only by id. The cast then requires that element to
                    // be a TextInputEditText or a subclass; otherwise it raises ClassCastException
                    // rather than the missing-view exception.
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.editCompanyCode);
                    if (textInputEditText != null) {
                        return new CompanyCodeBinding2((LinearLayout) view, textView, frameLayout, customTitleLayout, textInputEditText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CompanyCodeBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompanyCodeBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflated root is what bind receives, so bind's LinearLayout cast relies on
        // company_code's top element being a LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.company_code, viewGroup, false);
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
