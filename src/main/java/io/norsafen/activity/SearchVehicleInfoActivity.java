package io.norsafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.callback2.SearchVehicleClickListener;
import app.ui.binding.CarOwnerFormBinding;

import io.norsafen.vo.VehicleModel;

/*
 * SearchVehicleInfoActivity
 *
 * 차량 번호(와 소유자 이름)로 차량 정보를 찾아 돌려주는 화면 (결과는 "TAG_VEHICLE_INFO")
 */
public class SearchVehicleInfoActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public CarOwnerFormBinding binding;

    /** The add type the caller passed: 5400 and 5401 ask for the owner name too, 5401 skips the lookup. */
    public int requestCode;

    /** The car number of the car being edited, or null for a new car. */
    public String carNumber;

    /**
     * This overload passes no car number, as for a new car.
     */
    public static void startActivityForResult(BaseActivity activity, int requestCode, int type) {
        startActivityForResult(activity, requestCode, type, null);
    }

    /**
     * The caller's request code is used only for the result. The add type travels in the intent as
     * "TAG_SELECT_TYPE".
     */
    public static void startActivityForResult(BaseActivity activity, int requestCode, int type, String carNum) {
        Intent intent = new Intent(activity, SearchVehicleInfoActivity.class);
        intent.putExtra("TAG_SELECT_TYPE", type);
        intent.putExtra("TAG_CAR_NUM", carNum);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CarOwnerFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Without the extra the code is 0, so the owner name row is hidden.
        requestCode = getIntent().getIntExtra("TAG_SELECT_TYPE", DEFAULT_CODE);
        carNumber = getIntent().getStringExtra("TAG_CAR_NUM");
        // The owner name is asked only where the search reads it.
        boolean withOwner = requestCode == 5400 || requestCode == 5401;
        binding.layoutOwnerName.setVisibility(withOwner ? View.VISIBLE : View.GONE);

        binding.getRoot().setOnClickListener(new SearchVehicleClickListener(this, 0));
        binding.customTitleLayout.onStartImgClickListener(new SearchVehicleClickListener(this, 1));
        binding.btnConfirm.setOnClickListener(new SearchVehicleClickListener(this, 2));
    }

    /**
     * 찾은(또는 입력한) 차량 정보를 돌려주고 닫는다.
     */
    public void returnVehicleInfo(VehicleModel vehicleModel) {
        // The model goes back under "TAG_VEHICLE_INFO", the key the add and update screens read
        // for results 3600 and 3700.
        Intent data = new Intent();
        data.putExtra("TAG_VEHICLE_INFO", vehicleModel);
        setResult(RESULT_OK, data);
        finish();
    }
}
