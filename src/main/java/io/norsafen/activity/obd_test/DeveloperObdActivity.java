package io.norsafen.activity.obd_test;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import app.base.BaseActivity;
import db.CarRepository;
import app.obd.ui.DeveloperObdClickHandler;
import app.obd.ui.DeveloperObdNodeListener;
import app.settings.listeners.CancelClickListener;
import app.ui.binding.MenuListBinding;

import bolts.Task;
import bolts.TaskCompletionSource;

import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.NodeConfig;

/**
 * Developer menu for the car's OBD (info) node: versions, DTC, lock and TPMS status, report period
 * and sampling count, BP log collection, test data and debug log. It closes itself when the car,
 * its OBD node or the live node object can't be found.
 */
public class DeveloperObdActivity extends BaseActivity {

    public static final int DEFAULT_TYPE = 0;

    public MenuListBinding binding;

    public CarData carData;

    public Node infoNode;

    /** The node's stored config; its data A, data B and DPF groups are edited together. */
    public NodeConfig obdConfig;

    public AlObdNode obdNode;

    public final DeveloperObdNodeListener nodeListener = new DeveloperObdNodeListener(this);

    public static void startActivity(BaseActivity activity, String carNum) {
        AppUtils.startActivityWithExtra(activity, DeveloperObdActivity.class, "TAG_CAR_NUM", carNum);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MenuListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each lookup below needs the one before it, and any failure closes the screen before
        // listeners are set.
        carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        if (carData == null) {
            finish();
            return;
        }
        infoNode = carData.getInfoNode();
        if (infoNode == null) {
            finish();
            return;
        }
        // The live node is found by the info node's MAC address, and the cast expects an AlObdNode
        // there.
        obdNode = (AlObdNode) ALinkUtils.getNode(infoNode.getMacAddr());
        if (obdNode == null) {
            finish();
            return;
        }
        // The config may be null; refreshConfigMenu then leaves the two config rows as they are.
        obdConfig = infoNode.getConfig();

        binding.customTitleLayout.onStartImgClickListener(new DeveloperObdClickHandler(this, 1));
        // One handler serves every menu row and tells them apart by the view it gets.
        DeveloperObdClickHandler menuClick = new DeveloperObdClickHandler(this, 0);
        View[] menus = {binding.menuBpLog, binding.menuData, binding.menuDebug, binding.menuDtc,
                binding.menuLockStatus, binding.menuReportPeriod, binding.menuSamplingCount, binding.menuTpms};
        for (View menu : menus) {
            menu.setOnClickListener(menuClick);
        }
        // The label offers the next BP log action: stop while collecting, start otherwise.
        binding.menuBpLog.setContent(PreferenceStore.isBpLogCar(carData.getCarNum())
                ? "BP\ub85c\uadf8 \uc218\uc9d1 \uc885\ub8cc" : "BP\ub85c\uadf8 \uc218\uc9d1 \uc2dc\uc791");
        refreshConfigMenu();

        // The listener is added before the version request, so the response can't arrive unheard.
        obdNode.addListener(nodeListener);
        // The version rows are filled in by the listener's version response.
        obdNode.bpVersionReq();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // obdNode is null only when onCreate ended early, and then no listener was added.
        if (obdNode != null) {
            obdNode.removeListener(nodeListener);
        }
    }

    /**
     * Shows the report period and sampling count held in the data A group.
     */
    public void refreshConfigMenu() {
        // Without a config or its data A group, the rows keep their layout values.
        if (obdConfig == null || obdConfig.getDataA() == null) {
            return;
        }
        binding.menuReportPeriod.setContent(String.valueOf(obdConfig.getDataA().getReportPeriod()));
        binding.menuSamplingCount.setContent(String.valueOf(obdConfig.getDataA().getSamplingInterval()));
    }

    /**
     * Asks for one value; the task gets the typed text on OK and is cancelled on Cancel.
     */
    public Task<String> showInputDialog(String title) {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        EditText editText = new EditText(this);
        // Only digits can be typed, so the text is empty or a non-negative number.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton(2131887127, new InputConfirmListener(editText, source))
                .setNegativeButton(2131886260, new CancelClickListener(source, 2))
                .show();
        return source.getTask();
    }

    /** Completes the input dialog's task with the text typed in. */
    public static final class InputConfirmListener implements DialogInterface.OnClickListener {
        public final EditText editText;
        public final TaskCompletionSource<String> source;

        public InputConfirmListener(EditText editText, TaskCompletionSource<String> source) {
            this.editText = editText;
            this.source = source;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // trySetResult leaves an already completed task as it is instead of throwing.
            source.trySetResult(editText.getText().toString());
        }
    }
}
