/*
 * Gives typed access to the fragmet_device_list layout: a RelativeLayout root holding a TextView,
 * a MenuOptionView, a CustomTitleLayout and two RecyclerViews. The single-argument inflate passes
 * a null parent to the three-argument form, which inflates the layout and hands the root to bind.
 * bind requires all five children and fails with a NullPointerException naming the first one it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class DeviceListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView btnProduct;

    @NonNull
    public final MenuOptionView carMenuView;

    @NonNull
    public final CustomTitleLayout customTitleLayout;

    /**
     * These are two separate lists, each found under its own ID, and bind needs both of them; if
     * only recyclerViewDevice is missing, the error names that ID after the other four have been
     * found.
     */
    @NonNull
    public final RecyclerView recyclerViewAdditionDevice, recyclerViewDevice;

    public DeviceListBinding(
            @NonNull RelativeLayout rootView, @NonNull TextView btnProduct,
            @NonNull MenuOptionView carMenuView, @NonNull CustomTitleLayout customTitleLayout,
            @NonNull RecyclerView recyclerViewAdditionDevice, @NonNull RecyclerView recyclerViewDevice) {
        this.rootView = rootView;
        this.btnProduct = btnProduct;
        this.carMenuView = carMenuView;
        this.customTitleLayout = customTitleLayout;
        this.recyclerViewAdditionDevice = recyclerViewAdditionDevice;
        this.recyclerViewDevice = recyclerViewDevice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so the parent only sets layout
        // parameters, and addView is called manually afterwards; a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.fragmet_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this fixed order: btnProduct, carMenuView, customTitleLayout,
            // recyclerViewAdditionDevice, recyclerViewDevice. The first null stops the chain, and
            // its ID is left in id for the error message.
            id = R.id.btnProduct;
            TextView btnProduct = ViewBindings.findChildViewById(rootView, R.id.btnProduct);
            if (btnProduct != null) {

                id = R.id.carMenuView;
                MenuOptionView carMenuView = ViewBindings.findChildViewById(rootView, R.id.carMenuView);
                if (carMenuView != null) {

                    id = R.id.customTitleLayout;
                    CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, R.id.customTitleLayout);
                    if (customTitleLayout != null) {

                        id = R.id.recyclerViewAdditionDevice;
                        RecyclerView recyclerViewAdditionDevice = ViewBindings.findChildViewById(rootView, R.id.recyclerViewAdditionDevice);
                        if (recyclerViewAdditionDevice != null) {

                            id = R.id.recyclerViewDevice;
                            RecyclerView recyclerViewDevice = ViewBindings.findChildViewById(rootView, R.id.recyclerViewDevice);
                            if (recyclerViewDevice != null) {
                                // The root is cast to RelativeLayout only after all five lookups
                                // succeed, so a root of another type throws ClassCastException
                                // rather than the missing-view error.
                                return new DeviceListBinding((RelativeLayout) rootView, btnProduct, carMenuView,
                                        customTitleLayout, recyclerViewAdditionDevice, recyclerViewDevice);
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
