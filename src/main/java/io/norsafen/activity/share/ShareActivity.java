/*
 * Shows one car's details, a map and two action buttons, whose labels and enabled states depend on
 * whether the car is permitted and whether it is the user's own. Callers use startActivity, which
 * fetches the vehicle first and hands the activity and car to a TaskContinuation on the UI thread.
 * Each onResume reloads the car from the repository by the TAG_CAR_NUM extra and rebuilds the
 * view. onDestroy removes the map fragment.
 */
package io.norsafen.activity.share;

import app.api.AuthApi;
import app.approval.ShareButtonClickListener;
import app.approval.ShareMapListener;
import app.base.BaseActivity;
import app.base.BaseActivity2;
import app.bus.LocationService;
import db.CarRepository;
import app.settings.listeners.TaskContinuation;
import app.ui.binding.CarDetailBinding;

import bolts.Task;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.SupportMapFragment;

import io.norsafen.R;
import io.norsafen.map.BaseMapView;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.ArrayList;

public class ShareActivity extends BaseActivity2 {
    public static final int DEFAULT_INT = 0;
    public ArrayList items;
    public CarDetailBinding binding;
    public BaseMapView mapView;
    public CarData car;

    public ShareActivity() {
        items = new ArrayList();
        mapView = null;
    }

    public static void startActivity(BaseActivity activity, CarData car) {
        activity.showProgress();
        // continueWithTask runs whether or not onSuccess ran, so a failed getVehicle still reaches
        // the shared result continuation.
        AuthApi.getVehicle(car.getCarNum()).onSuccess(new TaskContinuation(8, activity, car), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = CarDetailBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // A transaction cannot be committed on a destroyed manager, so cleanup stops there.
        if (fragmentManager.isDestroyed()) {
            return;
        }

        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map2);
        if (mapFragment != null) {
            fragmentManager.beginTransaction().remove(mapFragment).commit();
        }

    }

    @Override
    public final void onPermissionsResult(boolean granted, String[] permissions, int[] grantResults) {
        if (granted) {
            // Relies on mapView having been assigned in onResume; the constructor leaves it null.
            mapView.setMyLocation(true);
        } else {
            binding.tvDescription.setText(R.string.message_map_location_permission);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        mapView = (BaseMapView) binding.mapView.getRoot();
        // A car missing from the repository closes the screen at once.
        car = CarRepository.getCar(this.getIntent().getStringExtra("TAG_CAR_NUM"));
        if (car == null) {
            this.finish();
        } else {
            Node achakeyNode = car.getAchakeyNode();
            // Without a device node the buttons get labels but stay disabled, and a dialog closes
            // the activity.
            if (achakeyNode == null) {
                binding.btnLeft.setText(R.string.common_item_hold);
                binding.btnRight.setText(R.string.common_item_refresh);
                binding.btnLeft.setEnabled(false);
                binding.btnRight.setEnabled(false);

                this.finishActivityDialog(R.string.message_no_device);
            } else {
                // Each control gets its own ShareButtonClickListener, told apart by the number
                // passed with the activity.
                binding.customTitleLayout.onStartImgClickListener(new ShareButtonClickListener(this, 0));
                binding.btnLeft.setOnClickListener(new ShareButtonClickListener(this, 1));
                binding.btnRight.setOnClickListener(new ShareButtonClickListener(this, 2));
                StringBuilder carInfo = new StringBuilder();
                carInfo.append(car.toInfoString());
                carInfo.append(" ");
                carInfo.append(ClsUtil.getCarOwnerTypeString(this.getActivity(), car));

                binding.tvCarInfo.setText(carInfo);
                binding.tvCarNum.setText(car.getCarNumDp());
                Glide.with(this.getActivity()).load(achakeyNode.getBrandShareImage()).error(R.drawable.ic_hl_image_default).into(binding.ivCarPhoto);
                // Exactly one button ends up enabled. For the user's own car, hold is enabled when
                // not permitted and refresh when permitted. For other cars, edit is enabled when
                // permitted and the right button when not.
                boolean permit = ClsUtil.isPermit(car);
                if (car.isMyCar()) {
                    binding.btnLeft.setText(R.string.common_item_hold);
                    binding.btnRight.setText(R.string.common_item_refresh);
                    binding.btnLeft.setEnabled(!permit);
                    binding.btnRight.setEnabled(permit);
                } else {
                    binding.btnLeft.setText(R.string.common_item_edit);
                    binding.btnRight.setText(car.isFamily() ? R.string.common_item_hold : R.string.common_item_view);
                    binding.btnLeft.setEnabled(permit);
                    binding.btnRight.setEnabled(!permit);
                }
                if (permit) {
                    // INVISIBLE rather than GONE keeps the photo's layout space for a permitted
                    // car.
                    binding.ivCarPhoto.setVisibility(View.INVISIBLE);
                }

                // The description is replaced only when location is off; otherwise the layout's
                // text stays.
                if (!LocationService.getInstance().isEnabled()) {
                    binding.tvDescription.setText(R.string.message_map_location_permission);
                }

                // The map listener is rebuilt with the current permit value on every resume.
                mapView.setListener(new ShareMapListener(this, permit));
            }
        }
    }
}
