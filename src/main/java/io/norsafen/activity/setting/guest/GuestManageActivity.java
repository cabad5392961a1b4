/*
 * Shows one car's card and its guest list, rebuilding both each time the screen resumes. onCreate
 * inflates the layout, installs the back-press callback and closes with a network dialog when
 * offline. onResume calls loadCar, which finds the car by the number in the intent, fills the
 * card, sets up the list once and asks the server for the car's guests. The reply goes to a
 * dispatcher on the UI thread, and a fault anywhere in that chain ends the screen with the same
 * network dialog.
 */
package io.norsafen.activity.setting.guest;

import app.settings.listeners.ContinuationDispatcher;

import app.ui.binding.CarListBinding3;

import db.CarRepository;

import app.api.MainApi;

import bolts.Task;

import guestsetting.BackPressCallback;
import app.guest.GuestAdapter;
import guestsetting.ToolbarClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.norsafen.R;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

import app.base.BaseActivity;

public class GuestManageActivity extends BaseActivity {

    public static final int REQUEST_NONE = 0;

    public CarListBinding3 binding;

    public CarData carData;
    public boolean companyCar;
    public boolean carLoaded;

    public GuestAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CarListBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));

        if (!ClsUtil.isNetworkConnected()) {
            finishActivityDialog(getString(R.string.network_wrong));
        }
    }

    public final void loadCar() {
        binding.customTitleLayout.onStartImgClickListener(new ToolbarClickListener(this, 0));
        binding.customTitleLayout.onEndTextClickListener(new ToolbarClickListener(this, 1));

        // car data
        carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        // Without a stored car there is nothing to show, so the screen closes before any view or
        // request uses carData.
        if (carData == null) {
            // error
            finish();
            return;
        } else {
            companyCar = ClsUtil.isCompanyCar(carData);
        }

        binding.carCardView.setImage(carData.getCarPhoto(), R.drawable.temp_car_icon);
        binding.carCardView.setContent(ClsUtil.getCarOwnerTypeWithCarNumberString(getActivity(), carData));
        binding.carCardView.setSubContent(carData.toInfoString());

        // loadCar runs on every resume, so the adapter and layout manager are created only the
        // first time and reused afterwards.
        if (adapter == null) {
            binding.recyclerView.setEmptyView(findViewById(R.id.guest_recyclerview_empty));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new GuestAdapter(this);
            binding.recyclerView.setAdapter(adapter);
        }

        // Cleared before each request, along with hiding the end text, so every reload starts from
        // the not-loaded state.
        carLoaded = false;

        binding.customTitleLayout.getEndTextView().setVisibility(View.GONE);
        MainApi.getGuest(carData.getCarNum())
                .onSuccess(new ContinuationDispatcher(this, 4), Task.UI_THREAD_EXECUTOR)
                .continueWith(task -> {
                    // continueWith runs on success and failure alike; isFaulted is true if the
                    // fetch or the dispatcher step threw.
                    if (task.isFaulted()) {
                        finishActivityDialog(getString(R.string.network_wrong));
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public final void onResume() {
        super.onResume();

        loadCar();
    }
}
