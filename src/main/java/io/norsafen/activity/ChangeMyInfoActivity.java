/*
 * Shows the account settings menu and routes each row to its screen. onCreate only inflates the
 * layout. onResume wires the listeners and rebinds the member's name, id tag, phone and a host-car
 * thumbnail each time the screen returns to the foreground, so changes made on the child screens
 * appear on return. onClick picks the row by view id, logs an analytics event for most rows and
 * starts the matching activity, while the company-info row instead runs an asynchronous server
 * check.
 */
package io.norsafen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.MainApi;

import app.base.BaseActivity;

import app.ui.binding.UserProfileBinding;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.rental.RentalCarListActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;

import java.util.ArrayList;

import app.settings.listeners.ActionClickListener;
import app.settings.listeners.ContinuationDispatcher;

import app.config2.MemberSession;

public class ChangeMyInfoActivity extends BaseActivity implements View.OnClickListener {
    public static final int defaultMode = 0;
    public UserProfileBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = UserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onResume() {
        super.onResume();

        binding.customTitleLayout.onStartImgClickListener(new ActionClickListener(this, 27));

        // These listeners are set again on each resume; setOnClickListener replaces the previous
        // one.
        binding.menuUserName.setOnClickListener(this);
        binding.menuUserPhoneNum.setOnClickListener(this);
        binding.menuUserPassword.setOnClickListener(this);
        binding.menuUserLeave.setOnClickListener(this);
        binding.menuUserCompanyInfo.setOnClickListener(this);
        binding.menuUserRentalCar.setOnClickListener(this);

        // bind 사용자 명, 휴대전화
        Member member = MemberSession.member();
        // With no session member, the profile rows keep whatever text they had.
        if (member != null) {
            binding.menuUserProfile.setContent(member.getNameTag());
            binding.menuUserProfile.setSubContent(member.getIdTag());
            binding.menuUserName.setContent(member.getFirstName());
            binding.menuUserPhoneNum.setContent(member.getTelNo());
            // The password row shows only when isAchakeyLoginType is true.
            binding.menuUserPassword.setVisibility(member.isAchakeyLoginType() ? View.VISIBLE : View.GONE);
        }

        ArrayList<CarData> hostCarList = ClsUtil.getHostCars(); // 호스트차량
        // Only the first host car's photo is used; with no host cars the profile image is left
        // unchanged.
        if (!hostCarList.isEmpty()) {
            CarData car = hostCarList.get(0);
            binding.menuUserProfile.setImage(car.getCarPhoto()); // 썸네일 적용
        }
    }

    @Override
    public void onClick(View v) {
        // Rows are matched by resource id; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.menuUserName: // 이름 수정
                AnalyticsLogger.postLogEvent("tap_menu_user_name");
                startActivity(new Intent(getActivity(), ChangeNameActivity.class));
                break;
            case R.id.menuUserPhoneNum: // 휴대전화
                AnalyticsLogger.postLogEvent("tap_menu_user_phonenumber");
                startActivity(new Intent(getActivity(), ChangePhoneNoActivity.class));
                break;
            case R.id.menuUserPassword: // 비밀번호
                AnalyticsLogger.postLogEvent("tap_menu_user_password");
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                break;
            case R.id.menuUserLeave: // 회원탈퇴
                AnalyticsLogger.postLogEvent("tap_menu_close_account");
                startActivity(new Intent(getActivity(), WithdrawalActivity.class));
                break;
            case R.id.menuUserCompanyInfo: // 사업자등록
                // Unlike the other rows, this one posts no analytics event. Progress is shown
                // before the asynchronous request, and its success step is dispatched onto the UI
                // thread.
                showProgress();
                MainApi.getCorpVerification(null)
                        .onSuccess(new ContinuationDispatcher(this, 16), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(this, true));
                break;
            case R.id.menuUserRentalCar: // 개인 대여차량 조회
                AnalyticsLogger.postLogEvent("tap_menu_user_rental_car");
                startActivity(new Intent(getActivity(), RentalCarListActivity.class));
                break;
        }
    }
}
