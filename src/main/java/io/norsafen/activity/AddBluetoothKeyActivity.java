package io.norsafen.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.base.BaseActivity;
import db.CarRepository;
import app.callback2.AddBluetoothKeyClickListener;
import app.callback2.AddBluetoothKeyContinuation;
import app.callback2.StartScanRunnable;
import app.callback2.StopScanRunnable;
import app.popup.DialogBuilder;
import app.ui.binding.BluetoothKeyBinding;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/*
 * AddBluetoothKeyActivity
 *
 * 블루투스 키(BK) 추가: 페어링 모드의 키를 찾아 고르면 차량의 스마트키에 등록하고, 브레이크
 * 안내 카운트다운 동안 키 등록이 끝나면 서버에 등록한다.
 */
public class AddBluetoothKeyActivity extends BaseActivity {

    /** 등록 단계 */
    public enum BluetoothKeyState {
        /**
         * Scanning and the picker keep going only in BK_NONE.
         */
        BK_NONE,
        BK_REGISTERING,
        BK_REGISTERED,
        BK_REGISTERED_FAILED,
        BK_SERVER_REGISTERING,
        BK_SERVER_REGISTERED,
        BK_SERVER_REGISTERED_FAILED
    }

    /** Seconds the user has to finish the key's pairing once the smart key accepted it. */
    public static final int REGISTER_SECONDS = 30;

    public BluetoothKeyBinding binding;

    public CarData carData;

    /** The car's smart key node, to which the Bluetooth key is added. */
    public AlSmartKeyNode bkNode;

    /** The same smart key node, under the name the add request uses. */
    public AlSmartKeyNode keyDevice;

    public final BkNodeListener nodeListener = new BkNodeListener(this);

    public BluetoothKeyState state = BluetoothKeyState.BK_NONE;

    /** The picked key's MAC address and serial, as the server validated them. */
    public String macAddr;

    public String serial;

    /** Counts the pairing seconds down; also held as timeout, which success cancels. */
    public Timer countdownTimer;

    public Timer timeout;

    /**
     * Starts at REGISTER_SECONDS, 30, and counts down from there.
     */
    public int remainingSeconds = REGISTER_SECONDS;

    /** Keys found in pairing mode, in the order found; the picker shows them in this order. */
    public final ArrayList<ScannedDevice> scannedDevices = new ArrayList<>();

    /** Addresses of the keys picked so far; a failed pick is dropped again. */
    public final ArrayList<String> addedNodeNames = new ArrayList<>();

    /** The key picker, while it is shown. */
    public DialogBuilder.Builder dialog;

    public BluetoothAdapter bluetoothAdapter;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final BkScanCallback scanCallback = new BkScanCallback(this);

    /**
     * Low-latency mode finds keys fastest within the short scan windows, at the cost of more
     * power.
     */
    public final ScanSettings scanSettings = new ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build();

    public final StartScanRunnable startScanRunnable = new StartScanRunnable(this);

    public final StopScanRunnable stopScanRunnable = new StopScanRunnable(this);

    /** Runs after each 10-second scan: shows the picker and scans again while none is picked. */
    public final Runnable scanFinishRunnable = new ScanFinishRunnable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BluetoothKeyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.customTitleLayout.onStartImgClickListener(new AddBluetoothKeyClickListener(this, 0));
        binding.tvLink.setOnClickListener(new AddBluetoothKeyClickListener(this, 1));

