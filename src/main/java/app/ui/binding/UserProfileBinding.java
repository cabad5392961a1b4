/*
 * Gives typed access to the activity_user_profile layout: a LinearLayout root with a
 * CustomTitleLayout and seven MenuOptionView entries. The inflate methods inflate the layout and
 * pass the root to bind. bind looks up all eight children in a fixed order and builds the object
 * only when every one is found. If any is missing, it throws a NullPointerException naming the
 * first missing ID.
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

public final class UserProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomTitleLayout customTitleLayout;

    /**
     * Seven entries of one type, each found under its own ID. bind checks them in the order
     * declared here, after customTitleLayout.
     */
    @NonNull
    public final MenuOptionView menuUserCompanyInfo,
            menuUserLeave,
            menuUserName,
            menuUserPassword,
            menuUserPhoneNum,
            menuUserProfile,
            menuUserRentalCar;


    /**
     * The seven MenuOptionView parameters share a type, so a reordered argument in bind would
     * still compile but would attach, for example, the name entry to the password field. Keep the
     * call's order matching this list.
     */
    public UserProfileBinding(
            @NonNull LinearLayout rootView, @NonNull CustomTitleLayout customTitleLayout,
            @NonNull MenuOptionView menuUserCompanyInfo, @NonNull MenuOptionView menuUserLeave,
            @NonNull MenuOptionView menuUserName, @NonNull MenuOptionView menuUserPassword,
            @NonNull MenuOptionView menuUserPhoneNum, @NonNull MenuOptionView menuUserProfile,
            @NonNull MenuOptionView menuUserRentalCar) {
        this.rootView = rootView;
        this.customTitleLayout = customTitleLayout;
        this.menuUserCompanyInfo = menuUserCompanyInfo;
        this.menuUserLeave = menuUserLeave;
        this.menuUserName = menuUserName;
        this.menuUserPassword = menuUserPassword;
        this.menuUserPhoneNum = menuUserPhoneNum;
        this.menuUserProfile = menuUserProfile;
        this.menuUserRentalCar = menuUserRentalCar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false for inflate, so the parent only provides layout
        // parameters. Attaching is done by addView, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each of the eight lookups, so it always holds the view being
            // searched for. If menuUserPhoneNum is the first null, for example, id is left on
            // R.id.menuUserPhoneNum and the last two entries are never searched for.
            id = R.id.customTitleLayout;
            CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, R.id.customTitleLayout);
            if (customTitleLayout != null) {

                id = R.id.menuUserCompanyInfo;
                MenuOptionView menuUserCompanyInfo = ViewBindings.findChildViewById(rootView, R.id.menuUserCompanyInfo);
                if (menuUserCompanyInfo != null) {

                    id = R.id.menuUserLeave;
                    MenuOptionView menuUserLeave = ViewBindings.findChildViewById(rootView, R.id.menuUserLeave);
                    if (menuUserLeave != null) {

                        id = R.id.menuUserName;
                        MenuOptionView menuUserName = ViewBindings.findChildViewById(rootView, R.id.menuUserName);
                        if (menuUserName != null) {

                            id = R.id.menuUserPassword;
                            MenuOptionView menuUserPassword = ViewBindings.findChildViewById(rootView, R.id.menuUserPassword);
                            if (menuUserPassword != null) {

                                id = R.id.menuUserPhoneNum;
                                MenuOptionView menuUserPhoneNum = ViewBindings.findChildViewById(rootView, R.id.menuUserPhoneNum);
                                if (menuUserPhoneNum != null) {

                                    id = R.id.menuUserProfile;
                                    MenuOptionView menuUserProfile = ViewBindings.findChildViewById(rootView, R.id.menuUserProfile);
                                    if (menuUserProfile != null) {

                                        id = R.id.menuUserRentalCar;
                                        MenuOptionView menuUserRentalCar = ViewBindings.findChildViewById(rootView, R.id.menuUserRentalCar);
                                        if (menuUserRentalCar != null) {
                                            // Reached only when all eight views exist; the root is
                                            // then cast to LinearLayout, which throws
                                            // ClassCastException for any other root type.
                                            return new UserProfileBinding((LinearLayout) rootView, customTitleLayout,
                                                    menuUserCompanyInfo, menuUserLeave, menuUserName, menuUserPassword,
                                                    menuUserPhoneNum, menuUserProfile, menuUserRentalCar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control arrives here only by falling out of the labelled block after a null lookup.
        // getResourceName turns the stored numeric ID into its full package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
