/*
 * Carries out the main screen's car card button actions through MainActivity: info and
 * confirmation dialogs, the auto door lock toggle and settings screen, and the valet key flow.
 * Dialog results go on to MainActivityContinuation or ValetModeCallback on the UI thread. The
 * valet flow branches on the car's permission, its nodes, a stored keyless valet flag and a fixed
 * cutoff date.
 */
package app.callback2;

import android.content.Intent;

import app.bus.VocLogger;
import app.keypad.ButtonActionListener;
import app.popup.DialogBuilder;
import app.popup.PopupHelper;
import bolts.Task;
import io.norsafen.activity.MainActivity;
import io.norsafen.activity.setting.AutoDoorSettingsActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.Date;
import java.util.Objects;

public final class MainCarActionListener implements ButtonActionListener {

    public final MainActivity activity;

    public MainCarActionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAchakeyReadMore(CarData carData) {
        MainActivity mainActivity = this.activity;
        // A null car does nothing; otherwise the Korean-country check picks between a dialog whose
        // confirmation goes to MainActivityContinuation mode 1 and a plain popup.
        if (carData != null) {
            if (ClsUtil.isKoreaCountry()) {
                DialogBuilder.create(mainActivity.getActivity()).setMessage(2131886811).setNegativeButton(2131886260).setPositiveButton(2131887127).show().onSuccess(new MainActivityContinuation(mainActivity, 1), Task.UI_THREAD_EXECUTOR);
            } else {
                PopupHelper.showPopup(mainActivity.getActivity(), "Please contact customer center.");
            }
        }
    }

    @Override
    public final void onAutoDoorSetting(CarData carData) {
        this.activity.toggleAutoDoorLock(carData);
    }

    @Override
    public final void onAutoDoorSettingGo(CarData carData) {
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent(mainActivity.getActivity(), AutoDoorSettingsActivity.class);
        intent.putExtra("TAG_CAR_NUM", carData.getCarNum());
        intent.putExtra("TAG_IS_MAIN", true);
        // Started through the activity's permissionLauncher rather than startActivity, so the
        // result comes back to that launcher; carData must be non-null.
        mainActivity.permissionLauncher.launch(intent);
    }

    @Override
    public final void onPauseDisable(CarData carData) {
        MainActivity mainActivity = this.activity;
        if (carData == null) {
            return;
        }
        // The confirmation names the car's display number, and confirming hands the car to
        // ValetModeCallback mode 0.
        DialogBuilder.create(mainActivity.getActivity()).setMessage(mainActivity.getString(2131886815, carData.getCarNumDp())).setNegativeButton(2131886260).setPositiveButton(2131886301).setPositiveButtonColor(2131099777).show().onSuccess(new ValetModeCallback(mainActivity, carData, 0), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public final void onBelrolix(CarData carData) {
        MainActivity mainActivity = this.activity;
        // A car without an achakey node is treated as non-ECC here; the null check further down
        // still applies.
        Node achakeyNode = carData.getAchakeyNode();
        boolean encTypeEcc = achakeyNode != null && achakeyNode.isEncTypeEcc();
        Node belrolixNode = carData.getBelrolixNode();
        boolean keylessValetMode = PreferenceStore.getBoolean("TAG_KEYLESS_VALET_MODE", false);
        long currentTimeMillis = System.currentTimeMillis();
        Date date = DateHelper.getDate("yyyy-MM-dd HH:mm:ss", "2023-09-01 00:00:00");
        // Throws if getDate returns null, so the comparison never runs against a missing date.
        Objects.requireNonNull(date);
        // Before the cutoff date, keyless valet mode skips the valet key node check
        boolean z = currentTimeMillis < date.getTime();
        // Permission is checked first, so a car without it gets a popup and no valet step.
        if (!ClsUtil.isPermit(carData)) {
            PopupHelper.showPopup(mainActivity.getActivity(), mainActivity.getString(2131886944));
            return;
        }
        // Outside the keyless exception, the valet dialog needs a valet key node, and an ECC car
        // must also already be in valet mode. For example, an ECC car that has the node but is not
        // in valet mode gets the popup.
        if (!keylessValetMode || !z) {
            if (belrolixNode != null && (!encTypeEcc || carData.isValetMode())) {
                mainActivity.showValetModeDialog(carData, belrolixNode, encTypeEcc);
                return;
            } else {
                PopupHelper.showPopup(mainActivity.getActivity(), 2131886774);
                return;
            }
        }
        VocLogger.info("ACT_Main", "Doesn't check the existence of the valet key node because it was before 2023-09-01 00:00:00");
        // In the keyless case, a car with no achakey node gets no response at all. With one, a
        // missing valet key node shows a one-button dialog, and only the ECC version passes its
        // success on to ValetModeCallback mode 1.
        if (carData.getAchakeyNode() != null) {
            if (belrolixNode != null) {
                mainActivity.showValetModeDialog(carData, belrolixNode, encTypeEcc);
                return;
            }
            DialogBuilder.Builder create = DialogBuilder.create(mainActivity.getActivity());
            create.setPositiveButton(2131887127);
            if (encTypeEcc) {
                create.setTitle(2131887367);
                create.setMessage(2131886897);
                create.show().onSuccess(new ValetModeCallback(mainActivity, carData, 1));
            } else {
                create.setMessage(2131886984);
                create.show();
            }
        }
    }
}
