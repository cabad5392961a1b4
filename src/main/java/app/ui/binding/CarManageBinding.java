/*
 * Gives typed access to the fragment_car_manage layout: a LinearLayout root, a CustomTitleLayout,
 * a CustomNavigationTabStrip and a ViewPager2. Both inflate methods end in bind, and callers that
 * already hold the root can call bind directly. bind looks up each child by ID and builds the
 * object only when all three are found. Otherwise it throws a NullPointerException that names the
 * first missing ID in lookup order.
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
import androidx.viewpager2.widget.ViewPager2;

import io.norsafen.R;
import io.norsafen.view.CustomNavigationTabStrip;
import io.norsafen.view.CustomTitleLayout;

public final class CarManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomTitleLayout customTitleLayout;

    @NonNull
    public final CustomNavigationTabStrip tabs;

    @NonNull
    public final ViewPager2 vpCarManage;

    public CarManageBinding(
            @NonNull LinearLayout rootView, @NonNull CustomTitleLayout customTitleLayout,
            @NonNull CustomNavigationTabStrip tabs, @NonNull ViewPager2 vpCarManage) {
        this.rootView = rootView;
        this.customTitleLayout = customTitleLayout;
        this.tabs = tabs;
        this.vpCarManage = vpCarManage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarManageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout parameters; attachToParent is
        // always false here and attaching is done by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_car_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarManageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup, so when a lookup returns null and control falls out of
            // the block, id still holds the missing view; a layout without tabs, for example, ends
            // in a message carrying the resource name of R.id.tabs.
            id = R.id.customTitleLayout;
            CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, R.id.customTitleLayout);
            if (customTitleLayout != null) {

                id = R.id.tabs;
                CustomNavigationTabStrip tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
                if (tabs != null) {

                    id = R.id.vpCarManage;
                    ViewPager2 vpCarManage = ViewBindings.findChildViewById(rootView, R.id.vpCarManage);
                    if (vpCarManage != null) {
                        return new CarManageBinding((LinearLayout) rootView, customTitleLayout, tabs, vpCarManage);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
