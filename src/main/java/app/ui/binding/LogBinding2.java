/*
 * Maps the log layout onto fields: an ImageView and a TextView with button ids, a
 * CustomTitleLayout and an AppCompatTextView with id txt_log, inside a LinearLayout root. inflate
 * creates the views from R.layout.log and passes the root to bind. bind finds each child by id and
 * throws, naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class LogBinding2 implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnSettings;
    @NonNull
    public final CustomTitleLayout customTitleLayout;
    /**
     * Typed AppCompatTextView, so the element with id txt_log must be that class or a subclass for
     * bind's cast to succeed.
     */
    @NonNull
    public final AppCompatTextView txtLog;

    public LogBinding2(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull CustomTitleLayout customTitleLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.btnBack = imageView;
        this.btnSettings = textView;
        this.customTitleLayout = customTitleLayout;
        this.txtLog = appCompatTextView;
    }

    @NonNull
    public static LogBinding2 bind(@NonNull View view) {
        // The search starts from the given view and covers its descendants. Because the checks are
        // nested, each later lookup runs only after every earlier one has succeeded.
        int i = R.id.btn_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (imageView != null) {
            i = R.id.btn_settings;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_settings);
            if (textView != null) {
                i = R.id.custom_title_layout;
                CustomTitleLayout customTitleLayout = (CustomTitleLayout) ViewBindings.findChildViewById(view, R.id.custom_title_layout);
                if (customTitleLayout != null) {
                    i = R.id.txt_log;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txt_log);
                    if (appCompatTextView != null) {
                        return new LogBinding2((LinearLayout) view, imageView, textView, customTitleLayout, appCompatTextView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LogBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LogBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // R.layout.log is inflated fresh on each call, so every call yields a new, independent
        // view tree and binding.
        View inflate = layoutInflater.inflate(R.layout.log, viewGroup, false);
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
