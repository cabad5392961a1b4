/*
 * Developer screen for a car's smart-key node. onResume wires the buttons, loads the car from the
 * TAG_CAR_NUM extra, finds the ALink node by the key's MAC address, registers nodeListener and
 * asks for the version. Each of the four BelroLix buttons sends the same status request; they
 * differ only in which public flag they set first, and the listeners receive this activity.
 * onDestroy unregisters the listener and posts bus message 4098 when pendingPost is set.
 */
package io.norsafen.activity.setting.developer;

import app.base.BaseActivity;
import app.base.DeveloperActivity;
import app.bus.MessageEvent;
import db.CarRepository;
import app.developer.DeveloperAchakeyClickListener;
import app.developer.DeveloperAchakeyNodeListener;
import app.developer.DeveloperAchakeyUpdateListener;
import app.popup.DialogBuilder;
import app.ui.binding.KeyDebugScreenBinding;

import android.os.Bundle;
import android.view.View;

import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.vo.CarData;

public class DeveloperAchakeyActivity extends DeveloperActivity implements View.OnClickListener {

    public static final int NO_FLAGS = 0;

    public KeyDebugScreenBinding binding;

    public CarData car;
    public AlNode node;
    public DialogBuilder.Builder statusListener;

    /**
     * When true at destroy time, onDestroy posts message event 4098.
     */
    public boolean pendingPost = false;
    public boolean statusRequested = false;
    public boolean deleteInServerRequested = false;
    public boolean updateCheckRequested = false;

    /**
     * These are kept as fields so the same listener instance is both added and removed.
     */
    public final DeveloperAchakeyNodeListener nodeListener = new DeveloperAchakeyNodeListener(this);
    public final DeveloperAchakeyUpdateListener smartKeyCallback = new DeveloperAchakeyUpdateListener(this);

    public static void startActivity(final BaseActivity activity, final String carNum) {
        AppUtils.startActivityWithExtra(activity, DeveloperAchakeyActivity.class, "TAG_CAR_NUM", carNum);
    }

    @Override
    public void onClick(View view) {
        // Checks run in order: missing node, then a key without ECC encryption, then a
        // disconnected node. Each failure shows its own toast and sends nothing.
        if (node == null) showToast(2131887101);
        else if (!car.getAchakeyNode().isEncTypeEcc()) showToast(2131887102);
        else {
            if (!((AlSmartKeyNode) node).isConnected()) showToast(2131886341);
            else {
                switch (view.getId()) {
                    case 2131296556:
                        updateCheckRequested = true;
                        ((AlSmartKeyNode) node).belrolixStatusReq();
                        break;
                    case 2131296557:
                        deleteInServerRequested = true;
                        ((AlSmartKeyNode) node).belrolixStatusReq();
                        break;
                    // This button sends the status request without setting any flag.
                    case 2131296558:
                        ((AlSmartKeyNode) node).belrolixStatusReq();
                        break;
                    case 2131296559:
                        statusRequested = true;
                        ((AlSmartKeyNode) node).belrolixStatusReq();
                        break;
                }
            }
        }
    }

// *********************************************************************************************************************
// Lifecycle
// *********************************************************************************************************************

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = KeyDebugScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onResume() {
        super.onResume();

        binding.customTitleLayout.onStartImgClickListener(new DeveloperAchakeyClickListener(this, 0));

        binding.btnClearBond.setOnClickListener(new DeveloperAchakeyClickListener(this, 1));

        binding.btnBelrolixStatus.setOnClickListener(this);

        binding.btnBelrolixDeleteInServer.setOnClickListener(this);

        binding.btnBelrolixUpdateReq.setOnClickListener(this);

        binding.btnBelrolixUpdateCheck.setOnClickListener(this);

        binding.btnAchakeyDebug.setOnClickListener(new DeveloperAchakeyClickListener(this, 2));

        binding.btnAchakeyRssi.setOnClickListener(new DeveloperAchakeyClickListener(this, 3));

        binding.btnEccReset.setOnClickListener(new DeveloperAchakeyClickListener(this, 4));

        // The car is re-read on every resume from the number passed in the start extra.
        car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        // finish does not return, but the else chain stops the node lookup for a missing car.
        if (car == null) finish();

        else if (car.getAchakeyNode() == null) finishActivityDialog(2131887101);

        else {
            // The node is resolved from the smart key's MAC address; a missing node closes the
            // screen through a dialog.
            node = ALinkUtils.getNode(car.getAchakeyNode()
                    .getMacAddr());
            if (node != null) {
                ((AlSmartKeyNode) node).addListener(nodeListener);
                ((AlSmartKeyNode) node).getVersion();
            }
            else finishActivityDialog(2131887101);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Mirrors the addListener in onResume; this is skipped when no node was found.
        if (node != null) ((AlSmartKeyNode) node).removeListener(nodeListener);

        if (pendingPost) MessageEvent.post(4098);
    }
}
