/*
 * Ties the phone_verify3 layout to eleven typed fields. These are three views with button ids, a
 * CustomTitleLayout, two TextInputEditText fields and two TextInputLayout fields, a TextView with
 * id tv_country and a ConstraintLayout with id verify_layout, plus the root. inflate builds the
 * tree and hands its root to bind. bind resolves ten child ids in a fixed order and either
 * constructs the binding with all of them or throws, naming the first id it could not find. The
 * fields are final references into that one tree, so working through the binding acts on the views
 * of that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

/**
 * Holds the views of the phone_verify3 layout. btnConfirm is typed TextView while the two code
 * buttons are Buttons, and the casts below must match the layout's element types.
 */
public final class PhoneVerifyBinding3 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final Button btnPhoneRequestCode;
    @NonNull
    public final Button btnVerifyCode;
    @NonNull
    public final CustomTitleLayout customTitleLayout;
    /**
     * Each edit text and each TextInputLayout is looked up independently by its own id. bind
     * therefore does not check that et_code actually sits inside lo_code, or that et_phone sits
     * inside lo_phone.
     */
    @NonNull
    public final TextInputEditText etCode;
    @NonNull
    public final TextInputEditText etPhone;
    @NonNull
    public final TextInputLayout loCode;
    @NonNull
    public final TextInputLayout loPhone;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final ConstraintLayout verifyLayout;

    /**
     * Constructor order is root, btnConfirm, btnPhoneRequestCode, btnVerifyCode, title, etCode,
     * etPhone, loCode, loPhone, tvCountry, verifyLayout. The Button, TextInputEditText and
     * TextInputLayout pairs could be swapped without a compile error, so bind's argument order
     * must follow this list.
     */
    public PhoneVerifyBinding3(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull Button button, @NonNull Button button2, @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText textInputEditText, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = linearLayout;
        this.btnConfirm = textView;
        this.btnPhoneRequestCode = button;
        this.btnVerifyCode = button2;
        this.customTitleLayout = customTitleLayout;
        this.etCode = textInputEditText;
        this.etPhone = textInputEditText2;
        this.loCode = textInputLayout;
        this.loPhone = textInputLayout2;
        this.tvCountry = textView2;
        this.verifyLayout = constraintLayout;
    }

    @NonNull
    public static PhoneVerifyBinding3 bind(@NonNull View view) {
        // i tracks the current id through ten lookups. For example, with every view present except
        // tv_country, eight lookups succeed, i ends as R.id.tv_country and the message names
        // tv_country; verify_layout is not checked.
        int i = R.id.btn_confirm;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (textView != null) {
            i = R.id.btn_phone_request_code;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_phone_request_code);
            if (button != null) {
                i = R.id.btn_verify_code;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_verify_code);
                if (button2 != null) {
                    i = R.id.custom_title_layout;
                    CustomTitleLayout customTitleLayout = (CustomTitleLayout) ViewBindings.findChildViewById(view, R.id.custom_title_layout);
                    if (customTitleLayout != null) {
                        i = R.id.et_code;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_code);
                        if (textInputEditText != null) {
                            i = R.id.et_phone;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_phone);
                            if (textInputEditText2 != null) {
                                i = R.id.lo_code;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.lo_code);
                                if (textInputLayout != null) {
                                    i = R.id.lo_phone;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.lo_phone);
                                    if (textInputLayout2 != null) {
                                        i = R.id.tv_country;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_country);
                                        if (textView2 != null) {
                                            i = R.id.verify_layout;
                                            // verify_layout is resolved last, so a missing
                                            // verify_layout is reported only once every other
                                            // child has been found.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.verify_layout);
                                            if (constraintLayout != null) {
                                                return new PhoneVerifyBinding3((LinearLayout) view, textView, button, button2, customTitleLayout, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2, textView2, constraintLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is looked up only on failure, so the success path does no string work.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PhoneVerifyBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PhoneVerifyBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // bind on this result assumes the root of phone_verify3 is a LinearLayout and that all ten
        // child ids are present.
        View inflate = layoutInflater.inflate(R.layout.phone_verify3, viewGroup, false);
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
