/*
 * Shows a care request for a car in the same form as the location-share approval screen: car
 * number, the requester's name highlighted, the car's image over a map, and two answer buttons.
 * Unlike that screen, startActivity opens it straight away through an intent, and onCreate starts
 * no guest fetch. Confirming posts the hashed PIN with the request's work id and passes the reply
 * to a continuation on the UI thread.
 */
package io.norsafen.activity.share;

import app.settings.listeners.TaskContinuation;

import app.approval.CareClickListener;
import app.approval.CareMapReadyCallback;

import app.ui.binding.CarLocationBinding2;

import db.CarRepository;

import app.api.MainApi;

import bolts.Task;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.SupportMapFragment;

import io.norsafen.map.BaseMapView;
import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.TextStyleUtil;
import io.norsafen.vo.ApprovalReq;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import app.base.BaseActivity;

public class CareApprovalActivity extends BaseActivity {

    public static final int REQUEST_NONE = 0;

    public CarLocationBinding2 binding;

    public BaseMapView mapView = null;

    public CarData carData;
    public ApprovalReq approvalReq;

    /**
     * Only the car number goes into the intent; onCreate reloads the car from the repository, so a
     * car missing there closes the screen.
     */
    public static void startActivity(BaseActivity activity, CarData carData, ApprovalReq approvalReq) {
        Intent intent = new Intent(activity, CareApprovalActivity.class);
        intent.putExtra("TAG_CAR_NUM", carData.getCarNum());
        intent.putExtra("TAG_APPROVAL_REQ", approvalReq);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CarLocationBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.customTitleLayout.getStartImageView().setVisibility(View.GONE);

        Intent intent = getIntent();

        // Each missing input (the intent, the car, the request or the car's node) closes the
        // screen and returns before any view is filled.
        if (intent == null) {
            // error
            finish();
            return;
        }

        carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        approvalReq = (ApprovalReq) intent.getSerializableExtra("TAG_APPROVAL_REQ");

        if (carData == null || approvalReq == null) {
            finish();
            return;
        }

        Node node = carData.getAchakeyNode();
        if (node == null) {
            // error
            finish();
            return;
        }

        binding.tvCarNum.setText(carData.getCarNumDp());
        // Both buttons share one listener class, told apart by the second argument.
        binding.btnLeft.setOnClickListener(new CareClickListener(this, 0));
        binding.btnRight.setOnClickListener(new CareClickListener(this, 1));

        // map view
        mapView = (BaseMapView) binding.mapView.getRoot();

        Glide.with(getActivity())
                .load(node.getBrandShareImage())
                .placeholder(R.drawable.nopostmedium)
                .error(R.drawable.nopostmedium)
                .into(binding.ivCarPhoto);

        // 차량이름
        String carName = approvalReq.getReqMemberName();
        // Same highlighting as the share screen, but with the care description string.
        SpannableString string = TextStyleUtil.changePartialTextStyle(getString(R.string.cs1902_info_desc, carName), carName, Color.parseColor("#258aff"));
        binding.tvCarName.setText(string);

        boolean isPermit = ClsUtil.isPermit(carData);
        // Hiding with INVISIBLE keeps the photo's space; the map callback also receives isPermit.
        if (isPermit) {
            binding.ivCarPhoto.setVisibility(View.INVISIBLE);
        }

        // 맵 이미지를 불러온다
        mapView.setListener(new CareMapReadyCallback(this, isPermit));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FragmentManager fm = getSupportFragmentManager();
        // Removed with commitAllowingStateLoss because state may already be saved at this point,
        // and commit would then throw.
        SupportMapFragment suppFrag = (SupportMapFragment) fm.findFragmentById(R.id.map);
        if (suppFrag != null) {
            fm.beginTransaction().remove(suppFrag).commitAllowingStateLoss();
        }
    }

    /**
     * Same request as the share screen, but its continuation is built with code 6 instead of 5.
     */
    public void requestRentalConfirm(String pinNumberSha256) {
        showProgress();
        MainApi.postVehicleRequestConfirm(carData.getCarNum(), approvalReq.getWorkId(), pinNumberSha256, -1)
                .continueWithTask(new TaskContinuation(6, this, pinNumberSha256), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(this, true));
    }
}
