/*
 * Shows one block zone on a map, either an existing zone loaded by id or a new zone to name and
 * save. The two static startActivity methods pick the mode. An existing zone is opened with the id
 * extra and request code 6001, and a new zone with no extra and request code 6000. onCreate only
 * inflates the layout, and onResume does the rest: it reads the id, loads the zone from
 * CarRepository, sets the views for one mode or the other and hands the map to MapReadyCallback.
 * updateMapForLocation draws on the mapView field, which is only set once onResume has run.
 */
package io.norsafen.activity.lab.block_zone;

import app.ui.binding.CarLocationBinding;

import db.CarRepository;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.SupportMapFragment;

import io.norsafen.R;
import io.norsafen.map.BaseMapView;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.NorsafenLatLng;

import app.base.BaseActivity;

import renlalix.ui.AddRenlaLixClickListener;
import renlalix.ui.AddRenlaLixKeyListener;
import renlalix.ui.MapReadyCallback;

public class AddRenlaLixActivity extends BaseActivity {

    public static final int NO_VALUE = 0;
    /**
     * Holds the zone loaded in onResume. It stays null in add mode, and whether it is null is what
     * decides which mode onResume sets up.
     */
    public RenlaLixRo renlaLix;
    /**
     * Map position that the marker and circle are drawn at. onResume sets it from the stored zone
     * in edit mode and leaves it as it was in add mode.
     */
    public NorsafenLatLng location;
    /**
     * Stays null until onResume takes it from the binding's included map layout.
     */
    public BaseMapView mapView = null;

    /**
     * Opens the screen for an existing zone. Request code 6001 is what ListRenlaLixActivity
     * treats as a removal when the result comes back.
     */
    public static void startActivity(final BaseActivity activity, final RenlaLixRo renlaLixRo) {
        final Intent intent = new Intent(activity, AddRenlaLixActivity.class);
        intent.putExtra("TAG_GEOFENCE", renlaLixRo.getRenlaLixId());
        activity.startActivityForResult(intent, 6001);
    }

    /**
     * Add mode sends no TAG_GEOFENCE extra, so onResume reads -1, and the result comes back under
     * request code 6000.
     */
    public static void startActivity(final BaseActivity activity) {
        final Intent intent = new Intent(activity, AddRenlaLixActivity.class);
        activity.startActivityForResult(intent, 6000);
    }

    /**
     * Redraws the marker and zone circle and shows the address of the given position.
     */
    public static void updateMapForLocation(final AddRenlaLixActivity activity, final double lat, final double lng) {
        // The whole map is cleared first, so repeated calls leave a single marker and circle. The
        // marker and circle use the location field while the address uses lat and lng, so the two
        // only match when location holds that same point.
        activity.mapView.clear();
        activity.mapView.addMarker(activity.location, activity.getString(R.string.msg_geofence_content), R.drawable.icon_location);
        // The circle has radius 100 in whatever units BaseMapView.addCircle takes and stroke width
        // 0, and its colour is given as a hex string.
        activity.mapView.addCircle(activity.location, 100, 0.0F, Color.parseColor("#30ff0000"));

        final String address = ClsUtil.getAddress(activity.getActivity(), lat, lng);
        activity.binding.tvAddress.setText(address);
    }

    public CarLocationBinding binding;

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // When any view holds focus, the event is not passed to super, so that touch only closes
        // the keyboard and reports false. With no focus the event is dispatched normally.
        final View view = getCurrentFocus();
        if (null != view) {
            // hide the keyboard while an input has focus
            ClsUtil.SoftInputUtil.controlSoftInputWindow(getActivity(), binding.editName, false);
            return false;
        } else
            return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CarLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // hide map pin
        binding.mapCenter.setVisibility(View.GONE);
        binding.mapLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The map fragment is removed by id before super.onDestroy. commitAllowingStateLoss is
        // used because state may already have been saved at this point, and a plain commit would
        // then throw an IllegalStateException.
        final FragmentManager fm = getSupportFragmentManager();
        final SupportMapFragment fragment = (SupportMapFragment) fm.findFragmentById(R.id.map_view);
        if (null != fragment) {
            fm.beginTransaction()
                    .remove(fragment).commitAllowingStateLoss();
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // New listeners are created on every resume, each given this activity and a distinct code
        // from 0 to 3.
        binding.customTitleLayout.onStartImgClickListener(new AddRenlaLixClickListener(this, 0));
        binding.btnLeft.setOnClickListener(new AddRenlaLixClickListener(this, 1));
        binding.btnRight.setOnClickListener(new AddRenlaLixClickListener(this, 2));

        mapView = (BaseMapView) binding.mapView.getRoot();

        // A missing extra gives -1. Add mode relies on getRenlaLixById returning null for that
        // id.
        final long renlaLixId = getIntent().getLongExtra("TAG_GEOFENCE", -1L);
        renlaLix = CarRepository.getRenlaLixById(renlaLixId);
        // In edit mode the stored name appears in txtName and editName is disabled and hidden, so
        // the name cannot be changed here. The right button becomes the remove button.
        if (null != renlaLix) {
            location = new NorsafenLatLng(renlaLix.getLatitude(), renlaLix.getLongitude());

            binding.mapCenter.setVisibility(View.GONE);
            binding.customTitleLayout.getTitleTextView().setText(R.string.title_geofence_edit);

            binding.txtName.setText(renlaLix.getName());
            binding.txtName.setVisibility(View.VISIBLE);
            binding.editName.setEnabled(false);
            binding.editName.setVisibility(View.GONE);
            binding.btnRight.setText(R.string.msg_btn_remove);
            binding.btnLeft.setVisibility(View.GONE);
            binding.menuRenlaLixOnOff.setChecked(renlaLix.isOn());
            binding.menuRenlaLixOnOff.getSwitchView().setOnClickListener(new AddRenlaLixClickListener(this, 3));
            binding.menuRenlaLixOnOff.setVisibility(View.VISIBLE);
        } else {
            // Only in add mode does editName get a key listener and stay enabled for typing the
            // new name.
            binding.editName.setOnKeyListener(new AddRenlaLixKeyListener(this));
            binding.editName.setEnabled(true);
            binding.txtName.setVisibility(View.GONE);
            binding.editName.setVisibility(View.VISIBLE);
            binding.btnRight.setText(R.string.msg_btn_save);
            binding.customTitleLayout.getTitleTextView().setText(R.string.title_geofence_add);
            binding.menuRenlaLixOnOff.setVisibility(View.GONE);
        }

        // These lines run in both modes. In edit mode btnLeft still gets its text but stays
        // hidden.
        binding.btnLeft.setText(R.string.msg_btn_cancel);
        binding.btnLeft.setEnabled(true);
        binding.btnRight.setEnabled(true);
        // The map callback is attached last, after location and the views for the mode are set.
        mapView.setListener(new MapReadyCallback(this));
    }
}
