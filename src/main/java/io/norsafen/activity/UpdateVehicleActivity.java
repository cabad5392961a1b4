/*
 * Edits a registered car's model data and photo. The car is looked up by the "TAG_CAR_NUM" extra,
 * and its model is kept in vehicleModel. Results from sub screens (request codes 3600 to 4200)
 * change that field before the rows are redrawn. A picked photo goes into thumbnailPath and the
 * thumbnail view. Every change goes through one of the two refresh methods, so the rows always
 * show the current working values.
 */
package io.norsafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import db.CarRepository;
import app.callback2.PhotoPickerActivity;
import app.callback2.UpdateVehicleClickListener;
import app.ui.binding.VehicleEditBinding;

import io.norsafen.util.AppUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.VehicleModel;

/*
 * UpdateVehicleActivity
 *
 * 등록된 차량의 차량 정보(모델, 배기량, 타이어)와 사진을 고치는 화면
 */
public class UpdateVehicleActivity extends PhotoPickerActivity {

    public VehicleEditBinding binding;

    public CarData carData;

    /** The car's smart key node, whose serial goes with the update; may be null. */
    public Node achakeyNode;

    /** A newly picked photo, or null to keep (or drop) the stored one. */
    public String thumbnailPath;

    public VehicleModel vehicleModel;

    /**
     * Opens this screen for the car with the given number, passed as the "TAG_CAR_NUM" extra that
     * onCreate reads.
     */
    public static void startActivity(BaseActivity activity, String carNum) {
        AppUtils.startActivityWithExtra(activity, UpdateVehicleActivity.class, "TAG_CAR_NUM", carNum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VehicleEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        // A number with no stored car closes the screen at once. The return keeps the rest of
        // onCreate from using a null carData.
        if (carData == null) {
            finish();
            return;
        }
        achakeyNode = carData.getAchakeyNode();
        // A car without a model gets an empty VehicleModel. This field is only ever set to a
        // non-null value, so the refresh and setter calls below cannot hit null.
        vehicleModel = carData.getVehicleModel() != null ? carData.getVehicleModel() : new VehicleModel();

        binding.customTitleLayout.onStartImgClickListener(new UpdateVehicleClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new UpdateVehicleClickListener(this, 1));
        // The other rows go to one listener, which tells them apart by view id.
        UpdateVehicleClickListener rows = new UpdateVehicleClickListener(this, 2);
        View[] views = {binding.menuNumber, binding.menuManufacturer, binding.menuModel, binding.menuDetailModel,
                binding.menuManufacturingYear, binding.menuFuel, binding.menuDisplacement, binding.menuFrontTire,
                binding.menuRearTire, binding.menuPhotoEdit};
        for (View view : views) {
            view.setOnClickListener(rows);
        }

        // Both views are drawn once here after the listeners are set. Each later photo or result
        // calls the matching refresh again.
        refreshThumbnail();
        refreshVehicleInfo();
    }

    public void refreshThumbnail() {
        // A photo picked on this screen replaces the stored one in the view; otherwise the car's
        // stored photo is loaded.
        if (thumbnailPath != null) {
            binding.ivThumb.setImage(thumbnailPath);
        } else {
            binding.ivThumb.setImage(carData.getCarPhoto(), 2131231416);
        }
    }

    /**
     * Only the number, manufacturer, model, detail model, displacement and both tire rows are
     * filled here.
     */
    private void refreshVehicleInfo() {
        binding.menuNumber.setContent(carData.getCarNumDp());
        binding.menuManufacturer.setContent(vehicleModel.getManufacturer());
        binding.menuModel.setContent(vehicleModel.getModel());
        binding.menuDetailModel.setContent(vehicleModel.getSubModel());
        binding.menuDisplacement.setContent(vehicleModel.getDisplacement());
        binding.menuFrontTire.setContent(vehicleModel.getFrontTire());
        binding.menuRearTire.setContent(vehicleModel.getRearTire());
    }

    @Override
    public void onImageFileReady(String path) {
        // The path is only kept and shown; carData itself is not changed here.
        thumbnailPath = path;
        refreshThumbnail();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // Only request code 2900 is acted on; grants and denials for any other code are ignored.
        if (requestCode == 2900) {
            doTakePhotoAction();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode) {
        if (requestCode == 2900) {
            showPermissionsDialog(getString(2131886781));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or one that returned no data leaves the model as it was and skips the
        // redraw.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 3600:
            case 3700: {
                // A looked-up or picked model replaces the current one.
                VehicleModel picked = (VehicleModel) data.getSerializableExtra("TAG_VEHICLE_INFO");
                // A result without a "TAG_VEHICLE_INFO" extra keeps the current model rather than
                // clearing it.
                if (picked != null) {
                    vehicleModel = picked;
                }
                break;
            }
            case 4000:
                // Codes 4000, 4100 and 4200 each set one field from the "TAG_STRING" extra, stored
                // as returned, even if null.
                vehicleModel.setDisplacement(data.getStringExtra("TAG_STRING"));
                break;
            case 4100:
                vehicleModel.setFrontTire(data.getStringExtra("TAG_STRING"));
                break;
            case 4200:
                vehicleModel.setRearTire(data.getStringExtra("TAG_STRING"));
                break;
            default:
                // Unknown request codes return before the redraw, so only the handled codes
                // refresh the rows.
                return;
        }
        // For example, code 4100 with "TAG_STRING" "225/45R17" sets the front tire, and this call
        // shows it in the front tire row.
        refreshVehicleInfo();
    }
}
