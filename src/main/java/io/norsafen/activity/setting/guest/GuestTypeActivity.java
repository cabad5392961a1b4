/*
 * Lets the user switch a guest between family and friend. startActivity packs the car number,
 * guest id and guest into the intent, but onResume reads back only the guest. onResume then wires
 * the buttons and marks the current type with a color and a check image. A tap sends the change to
 * the server only when it differs from the current type; otherwise the screen just closes.
 */
package io.norsafen.activity.setting.guest;

import app.settings.listeners.ActionClickListener;

import app.ui.binding.FamilyFriendBinding;

import app.api.ServerRequests;

import guestsetting.GuestTypeCallback;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.Guest;

import app.base.BaseActivity;

public class GuestTypeActivity extends BaseActivity implements View.OnClickListener {

    public FamilyFriendBinding binding;

    public Guest guest;

    public static void startActivity(BaseActivity activity, String carNum, String carGuestId, Guest guest) {
        Intent intent = new Intent(activity, GuestTypeActivity.class);
        intent.putExtra("TAG_CAR_NUM", carNum);
        intent.putExtra("TAG_GUEST_ID", carGuestId);
        intent.putExtra("TAG_GUEST", guest);
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FamilyFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Read on every resume, not only at creation; a missing guest closes the screen before any
        // view is touched.
        guest = (Guest) getIntent().getSerializableExtra("TAG_GUEST");
        if (guest == null) {
            finish();
            return;
        }

        binding.customTitleLayout.onStartImgClickListener(new ActionClickListener(this, 5));
        binding.btnFamily.setOnClickListener(this);
        binding.btnFriend.setOnClickListener(this);

        // A guest that is neither family nor friend matches neither branch and keeps the layout's
        // default look.
        if (guest.isFamily()) {
            binding.txtFamily.setTextColor(getColor(R.color.marizen));
            binding.imgFamily.setVisibility(View.VISIBLE);
            binding.txtFriend.setTextColor(getColor(R.color.khaki));
            binding.imgFriend.setVisibility(View.GONE);
        } else if (guest.isFriend()) {
            binding.txtFamily.setTextColor(getColor(R.color.khaki));
            binding.imgFamily.setVisibility(View.GONE);
            binding.txtFriend.setTextColor(getColor(R.color.marizen));
            binding.imgFriend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Example: for a family guest, tapping friend gives !isFriend(), which is true unless the
        // guest is also a friend, so an update is sent. Tapping family gives false and the screen
        // closes. Any other view id yields false.
        boolean isUpdate = v.getId() == R.id.btn_family ? !guest.isFamily() : v.getId() == R.id.btn_friend && !guest.isFriend();
        // Any tap other than the family button sends "N", so a friend tap means not family.
        String isFamily = v.getId() == R.id.btn_family ? "Y" : "N";
        if (isUpdate) {
            showProgress();
            // The two callback steps run only if every step before them succeeded; the final
            // continuation is attached with continueWithTask and runs whatever the outcome.
            ServerRequests.requestFamilySetV2(guest.getCarNum(), guest.getGuestUserId(), isFamily)
                    .onSuccessTask(new GuestTypeCallback(this, 0))
                    .onSuccess(new GuestTypeCallback(this, 1), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(this, true));
        } else {
            finish();
        }
    }
}
