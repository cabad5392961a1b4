/*
 * Gives typed access to the activity_input_pin layout: a LinearLayout root with a confirm Button,
 * a CustomTitleLayout, and three TextInputEditText fields, each paired with a TextInputLayout.
 * Both inflate methods end in bind, which also serves callers that already hold the root. bind
 * needs all eight children and builds the object only when every lookup succeeds. Otherwise it
 * throws a NullPointerException carrying the resource name of the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class PinInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final CustomTitleLayout customTitleLayout;

    @NonNull
    public final TextInputEditText etFirst, etSecond, etThird;

    /**
     * One TextInputLayout per edit field, found under its own ID rather than through the edit
     * text, so the layout must declare all three IDs.
     */
    @NonNull
    public final TextInputLayout layerFirstInput, layerSecondInput, layerThirdInput;

    /**
     * The three edit texts share one type and the three input layouts share another. The call in
     * bind must keep the first, second, third order, or the compiler accepts swapped views.
     */
    public PinInputBinding(
            @NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText etFirst,
            @NonNull TextInputEditText etSecond, @NonNull TextInputEditText etThird,
            @NonNull TextInputLayout layerFirstInput, @NonNull TextInputLayout layerSecondInput,
            @NonNull TextInputLayout layerThirdInput) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.customTitleLayout = customTitleLayout;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.etThird = etThird;
        this.layerFirstInput = layerFirstInput;
        this.layerSecondInput = layerSecondInput;
        this.layerThirdInput = layerThirdInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PinInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PinInputBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attachToParent is always false for inflate, so the parent only sets layout parameters.
        // The addView below throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.activity_input_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinInputBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checks run as: btnConfirm, customTitleLayout, etFirst, etSecond, etThird,
            // layerFirstInput, layerSecondInput, layerThirdInput. id is overwritten before each
            // search so it names the failing view.
            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
            if (btnConfirm != null) {

                id = R.id.customTitleLayout;
                CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, R.id.customTitleLayout);
                if (customTitleLayout != null) {

                    // All three edit texts are checked before any input layout, so a layout
                    // missing both etThird and layerFirstInput reports etThird.
                    id = R.id.etFirst;
                    TextInputEditText etFirst = ViewBindings.findChildViewById(rootView, R.id.etFirst);
                    if (etFirst != null) {

                        id = R.id.etSecond;
                        TextInputEditText etSecond = ViewBindings.findChildViewById(rootView, R.id.etSecond);
                        if (etSecond != null) {

                            id = R.id.etThird;
                            TextInputEditText etThird = ViewBindings.findChildViewById(rootView, R.id.etThird);
                            if (etThird != null) {

                                id = R.id.layerFirstInput;
                                TextInputLayout layerFirstInput = ViewBindings.findChildViewById(rootView, R.id.layerFirstInput);
                                if (layerFirstInput != null) {

                                    id = R.id.layerSecondInput;
                                    TextInputLayout layerSecondInput = ViewBindings.findChildViewById(rootView, R.id.layerSecondInput);
                                    if (layerSecondInput != null) {

                                        id = R.id.layerThirdInput;
                                        TextInputLayout layerThirdInput = ViewBindings.findChildViewById(rootView, R.id.layerThirdInput);
                                        if (layerThirdInput != null) {
                                            // Reached only after all eight lookups succeed; the
                                            // cast then throws ClassCastException if the root is
                                            // not a LinearLayout.
                                            return new PinInputBinding((LinearLayout) rootView, btnConfirm,
                                                    customTitleLayout, etFirst, etSecond, etThird, layerFirstInput,
                                                    layerSecondInput, layerThirdInput);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
