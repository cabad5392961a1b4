/*
 * Binds the notification_settings layout: a CustomTitleLayout and five MenuOptionView rows with
 * ids mv_noti_button, mv_noti_care, mv_noti_distance, mv_noti_marketing and mv_noti_notice, under
 * a LinearLayout root. bind walks those six ids in order and builds the object only if all of them
 * resolve. inflate creates the tree before calling bind. Each field is final and set once, so a
 * binding always refers to views of one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class NotificationSettingsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomTitleLayout customTitleLayout;
    @NonNull
    public final MenuOptionView mvNotiButton;
    @NonNull
    public final MenuOptionView mvNotiCare;
    @NonNull
    public final MenuOptionView mvNotiDistance;
    @NonNull
    public final MenuOptionView mvNotiMarketing;
    @NonNull
    public final MenuOptionView mvNotiNotice;

    /**
     * The five MenuOptionView parameters share one type, so the compiler cannot catch a swapped
     * order. bind passes them in field declaration order: button, care, distance, marketing,
     * notice.
     */
    public NotificationSettingsBinding(@NonNull LinearLayout linearLayout, @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView menuOptionView, @NonNull MenuOptionView menuOptionView2, @NonNull MenuOptionView menuOptionView3, @NonNull MenuOptionView menuOptionView4, @NonNull MenuOptionView menuOptionView5) {
        this.rootView = linearLayout;
        this.customTitleLayout = customTitleLayout;
        this.mvNotiButton = menuOptionView;
        this.mvNotiCare = menuOptionView2;
        this.mvNotiDistance = menuOptionView3;
        this.mvNotiMarketing = menuOptionView4;
        this.mvNotiNotice = menuOptionView5;
    }

    @NonNull
    public static NotificationSettingsBinding bind(@NonNull View view) {
        // There are six nested checks. If mv_noti_marketing is the first null, i was set to
        // R.id.mv_noti_marketing just before its lookup and is the id named in the exception;
        // mv_noti_notice is then never searched.
        int i = R.id.custom_title_layout;
        CustomTitleLayout customTitleLayout = (CustomTitleLayout) ViewBindings.findChildViewById(view, R.id.custom_title_layout);
        if (customTitleLayout != null) {
            i = R.id.mv_noti_button;
            MenuOptionView menuOptionView = (MenuOptionView) ViewBindings.findChildViewById(view, R.id.mv_noti_button);
            if (menuOptionView != null) {
                i = R.id.mv_noti_care;
                MenuOptionView menuOptionView2 = (MenuOptionView) ViewBindings.findChildViewById(view, R.id.mv_noti_care);
                if (menuOptionView2 != null) {
                    i = R.id.mv_noti_distance;
                    MenuOptionView menuOptionView3 = (MenuOptionView) ViewBindings.findChildViewById(view, R.id.mv_noti_distance);
                    if (menuOptionView3 != null) {
                        i = R.id.mv_noti_marketing;
                        MenuOptionView menuOptionView4 = (MenuOptionView) ViewBindings.findChildViewById(view, R.id.mv_noti_marketing);
                        if (menuOptionView4 != null) {
                            i = R.id.mv_noti_notice;
                            MenuOptionView menuOptionView5 = (MenuOptionView) ViewBindings.findChildViewById(view, R.id.mv_noti_notice);
                            if (menuOptionView5 != null) {
                                return new NotificationSettingsBinding((LinearLayout) view, customTitleLayout, menuOptionView, menuOptionView2, menuOptionView3, menuOptionView4, menuOptionView5);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the successful path returns from inside the
        // innermost if.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotificationSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, inflate returns the LinearLayout root itself, which bind casts
        // and stores.
        View inflate = layoutInflater.inflate(R.layout.notification_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Satisfies ViewBinding with the narrower LinearLayout return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
