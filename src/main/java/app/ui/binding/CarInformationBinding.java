/*
 * Binds the car_information layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up four MenuOptionView children by id and wraps them together with the
 * root. getRoot returns that root. bind throws an exception naming the first id it cannot find, so
 * every field is set once in the constructor and is never null afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.activity.setting.app_status_check.CarInformationView;
import io.norsafen.view.MenuOptionView;

public final class CarInformationBinding implements ViewBinding {

    @NonNull
    public final CarInformationView rootView;
    @NonNull
    public final MenuOptionView movAutoDoorMode;
    @NonNull
    public final MenuOptionView movCarKeyStatus;
    @NonNull
    public final MenuOptionView movCarNumber;
    /**
     * bind fills this field from the child with id mov_valet_key, not from an id spelled like the
     * field's own name.
     */
    @NonNull
    public final MenuOptionView movBelroLix;

    public CarInformationBinding(@NonNull CarInformationView carInformationView, @NonNull MenuOptionView menuOptionView, @NonNull MenuOptionView menuOptionView2, @NonNull MenuOptionView menuOptionView3, @NonNull MenuOptionView menuOptionView4) {
        this.rootView = carInformationView;
        this.movAutoDoorMode = menuOptionView;
        this.movCarKeyStatus = menuOptionView2;
        this.movCarNumber = menuOptionView3;
        this.movBelroLix = menuOptionView4;
    }

    @NonNull
    public static CarInformationBinding bind(@NonNull View view) {
        // i holds the id being looked up at each step, so when a lookup returns null the code
        // after the nested ifs reports that exact id. For example, if mov_car_number is absent, i
        // is R.id.mov_car_number when the throw runs.
        int i = R.id.mov_auto_door_mode;
        MenuOptionView menuOptionView = (MenuOptionView) ViewBindings.findChildViewById(view, R.id.mov_auto_door_mode);
        if (menuOptionView != null) {
            i = R.id.mov_car_key_status;
            MenuOptionView menuOptionView2 = (MenuOptionView) ViewBindings.findChildViewById(view, R.id.mov_car_key_status);
            if (menuOptionView2 != null) {
                i = R.id.mov_car_number;
                MenuOptionView menuOptionView3 = (MenuOptionView) ViewBindings.findChildViewById(view, R.id.mov_car_number);
                if (menuOptionView3 != null) {
                    i = R.id.mov_valet_key;
                    MenuOptionView menuOptionView4 = (MenuOptionView) ViewBindings.findChildViewById(view, R.id.mov_valet_key);
                    if (menuOptionView4 != null) {
                        // The root is cast to CarInformationView, so bind only works on a view
                        // whose root element is that class; any other root raises
                        // ClassCastException instead of the missing-view exception.
                        return new CarInformationBinding((CarInformationView) view, menuOptionView, menuOptionView2, menuOptionView3, menuOptionView4);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CarInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CarInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, inflate returns the layout's own root, which bind needs. The
        // parent still supplies layout params for that root.
        View inflate = layoutInflater.inflate(R.layout.car_information, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CarInformationView getRoot() {
        return this.rootView;
    }
}
