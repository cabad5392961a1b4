/*
 * Exposes the car_summary layout's two ImageViews and three TextViews as final fields under a
 * ConstraintLayout root. bind resolves the five ids one after another and builds the object only
 * when all of them are present. inflate is a thin front end that creates the views first. No state
 * is kept beyond the references captured at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class CarSummaryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnShare;
    @NonNull
    public final ImageView ivCar;
    @NonNull
    public final TextView txtCarInfo;
    @NonNull
    public final TextView txtCarNumber;
    @NonNull
    public final TextView txtCarOperationStatus;

    /**
     * Parameter order must match bind's call: the ImageViews are btnShare then ivCar, and the
     * TextViews are txtCarInfo, txtCarNumber, then txtCarOperationStatus. Swapping arguments of
     * the same type still compiles but wires the wrong views.
     */
    public CarSummaryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.btnShare = imageView;
        this.ivCar = imageView2;
        this.txtCarInfo = textView;
        this.txtCarNumber = textView2;
        this.txtCarOperationStatus = textView3;
    }

    @NonNull
    public static CarSummaryBinding bind(@NonNull View view) {
        int i = R.id.btn_share;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_share);
        if (imageView != null) {
            i = R.id.iv_car;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_car);
            if (imageView2 != null) {
                i = R.id.txt_car_info;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_car_info);
                if (textView != null) {
                    i = R.id.txt_car_number;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_car_number);
                    if (textView2 != null) {
                        i = R.id.txt_car_operation_status;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_car_operation_status);
                        if (textView3 != null) {
                            return new CarSummaryBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full package:id/name string. For example,
        // a missing txt_car_info gives a message ending in id/txt_car_info.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CarSummaryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and false, so the root gets no layout params from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CarSummaryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.car_summary, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