        // With no car or no smart key node, the screen closes at once and shows no message.
        carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));
        Node achakeyNode = carData == null ? null : carData.getAchakeyNode();
        if (achakeyNode == null) {
            finish();
            return;
        }
        // The cast expects the node at that address to be a smart key node.
        bkNode = (AlSmartKeyNode) ALinkUtils.getNode(achakeyNode.getMacAddr());
        keyDevice = bkNode;
        // Node not found: the screen closes through a dialog instead.
        if (bkNode == null) {
            finishActivityDialog(getString(R.string.diag_bk_register_disconnected));
            return;
        }
        // Added only once bkNode is known, which is why onDestroy checks it for null.
        bkNode.addListener(nodeListener);

        // Null on a device without Bluetooth; getScanner then returns null.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Posted, so the first scan starts only after onCreate returns.
        handler.post(startScanRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending scan steps so none runs after the screen is gone.
        stopRegistration();
        if (bkNode != null) {
            bkNode.removeListener(nodeListener);
        }
    }

    public BluetoothLeScanner getScanner() {
        // Also null while Bluetooth is off, because getBluetoothLeScanner returns null then.
        return bluetoothAdapter == null ? null : bluetoothAdapter.getBluetoothLeScanner();
    }

    public static boolean hasKeyWithAddress(String address, List<ScannedDevice> devices) {
        for (ScannedDevice device : devices) {
            // Exact, case-sensitive match; devices with no address never match, and a null address
            // matches none.
            if (device.address != null && device.address.equals(address)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the picker again with the keys found so far, if it is showing.
     */
    public static void refreshKeyList(AddBluetoothKeyActivity activity) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            // The items are fixed when the picker is built, so new keys need a new picker.
            activity.dialog.dismiss();
            activity.showKeyList();
        }
    }

    /**
     * The picked key's validation failed: it may be picked again.
     */
    public static void handleAddFailure(String macAddr, ArrayList<String> addedNodeNames) {
        // Removes one entry; onStateChanged never adds an address twice, so this clears it.
        addedNodeNames.remove(macAddr);
    }

    /**
     * 찾은 키 목록. 고른 위치는 AddBluetoothKeyContinuation 이 검증과 등록으로 넘긴다.
     */
    public void showKeyList() {
        List<String> names = new ArrayList<>();
        for (ScannedDevice device : scannedDevices) {
            // Names follow the order of scannedDevices, so a picked position indexes that list; it
            // must not be reordered while the picker shows.
            names.add(device.getDeviceName() + " (" + device.address + ")");
        }
        dialog = DialogBuilder.create(getActivity()).setCancelable(true).setItems(names);
        dialog.show().continueWith(new AddBluetoothKeyContinuation(this, 0), Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Scanning and the picker stop once a key is being registered.
     */
    public void onStateChanged() {
        if (state != BluetoothKeyState.BK_NONE) {
            // Pending scan steps are dropped so no new picker opens during registration.
            handler.removeCallbacks(startScanRunnable);
            handler.removeCallbacks(stopScanRunnable);
            handler.removeCallbacks(scanFinishRunnable);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Records the picked key only once, however often the state changes.
            if (macAddr != null && !addedNodeNames.contains(macAddr)) {
                addedNodeNames.add(macAddr);
            }
        }
    }

    /**
     * Stops scanning and the countdown.
     */
    public void stopRegistration() {
        handler.removeCallbacks(startScanRunnable);
        handler.removeCallbacks(stopScanRunnable);
        handler.removeCallbacks(scanFinishRunnable);
        // The scanner is null without an adapter or with Bluetooth off, and then there is no scan
        // to stop.
        BluetoothLeScanner scanner = getScanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            // Cleared, so a second call finds no timer to cancel.
            countdownTimer = null;
        }
    }

    /** Shows the picker after a scan, and scans again while no key has been picked. */
    public final class ScanFinishRunnable implements Runnable {
        @Override
        public void run() {
            // A key picked during the scan ends the scan loop here.
            if (state != BluetoothKeyState.BK_NONE) {
                return;
            }
            // An open picker is kept as it is, not rebuilt.
            if (dialog == null || !dialog.isShowing()) {
                showKeyList();
            }
            // Scans again; the loop goes on until the state leaves BK_NONE.
            handler.post(startScanRunnable);
        }
    }

    /**
     * A Bluetooth key seen in a scan, read from its advertisement in MSB order.
     */
    public class ScannedDevice {

        /**
         * Length in bytes of the device ID in the advertisement.
         */
        public static final int DEVICE_ID_SIZE = 4;

        /**
         * Six bytes become a 12-character address: bytes 0A 1B 2C 3D 4E 5F give 0A1B2C3D4E5F.
         */
        public static final int MAC_ADDRESS_SIZE = 6;

        /** 1 in pairing mode. */
        public byte pairingData;

        public short deviceType;

        public short deviceModel;

        public byte flags;

        public String deviceId;

        /** The MAC address as packed upper-case hex. */
        public String address;

        private String deviceName;

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getMacAddress() {
            return address;
        }

        @Override
        public String toString() {
            // For logs; fields that are null print as null.
            return "ScannedDevice(name=" + deviceName + ", address=" + address + ", deviceId=" + deviceId
                    + ", pairingData=" + pairingData + ")";
        }
    }
}
