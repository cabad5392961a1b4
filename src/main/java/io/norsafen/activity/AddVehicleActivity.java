/*
 * Gathers a car's number, model and photo before it is registered. Callers start it through one of
 * two startActivity helpers, whose extras onCreate reads back. The model arrives later through
 * onActivityResult from the number search or the info picker, and the photo through
 * onImageFileReady, which the PhotoPickerActivity parent declares. Each result refreshes the
 * views, and the register button stays disabled until a model is set. Every click goes to an
 * AddVehicleClickListener with an index from 0 to 4.
 */
package io.norsafen.activity;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.callback2.AddVehicleClickListener;
import app.callback2.PhotoPickerActivity;
import app.ui.binding.VehicleRegisterBinding;

import io.norsafen.vo.Node;
import io.norsafen.vo.VehicleModel;

/*
 * AddVehicleActivity
 *
 * 차량 등록: 차량 번호로 찾거나 목록에서 고른 차량 정보와 사진으로 차량을 등록한다.
 */
public class AddVehicleActivity extends PhotoPickerActivity {

    public VehicleRegisterBinding binding;

    /** How the car is added: 5400 with a scanned smart key node, 5500 for a known car number. */
    public int addType;

    public String carNum;

    /** Passed on to the vehicle info picker, which filters its categories by it. */
    public int carType;

    /** The picked and cropped photo, or null for the default picture. */
    public String imagePath;

    public Node node;

    public VehicleModel vehicleModel;

    /**
     * No car number is sent here, so carNum reads back null and the number row stays empty until a
     * model arrives.
     */
    public static void startActivity(BaseActivity activity, Node node, int addType, int carType) {
        Intent intent = new Intent(activity, AddVehicleActivity.class);
        intent.putExtra("TAG_NODE", node);
        intent.putExtra("TAG_SELECT_TYPE", addType);
        intent.putExtra("TAG_CAR_TYPE", carType);
        activity.startActivity(intent);
    }

    /**
     * No node or car type is sent here, so node reads back null and carType falls back to 0.
     */
    public static void startActivity(BaseActivity activity, int addType, String carNum) {
        Intent intent = new Intent(activity, AddVehicleActivity.class);
        intent.putExtra("TAG_SELECT_TYPE", addType);
        intent.putExtra("TAG_CAR_NUM", carNum);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VehicleRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        node = (Node) intent.getSerializableExtra("TAG_NODE");
        addType = intent.getIntExtra("TAG_SELECT_TYPE", 0);
        carType = intent.getIntExtra("TAG_CAR_TYPE", 0);
        carNum = intent.getStringExtra("TAG_CAR_NUM");

        binding.customTitleLayout.onStartImgClickListener(new AddVehicleClickListener(this, 0));
        binding.btnPhotoEdit.setOnClickListener(new AddVehicleClickListener(this, 1));
        binding.btnRegister.setOnClickListener(new AddVehicleClickListener(this, 2));
        binding.menuNumber.setOnClickListener(new AddVehicleClickListener(this, 3));
        // One listener with index 4 serves all five model rows, so every model row gets the same
        // handling.
        AddVehicleClickListener pickModel = new AddVehicleClickListener(this, 4);
        binding.menuManufacturer.setOnClickListener(pickModel);
        binding.menuModel.setOnClickListener(pickModel);
        binding.menuDetailModel.setOnClickListener(pickModel);
        binding.menuManufacturingYear.setOnClickListener(pickModel);
        binding.menuFuel.setOnClickListener(pickModel);

        // Both run once here, so the default picture and any carried car number show before a
        // result comes back.
        updateCarPhoto();
        updateVehicleInfo();
    }

    public void updateCarPhoto() {
        binding.ivThumb.setImage(imagePath, 2131231416);
    }

    /**
     * Shows the chosen vehicle; registering needs one.
     */
    public void updateVehicleInfo() {
        if (vehicleModel != null) {
            // The model's display number wins; a model without one shows carNum instead.
            binding.menuNumber.setContent(vehicleModel.getCarNumDp() != null ? vehicleModel.getCarNumDp() : carNum);
            binding.menuManufacturer.setContent(vehicleModel.getManufacturer());
            binding.menuModel.setContent(vehicleModel.getModel());
            binding.menuDetailModel.setContent(vehicleModel.getSubModel());
        } else if (carNum != null) {
            binding.menuNumber.setContent(carNum);
        }
        // Recomputed on each call, so the button turns on as soon as a picked model arrives.
        binding.btnRegister.setEnabled(vehicleModel != null);
    }

    @Override
    public void onImageFileReady(String path) {
        imagePath = path;
        updateCarPhoto();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        // Only request code 2900 goes on to doTakePhotoAction; any other code is ignored here.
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
        // The parent class runs first, so it still sees every result, including codes this method
        // skips.
        super.onActivityResult(requestCode, resultCode, data);
        // 3600 is the number search, 3700 the vehicle info picker; both return the model under
        // "TAG_VEHICLE_INFO".
        if (resultCode != RESULT_OK || data == null || (requestCode != 3600 && requestCode != 3700)) {
            return;
        }
        VehicleModel picked = (VehicleModel) data.getSerializableExtra("TAG_VEHICLE_INFO");
        // A null model leaves the previous choice and its display untouched.
        if (picked != null) {
            vehicleModel = picked;
            updateVehicleInfo();
        }
    }
}
