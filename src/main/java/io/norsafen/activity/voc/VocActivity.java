/*
 * Runs a device firmware update for one car as a series of screens: connect, download, install,
 * log collection and done. onCreate finds the device node by matching the task's device id against
 * the car's MAC list. It then attaches a smart-key or OBD listener chosen by product id and shows
 * the connect screen. The state field records the current screen and steers back handling and
 * disconnect display. Downloads, delays and dialogs continue through numbered VocStepCallback
 * steps on the UI thread, and onDestroy detaches the listener and drops the GATT link.
 */
package io.norsafen.activity.voc;

import app.api.ApiFetcher;
import app.base.BaseActivity;
import db.CarRepository;
import app.bus.VocLogger;
import app.popup.DialogBuilder;
import app.settings.listeners.ActionClickListener;
import app.ui.binding.TitledBodyBinding;
import app.voc.VocBackPressedCallback;
import app.voc.VocClickListener;
import app.voc.VocConnectFragment;
import app.voc.VocDoneFragment;
import app.voc.VocErrorFragment;
import app.voc.VocInstallFragment;
import app.voc.VocRetryFragment;
import app.voc.VocStepCallback;

import bolts.Task;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.norsafen.R;
import io.norsafen.NorsafenApplication;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;
import io.norsafen.vo.VocTask;

import java.io.File;
import java.io.IOException;

