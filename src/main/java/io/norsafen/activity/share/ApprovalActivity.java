/*
 * Shows a request to share a car's location: the requester's name highlighted in the description,
 * the car's image, a map and two answer buttons. The static startActivity does not open the screen
 * itself; it shows progress, fetches vehicle data and hands the result, car and request to a
 * continuation on the UI thread. onCreate closes the screen when the car, the request or the car's
 * node is missing, starts a guest fetch and fills the views. requestRentalConfirm sends the hashed
 * PIN with the request's work id.
 */
package io.norsafen.activity.share;

import app.settings.listeners.ActionContinuation;
import app.settings.listeners.TaskContinuation;
import app.settings.listeners.ContinuationDispatcher;

import app.ui.binding.ApprovalBinding;

import db.CarRepository;

import app.api.MainApi;
import app.api.AuthApi;

import bolts.Task;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.SupportMapFragment;

import app.approval.ApprovalClickListener;
import app.approval.ApprovalMapReadyCallback;

import io.norsafen.map.BaseMapView;
import io.norsafen.R;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.TextStyleUtil;
import io.norsafen.vo.ApprovalReq;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.List;

import app.base.BaseActivity;

public class ApprovalActivity extends BaseActivity {

    public static final int REQUEST_NONE = 0;

    public ApprovalBinding binding;

    public BaseMapView mapView = null;

    public CarData carData;
    public ApprovalReq approvalReq;
    public List nodes;

    public static void startActivity(BaseActivity activity, CarData carData, ApprovalReq approvalReq) {
        activity.showProgress();
        AuthApi.getVehicle(carData.getCarNum())
                .onSuccess(new ActionContinuation(activity, carData, approvalReq, 1), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ApprovalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.customTitleLayout.getStartImageView().setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent == null) {
            // error
            finish();
            return;
        }

        // The car is looked up by number in the local repository, while the request travels whole
        // as a serializable extra.
        carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        approvalReq = (ApprovalReq) intent.getSerializableExtra("TAG_APPROVAL_REQ");

        if (carData == null || approvalReq == null) {
            finish();
            return;
        }

        // Issued before the node check below, so this fetch is already running if the screen then
        // closes for a missing node.
        MainApi.getGuest(carData.getCarNum())
                .onSuccess(new ContinuationDispatcher(this, 6), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(this, true));

        Node node = carData.getAchakeyNode();
        if (node == null) {
            // error
            finish();
            return;
        }

        binding.tvCarNum.setText(carData.getCarNumDp());
        binding.btnLeft.setOnClickListener(new ApprovalClickListener(this, 0));
        // The right button uses the listener held in a field; field initializers run at
        // construction, so it exists before onCreate.
        binding.btnRight.setOnClickListener(rightClickListener);

        // map view
        mapView = (BaseMapView) binding.mapView.getRoot();

        // 차량 이미지
        Glide.with(getActivity())
                .load(node.getBrandShareImage())
                .placeholder(R.drawable.nopostmedium)
                .error(R.drawable.nopostmedium)
                .into(binding.ivCarPhoto);

        // 차량이름
        String carName = approvalReq.getReqMemberName();
        // Only the requester-name part of the formatted description is recolored blue.
        SpannableString string = TextStyleUtil.changePartialTextStyle(getString(R.string.share_location_desc, carName), carName, Color.parseColor("#258aff"));
        binding.tvCarName.setText(string);

        boolean isPermit = ClsUtil.isPermit(carData);
        // INVISIBLE rather than GONE keeps the photo's space in the layout.
        if (isPermit) {
            binding.ivCarPhoto.setVisibility(View.INVISIBLE);
        }

        // 맵 이미지를 불러온다
        mapView.setListener(new ApprovalMapReadyCallback(this, isPermit));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        FragmentManager fm = getSupportFragmentManager();
        // commitAllowingStateLoss is used because by onDestroy the state may already be saved, and
        // a plain commit would then throw IllegalStateException.
        SupportMapFragment suppFrag = (SupportMapFragment) fm.findFragmentById(R.id.map);
        if (suppFrag != null) {
            fm.beginTransaction().remove(suppFrag).commitAllowingStateLoss();
        }
    }

    /**
     * The PIN hash is passed to the continuation as well as to the request, so the follow-up step
     * can use it.
     */
    public void requestRentalConfirm(String pinNumberSha256) {
        showProgress();
        MainApi.postVehicleRequestConfirm(carData.getCarNum(), approvalReq.getWorkId(), pinNumberSha256, -1)
                .continueWithTask(new TaskContinuation(5, this, pinNumberSha256), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(this, true));
    }

    public final ApprovalClickListener rightClickListener = new ApprovalClickListener(this, 1);
}
