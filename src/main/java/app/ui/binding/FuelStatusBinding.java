/*
 * Gives typed access to the fragment_fuel layout. That layout has three parallel groups, Battery,
 * Empty and Fuel30H, each with an icon, a layout, a title and a value, plus a timestamp, a
 * total-distance pair, an info image and a data layout. bind looks up seventeen children in a
 * fixed order, builds the object only if every one of them exists, and otherwise throws a
 * NullPointerException naming the first missing ID. The root LinearLayout is stored twice, as
 * rootView and as connectedLayout, so both fields refer to one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class FuelStatusBinding implements ViewBinding {
    /**
     * Same instance as connectedLayout, because bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * 수신상태 레이아웃
     */
    @NonNull
    public final LinearLayout connectedLayout;

    /**
     * 정보 레이아웃
     */
    @NonNull
    public final LinearLayout dataLayout;

    /**
     * 아이콘
     */
    @NonNull
    public final ImageView iconToBattery, iconToEmpty, iconToFuel30H;

    /**
     * 아이콘 정보 레이아웃
     */
    @NonNull
    public final LinearLayout layoutToBattery, layoutToEmpty, layoutToFuel30H;

    /**
     * 데이터 타이틀
     */
    @NonNull
    public final TextView titleToBattery, titleToEmpty, titleToFuel30H;

    /**
     * 갱신 시간
     */
    @NonNull
    public final TextView txtTimestampDisc;

    /**
     * 누적 주행거리
     */
    @NonNull
    public final TextView txtTotalDistance, txtTotalDistanceTitle;

    /**
     * 데이터 값
     */
    @NonNull
    public final TextView valueToBattery, valueToEmpty, valueToFuel30H;

    /**
     * Declared apart from the three icon fields, but bind looks it up right after iconToFuel30H
     * and before the layout group. That order decides which ID is reported when several views are
     * missing.
     */
    @NonNull
    public final ImageView imgInfoStatus;

    /**
     * Many parameters share a type, so swapping two ImageViews, LinearLayouts or TextViews in the
     * call from bind would still compile but would bind the wrong views. The argument order in
     * bind must match this parameter list exactly, and that order differs from the field
     * declaration order around imgInfoStatus.
     */
    public FuelStatusBinding(
            @NonNull LinearLayout rootView, @NonNull LinearLayout connectedLayout, @NonNull LinearLayout dataLayout,
            @NonNull ImageView iconToBattery, @NonNull ImageView iconToEmpty, @NonNull ImageView iconToFuel30H, @NonNull ImageView imgInfoStatus,
            @NonNull LinearLayout layoutToBattery, @NonNull LinearLayout layoutToEmpty, @NonNull LinearLayout layoutToFuel30H,
            @NonNull TextView titleToBattery, @NonNull TextView titleToEmpty, @NonNull TextView titleToFuel30H,
            @NonNull TextView txtTimestampDisc, @NonNull TextView txtTotalDistance, @NonNull TextView txtTotalDistanceTitle,
            @NonNull TextView valueToBattery, @NonNull TextView valueToEmpty, @NonNull TextView valueToFuel30H) {
        this.rootView = rootView;
        this.connectedLayout = connectedLayout;
        this.dataLayout = dataLayout;
        this.iconToBattery = iconToBattery;
        this.iconToEmpty = iconToEmpty;
        this.iconToFuel30H = iconToFuel30H;
        this.imgInfoStatus = imgInfoStatus;
        this.layoutToBattery = layoutToBattery;
        this.layoutToEmpty = layoutToEmpty;
        this.layoutToFuel30H = layoutToFuel30H;
        this.titleToBattery = titleToBattery;
        this.titleToEmpty = titleToEmpty;
        this.titleToFuel30H = titleToFuel30H;
        this.txtTimestampDisc = txtTimestampDisc;
        this.txtTotalDistance = txtTotalDistance;
        this.txtTotalDistanceTitle = txtTotalDistanceTitle;
        this.valueToBattery = valueToBattery;
        this.valueToEmpty = valueToEmpty;
        this.valueToFuel30H = valueToFuel30H;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FuelStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FuelStatusBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false for inflate, so the parent only supplies layout
        // parameters. Attaching happens by hand here, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fuel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FuelStatusBinding bind(@NonNull View rootView) {
        // The root view itself serves as the connected layout
        LinearLayout connectedLayout = (LinearLayout) rootView;
        // Holds the ID of the lookup in progress; because it is assigned before each search, its
        // value at the throw is always the view that returned null.
        int id;
        missingId:
        {
            // Order of checks: dataLayout, the three icons, imgInfoStatus, the three layouts, the
            // three titles, txtTimestampDisc, txtTotalDistance, txtTotalDistanceTitle, then the
            // three values. If both iconToEmpty and valueToEmpty are missing, for example, the
            // message names iconToEmpty, the third check, and valueToEmpty is never searched for.
            id = R.id.dataLayout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, R.id.dataLayout);
            if (dataLayout != null) {

                id = R.id.iconToBattery;
                ImageView iconToBattery = ViewBindings.findChildViewById(rootView, R.id.iconToBattery);
                if (iconToBattery != null) {

                    id = R.id.iconToEmpty;
                    ImageView iconToEmpty = ViewBindings.findChildViewById(rootView, R.id.iconToEmpty);
                    if (iconToEmpty != null) {

                        id = R.id.iconToFuel30H;
                        ImageView iconToFuel30H = ViewBindings.findChildViewById(rootView, R.id.iconToFuel30H);
                        if (iconToFuel30H != null) {

                            // Fifth check; a layout without imgInfoStatus is reported as such even
                            // when later IDs such as layoutToBattery are also absent.
                            id = R.id.imgInfoStatus;
                            ImageView imgInfoStatus = ViewBindings.findChildViewById(rootView, R.id.imgInfoStatus);
                            if (imgInfoStatus != null) {

                                id = R.id.layoutToBattery;
                                LinearLayout layoutToBattery = ViewBindings.findChildViewById(rootView, R.id.layoutToBattery);
                                if (layoutToBattery != null) {

                                    id = R.id.layoutToEmpty;
                                    LinearLayout layoutToEmpty = ViewBindings.findChildViewById(rootView, R.id.layoutToEmpty);
                                    if (layoutToEmpty != null) {

                                        id = R.id.layoutToFuel30H;
                                        LinearLayout layoutToFuel30H = ViewBindings.findChildViewById(rootView, R.id.layoutToFuel30H);
                                        if (layoutToFuel30H != null) {

                                            id = R.id.titleToBattery;
                                            TextView titleToBattery = ViewBindings.findChildViewById(rootView, R.id.titleToBattery);
                                            if (titleToBattery != null) {

                                                id = R.id.titleToEmpty;
                                                TextView titleToEmpty = ViewBindings.findChildViewById(rootView, R.id.titleToEmpty);
                                                if (titleToEmpty != null) {

                                                    id = R.id.titleToFuel30H;
                                                    TextView titleToFuel30H = ViewBindings.findChildViewById(rootView, R.id.titleToFuel30H);
                                                    if (titleToFuel30H != null) {

                                                        // Timestamp and the two distance views come between
                                                        // the title group and the value group, so a missing
                                                        // txtTotalDistanceTitle is reported before any
                                                        // missing value view.
                                                        id = R.id.txtTimestampDisc;
                                                        TextView txtTimestampDisc = ViewBindings.findChildViewById(rootView, R.id.txtTimestampDisc);
                                                        if (txtTimestampDisc != null) {

                                                            id = R.id.txtTotalDistance;
                                                            TextView txtTotalDistance = ViewBindings.findChildViewById(rootView, R.id.txtTotalDistance);
                                                            if (txtTotalDistance != null) {

                                                                id = R.id.txtTotalDistanceTitle;
                                                                TextView txtTotalDistanceTitle = ViewBindings.findChildViewById(rootView, R.id.txtTotalDistanceTitle);
                                                                if (txtTotalDistanceTitle != null) {

                                                                    id = R.id.valueToBattery;
                                                                    TextView valueToBattery = ViewBindings.findChildViewById(rootView, R.id.valueToBattery);
                                                                    if (valueToBattery != null) {

                                                                        id = R.id.valueToEmpty;
                                                                        TextView valueToEmpty = ViewBindings.findChildViewById(rootView, R.id.valueToEmpty);
                                                                        if (valueToEmpty != null) {

                                                                            // Last of the seventeen checks; only when this one
                                                                            // also succeeds does control reach the constructor
                                                                            // instead of falling out of the block.
                                                                            id = R.id.valueToFuel30H;
                                                                            TextView valueToFuel30H = ViewBindings.findChildViewById(rootView, R.id.valueToFuel30H);
                                                                            if (valueToFuel30H != null) {
                                                                                // connectedLayout is passed twice, once for rootView
                                                                                // and once for connectedLayout. getRoot() and
                                                                                // connectedLayout therefore return the same
                                                                                // LinearLayout, and hiding connectedLayout hides the
                                                                                // whole root.
                                                                                return new FuelStatusBinding(connectedLayout, connectedLayout, dataLayout,
                                                                                        iconToBattery, iconToEmpty, iconToFuel30H, imgInfoStatus,
                                                                                        layoutToBattery, layoutToEmpty, layoutToFuel30H,
                                                                                        titleToBattery, titleToEmpty, titleToFuel30H,
                                                                                        txtTimestampDisc, txtTotalDistance, txtTotalDistanceTitle,
                                                                                        valueToBattery, valueToEmpty, valueToFuel30H);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null and control fell out of the labelled block.
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
