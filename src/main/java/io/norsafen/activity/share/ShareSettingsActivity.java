/*
 * Lets the user confirm how a car is shared with one guest, as a one-time or a permanent share.
 * The three startActivity overloads put the car number in the intent along with one of three
 * things: a phone number, a guest id with a request id, or a Guest object. onCreate reads these
 * back, loads the car and sets the first choice. updateFavoriteSelection then paints that choice
 * and needs favoriteViews filled first.
 */
package io.norsafen.activity.share;

import app.approval.ShareSettingsClickListener;
import app.base.BaseActivity;
import db.CarRepository;
import app.ui.binding.ShareDetailBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import io.norsafen.R;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Guest;

import java.util.ArrayList;

public class ShareSettingsActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;

    /**
     * Holds the two option views in index order, 0 for txtFavoriteNo and 1 for txtFavoriteYes, to
     * match selectedIndex.
     */
    public ArrayList favoriteViews;
    public ShareDetailBinding binding;
    public int countryCode;
    public String telNo;
    public CarData car;
    public Guest guest;
    public int requestId;
    /**
     * 0 means one-time and 1 means permanent; it picks both the type label and the highlighted
     * option.
     */
    public int selectedIndex;

    public static void startActivity(BaseActivity activity, String carNum, int countryCode, String phoneNo) {
        Intent intent = new Intent(activity, ShareSettingsActivity.class);
        intent.putExtra("TAG_CAR_NUM", carNum);
        intent.putExtra("TAG_COUNTRY", countryCode);
        intent.putExtra("TAG_TEL_NO", phoneNo);
        activity.startActivity(intent);
    }

    public static void startActivity(BaseActivity activity, String carNum, int guestId, int requestId) {
        Intent intent = new Intent(activity, ShareSettingsActivity.class);
        intent.putExtra("TAG_CAR_NUM", carNum);
        // The guest id is stored as a string under TAG_GUEST_ID, the same key the Guest overload
        // uses for msisdn.
        intent.putExtra("TAG_GUEST_ID", String.valueOf(guestId));
        intent.putExtra("TAG_REQUEST_ID", requestId);
        activity.startActivity(intent);
    }

    public static void startActivity(BaseActivity baseActivity, String carNum, String msisdn, Guest guest) {
        Intent intent = new Intent(baseActivity, ShareSettingsActivity.class);
        intent.putExtra("TAG_CAR_NUM", carNum);
        intent.putExtra("TAG_GUEST_ID", msisdn);
        intent.putExtra("TAG_GUEST", guest);
        baseActivity.startActivity(intent);
    }

    public final void updateFavoriteSelection() {
        // Any index other than 0 shows the permanent label.
        this.binding.txtShareType.setText(selectedIndex == 0 ? R.string.common_item_one_time : R.string.common_item_permanent);
        ArrayList<TextView> favoriteViews = this.favoriteViews;
        int selectedIndex = this.selectedIndex;
        // Example: with selectedIndex 1, txtFavoriteNo turns grey with no drawable and
        // txtFavoriteYes turns orange with the check icon on its end side.
        for (int i = 0; i < favoriteViews.size(); ++i) {
            TextView textView = favoriteViews.get(i);
            if (i == selectedIndex) {
                textView.setTextColor(getColor(R.color.orange));
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_unit_check2, 0);
                continue;
            }

            textView.setTextColor(getColor(R.color.grey));
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ShareDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.favoriteViews = new ArrayList();
        this.favoriteViews.add(binding.txtFavoriteNo);
        this.favoriteViews.add(binding.txtFavoriteYes);

        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        // A missing car finishes the screen before any listener or view is set up.
        if (car == null) {
            finish();
            return;
        }

        binding.customTitleLayout.onStartImgClickListener(new ShareSettingsClickListener(this, 0));
        binding.txtFavoriteNo.setOnClickListener(new ShareSettingsClickListener(this, 1));
        binding.txtFavoriteYes.setOnClickListener(new ShareSettingsClickListener(this, 2));
        binding.btnConfirm.setOnClickListener(new ShareSettingsClickListener(this, 3));

        this.guest = (Guest) this.getIntent().getSerializableExtra("TAG_GUEST");
        // -1 marks a request id or country code that the launching overload did not supply.
        this.requestId = this.getIntent().getIntExtra("TAG_REQUEST_ID", -1);
        this.countryCode = this.getIntent().getIntExtra("TAG_COUNTRY", -1);
        this.telNo = this.getIntent().getStringExtra("TAG_TEL_NO");
        binding.txtCarNum.setText(this.car.getCarNumDp());
        binding.txtCarInfo.setText(this.car.toInfoString());
        // Without a Guest, the user picks the share type starting at one-time, and the phone
        // number is shown. With a Guest, the choice is fixed to permanent and the option row is
        // hidden.
        if (this.guest == null) {
            this.selectedIndex = 0;
            binding.layoutFavorite.setVisibility(View.VISIBLE);
            binding.txtGuestName.setText(this.telNo);
        } else {
            this.selectedIndex = 1;
            binding.layoutFavorite.setVisibility(View.GONE);
            binding.txtGuestName.setText(this.guest.toFavoriteString(this) + " " + this.guest.getNameTag());
        }

        this.updateFavoriteSelection();
    }
}