public class VocActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Both listeners are created with the activity, but only the one matching the product id is
     * added to the node.
     */
    public final VocNodeListener smartKeyListener;
    public final VocObdListener obdListener;
    /**
     * Set to FRAGMENT_CONNECT in onCreate; disconnectView and handleBack switch on it, so it must
     * be set before either runs.
     */
    public VocState state;
    public TitledBodyBinding binding;
    public VocTask vocTask;
    public CarData car;
    public AlNode node;
    public String deviceId;
    public String macAddr;
    public boolean connected;

    public VocConnectFragment connectFragment;
    public VocDoneFragment competeFragment;
    public VocRetryFragment logFragment;
    public VocErrorFragment downloadFragment;
    public VocInstallFragment installFragment;
    /**
     * Set by the first install progress callback, so the next one can switch to the install
     * screen.
     */
    public boolean installStarted;
    /**
     * Makes the BP log request go out once per activity, before the first FBP file send.
     */
    public boolean bpLogStarted;
    public String firmwareFile;
    public String filePath;
    public ALink.ObdFileType fileType;
    /**
     * Created empty when BP logging starts; uploadVocLogToS3 writes this text to a file.
     */
    public StringBuilder logBuilder;

    public VocActivity() {
        smartKeyListener = new VocNodeListener(this);
        obdListener = new VocObdListener(this);
    }

    // Strips any query string and places the file name under the app's files directory.
    public static String getLocalFilePath(String url) {
        String fileName = null;
        if (url != null) {
            if (url.contains("?")) {
                // Example: a/b/key.bin?v=2 gives key.bin, so the result is the files directory
                // followed by /key.bin. A null url returns null.
                fileName = url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('?'));
            } else {
                fileName = url.substring(url.lastIndexOf('/') + 1);
            }

            StringBuilder sb = new StringBuilder();
            sb.append(NorsafenApplication.getAppContext().getFilesDir());
            fileName = sb.append(File.separator).append(fileName).toString();
        }

        return fileName;
    }

    public static void startActivity(BaseActivity activity, String carNum, VocTask vocTask) {
        Intent intent = new Intent(activity, VocActivity.class);
        intent.putExtra("TAG_CAR_NUM", carNum);
        intent.putExtra("TAG_VOC_TASK", vocTask);
        activity.startActivity(intent);
    }

    public void disconnectView() {
        // Only screens that show link status react; the log collection and done screens are left
        // unchanged.
        switch (state) {
            case FRAGMENT_CONNECT:
                connectFragment.setConnected(false);
                break;
            case FRAGMENT_DOWNLOAD:
                downloadFragment.setFailed(true);
                break;
            case FRAGMENT_INSTALL:
                installFragment.setFailed(true);
                break;
            default:
                break;
        }
    }

    public final void handleBack() {
        // The connect and done screens close at once; the other three ask for confirmation first,
        // and VocStepCallback 8 handles a successful dialog result.
        switch (state) {
            case FRAGMENT_CONNECT:
            case FRAGMENT_COMPETE:
                finish();
                break;
            case FRAGMENT_DOWNLOAD:
            case FRAGMENT_LOG_COLLECTION:
            case FRAGMENT_INSTALL:
                DialogBuilder.create(getActivity())
                        .setMessage(R.string.message_voc_error_back)
                        .setNegativeButton(R.string.common_item_cancel)
                        .setPositiveButton(R.string.common_item_exit)
                        .show()
                        .onSuccess(new VocStepCallback(this, 8), Task.UI_THREAD_EXECUTOR);
                break;
        }
    }

    public final void downloadFirmware() {
        // Product ids 01 and 02 take the smart-key path, 04 takes the OBD path, and any other id
        // downloads nothing.
        switch (ClsUtil.getDeviceProductId(this.deviceId)) {
            case "01":
            case "02":
                this.firmwareFile = this.vocTask.getFirmwareFile();
                this.filePath = getLocalFilePath(this.firmwareFile);

                ApiFetcher.getFile(this.firmwareFile, this.filePath).continueWith(new VocStepCallback(this, 4), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(this));
                break;
            case "04":
                // An FBP file takes precedence over the feature id. Otherwise feature 01 selects
                // FW and 02 selects BP_FW, and any other feature leaves firmwareFile and fileType
                // as they were.
                if (vocTask.getFbpFile() != null) {
                    VocLogger.info("ACT_Voc", "[OBD]FBP Firmware download");
                    firmwareFile = vocTask.getFbpFile();
                    fileType = ALink.ObdFileType.FBP;
                } else {
                    switch (this.vocTask.getFeatureId()) {
                        case "01":
                            firmwareFile = vocTask.getFirmwareFile();
                            fileType = ALink.ObdFileType.FW;
                            VocLogger.info("ACT_Voc", "[OBD]BLE Firmware download");
                            break;
                        case "02":
                            firmwareFile = vocTask.getFirmwareFile();
                            fileType = ALink.ObdFileType.BP_FW;
                            VocLogger.info("ACT_Voc", "[OBD]BP Firmware download");
                            break;
                    }
                }

                // The download starts only when both a file and a type were chosen, and its result
                // goes to VocStepCallback 5 rather than 4.
                if (this.firmwareFile != null && fileType != null) {
                    this.filePath = getLocalFilePath(this.firmwareFile);
                    ApiFetcher.getFile(this.firmwareFile, this.filePath).continueWith(new VocStepCallback(this, 5), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(this));
                }
            default:
                break;
        }
    }

    public final void sendFirmwareFile() {
        switch (ClsUtil.getDeviceProductId(this.deviceId)) {
            case "01":
            case "02":
                // Needs the filePath set by downloadFirmware; the node is cast to the smart-key
                // type to match products 01 and 02.
                if (this.filePath != null) {
                    try {
                        ((AlSmartKeyNode) this.node).firmwareUpdate(this.filePath);
                    } catch (Exception e) {
                        // Send failures are only printed; no state or screen changes here.
                        e.printStackTrace();
                    }
                } else {
                    VocLogger.info("ACT_Voc", "filePath is null");
                }
                break;
            case "04":
                if (this.fileType != null && this.filePath != null) {
                    // BP logging is switched on only for FBP files and only once.
                    if (fileType == ALink.ObdFileType.FBP && !bpLogStarted) {
                        ((AlObdNode) this.node).bpLogReq(ALink.ObdBpLogFlag.ON);
                        bpLogStarted = true;
                        logBuilder = new StringBuilder();
                    }

                    try {
                        ((AlObdNode) this.node).sendFile(this.filePath, this.fileType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    VocLogger.info("ACT_Voc", "filePath or fileType is null");
                }
                break;
        }

    }

    public final void showFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment in the body container is hidden rather than removed, so its state survives.
        Fragment current = fragmentManager.findFragmentById(R.id.layout_body);
        if (current != null) {
            transaction.hide(current);
        }

        // Tags are the fragments' simple class names, so each screen is added once and shown again
        // later instead of being added twice.
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        if (existing != null) {
            transaction.show(existing);
        } else {
            transaction.add(R.id.layout_body, fragment, tag);
        }

        transaction.addToBackStack(tag);
        transaction.commit();
    }

    public final void postDelayedStep() {
        // Waits 500 ms, then continues with VocStepCallback 9 on the UI thread.
        Task.delay(500L).onSuccess(new VocStepCallback(this, 9), Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = TitledBodyBinding.inflate(getLayoutInflater());
        this.setContentView(binding.getRoot());

        VocBackPressedCallback backCallback = new VocBackPressedCallback(this);
        // Passing this activity as owner ties the back callback to its lifecycle.
        this.getOnBackPressedDispatcher().addCallback(this, backCallback);

        binding.customTitleLayout.onStartImgClickListener(new ActionClickListener(this, 9));
        vocTask = (VocTask) this.getIntent().getSerializableExtra("TAG_VOC_TASK");
        // A missing task or car ends the screen with an error dialog before any node lookup.
        if (vocTask == null) {
            this.finishActivityDialog(this.getString(R.string.message_voc_error_cause));
        } else {
            car = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
            if (car == null) {
                this.finishActivityDialog(this.getString(R.string.message_voc_error_cause));
            } else {
                deviceId = vocTask.getDeviceId();
                // The first MAC entry whose device id matches the task's is used; with no match,
                // macAddr stays null for the node lookup.
                for (Node macNode : car.getCarMacAddrList()) {
                    if (deviceId.equals(macNode.getDeviceId())) {
                        macAddr = macNode.getMacAddr();
                        break;
                    }
                }

                node = ALinkUtils.getNode(macAddr);
                if (node == null) {
                    this.finishActivityDialog(this.getString(R.string.message_voc_error_cause));
                } else {
                    this.connected = node.isConnected();
                    // The listener chosen here must match the one onDestroy removes, so the same
                    // object is detached.
                    switch (ClsUtil.getDeviceProductId(deviceId)) {
                        case "01":
                        case "02":
                            node.addListener(this.smartKeyListener);
                            break;
                        case "04":
                            node.addListener(this.obdListener);
                            break;
                        default:
                            this.finishActivityDialog(this.getString(R.string.message_voc_error_cause2));
                            break;
                    }

                    // The connect screen starts with the node's current link state.
                    this.connectFragment = new VocConnectFragment(this.connected);
                    this.downloadFragment = new VocErrorFragment();
                    this.installFragment = new VocInstallFragment();
                    this.logFragment = new VocRetryFragment();
                    this.competeFragment = new VocDoneFragment();

                    // Presenter numbers 0 to 4 give each screen its own VocClickListener.
                    this.connectFragment.setPresenter(new VocClickListener(this, 0));
                    this.showFragment(this.connectFragment, this.connectFragment.getClass().getSimpleName());
                    state = VocState.FRAGMENT_CONNECT;
                    this.postDelayedStep();

                    this.downloadFragment.setPresenter(new VocClickListener(this, 1));
                    this.installFragment.setPresenter(new VocClickListener(this, 2));
                    this.logFragment.setPresenter(new VocClickListener(this, 3));
                    this.competeFragment.setPresenter(new VocClickListener(this, 4));
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.node != null) {
            switch (ClsUtil.getDeviceProductId(this.deviceId)) {
                case "01":
                case "02":
                    this.node.removeListener(this.smartKeyListener);
                    break;
                case "04":
                    this.node.removeListener(this.obdListener);
                    break;
            }

            // Listeners are removed first, then the link is closed if it is still open.
            if (this.node.isConnected()) {
                this.node.disconnectGatt();
            }
        }

    }

    public void uploadVocLogToS3() {
        // Writes the collected log to a file, then runs VocStepCallback 6 and 7 in order on the UI
        // thread; the shared result continuation receives the final outcome.
        Task<File> task = VocLogger.toTextFile(this.getActivity(), this.logBuilder);
        task.continueWithTask(new VocStepCallback(this, 6), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(new VocStepCallback(this, 7), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(this.getActivity(), true));
    }

    /**
     * Screen states in flow order; FRAGMENT_COMPETE is the finished screen.
     */
    public enum VocState {
        FRAGMENT_CONNECT,
        FRAGMENT_DOWNLOAD,
        FRAGMENT_INSTALL,
        FRAGMENT_LOG_COLLECTION,
        FRAGMENT_COMPETE
    }
}
