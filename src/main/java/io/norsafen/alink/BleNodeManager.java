/*
 * Keeps a synchronized list of BLE nodes, builds or updates them from value objects, and runs a
 * repeating scan that connects GATT to any listed node that is seen while disconnected.
 * connectNode and syncNodes go through connectNodeTask, which adds the node and, for product "02"
 * without feature "01", sets up keys through JniUtils. In online mode the keys come from a network
 * upload handled in onSignatureResult. Once the connect tasks finish, startScan builds the filters
 * and starts a cycle on the main-looper handler: scan 10 s, stop, pause 100 ms, scan again. The
 * Bluetooth state receiver restarts this cycle when the adapter turns on, and stops it and closes
 * every GATT when it turns off.
 */
package io.norsafen.alink;

import bolts.Task;
import bolts.TaskCompletionSource;

import oad.OadUpdater2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Base64;

import io.norsafen.alink.network.NodeNetworkService;
import io.norsafen.alink.network.dto.SdkResCryptoDto;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlBelroLixNode;
import io.norsafen.alink.services.app.AlApplicationService;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.JniUtils;
import io.norsafen.alink.utils.Logger;
import io.norsafen.alink.utils.PreferenceUtils;
import io.norsafen.alink.utils.SdkModeUtils;
import io.norsafen.alink.vo.AlNodeVo;
import io.norsafen.alink.vo.AlSmartKeyNodeVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import androidx.core.content.ContextCompat;

public class BleNodeManager {

    public static final String TAG = "NM";

    /**
     * Matches the 10000 ms delay startScanRunnable uses before it posts stopScanRunnable.
     */
    public static final int SCAN_PERIOD_MS = 10000;

    /**
     * Cached lazily by getBluetoothAdapter and set back to null by stopScan, so it is fetched
     * again after a Bluetooth restart.
     */
    public BluetoothAdapter bluetoothAdapter;

    public BluetoothLeScanner bluetoothLeScanner;

    public ScanSettings scanSettings;

    public List<ScanFilter> scanFilters;

    public Context context;

    /**
     * Every access except startScan's isEmpty check locks on the list itself; the scan callback,
     * network continuations and main-thread calls all reach it.
     */
    public final List<AlNode> nodes = new ArrayList<AlNode>();

    /**
     * Set once by shutdown and never reset here; both scan runnables check it, so any run posted
     * after shutdown does nothing.
     */
    public boolean shutdownRequested;


    /**
     * Registered in the constructor and unregistered in shutdown. With the adapter ON the scan
     * cycle restarts; with it OFF scanning stops and every node's GATT is closed.
     */
    public final BroadcastReceiver stateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (TextUtils.isEmpty(action)) { return; }

            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    Logger.log(TAG, "BLE state changed=" + state);
                    switch (state) {
                        case BluetoothAdapter.STATE_ON:
                            startScan();
                            break;
                        case BluetoothAdapter.STATE_OFF:
                            stopScan();
                            closeAllGatts();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public Handler handler;

    /**
     * Android ORs scan filters, so the service-UUID filters can report devices that are not in the
     * list; those results are dropped after the address lookup.
     */
    public final ScanCallback scanCallback = new ScanCallback() {

        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            try {
                if (!isBleEnabled()) {
                    Logger.log(TAG, "ble disabled");
                    return;
                }

                BluetoothDevice device = result.getDevice();
                String addr = device.getAddress();
                String name = device.getName();
                int rssi = result.getRssi();

                AlNode node = null;
                // Matches on the delimited address form, because BluetoothDevice.getAddress
                // returns the address with separators.
                synchronized (nodes) {
                    for (AlNode n : nodes) {
                        if (n.getAddrWithDelimiter().equals(addr)) {
                            node = n;
                            break;
                        }
                    }
                }

                if (node == null) {
                    return;
                }

                // Manufacturer data is stored for every matched node, connected or not; only the
                // connect step below is limited to disconnected nodes.
                ScanRecord scanRecord = result.getScanRecord();
                if (scanRecord != null) {
                    byte[] data = scanRecord.getManufacturerSpecificData(0xFFFF);
                    if (data != null) {
                        node.setManufactureData(data);
                    }
                }

                if (! node.isDisconnected()) {
                    return;
                }

                Logger.log(TAG, node.getAddr(), "onScanResult name=" + name + " rssi=" + rssi);

                // Records the RSSI of the advertisement that triggered the connection, then hands
                // the device to the node to open GATT.
                node.setConnectedRssi(rssi);
                node.connectGatt(device);
            } catch (Exception e) {
                Logger.log(TAG, "exception=" + e);
            }
        }
    };

    /**
     * The handler uses the main looper, so both scan runnables and every scan start and stop they
     * trigger run on the main thread. shutdown must be called later to unregister the receiver.
     */
    public BleNodeManager(Context context, ALink.SdkInitialzeCallback initCallback) {
        this.context = context;
        this.initCallback = initCallback;

        handler = new Handler(Looper.getMainLooper());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        this.context.registerReceiver(stateReceiver, intentFilter);
    }

    public ALink.SdkInitialzeCallback initCallback;

    /**
     * Compares against getAddr, the form connectNodeTask passes in from nodeVo.addr(); returns
     * null when no node matches.
     */
    public AlNode findNode(String nodeAddr) {
        synchronized (nodes) {
            for (AlNode node : nodes) {
                if (node.getAddr().equals(nodeAddr)) {
                    return node;
                }
            }
        }
        return null;
    }


    /**
     * onSuccess runs its continuation only when the task completes normally, so a cancelled key
     * setup (node already removed) skips the scan restart.
     */
    public void connectNode(AlNodeVo nodeVo) {
        connectNodeTask(nodeVo).onSuccess(task -> onSecondStepDone(nodeVo, task));
    }

    /**
     * "01" and "02" both give a smart-key node that keeps the id. Any other id throws
     * IllegalArgumentException, and connectNodeTask does not catch it, so it reaches the caller
     * before any task is returned.
     */
    public final AlNode createNode(AlNodeVo nodeVo) {
        String deviceProductId = nodeVo.getDeviceProductId();

        AlNode node;
        switch (deviceProductId) {
            case "04":
                node = new AlObdNode(context);
                break;
            case "03":
                node = new AlBelroLixNode(context);
                break;
            case "01":
            case "02":
                node = new AlSmartKeyNode(context, deviceProductId);
                break;
            default:
                throw new IllegalArgumentException("Unknown deviceProductId :" + deviceProductId);
        }

        return node;
    }

    /**
     * Stays null while there is no adapter, so callers must check the result; a later call tries
     * again.
     */
    public final BluetoothLeScanner getBluetoothLeScanner() {
        if (bluetoothLeScanner == null) {
            BluetoothAdapter adapter = getBluetoothAdapter();
            if (adapter != null) {
                Logger.log(TAG, "mBluetoothLeScanner is null set Scanner");
                bluetoothLeScanner = adapter.getBluetoothLeScanner();
            }
        }
        return bluetoothLeScanner;
    }

    /**
     * Returns the live list, not a copy; the lock covers only the return, so callers that iterate
     * it are not protected.
     */
    public List<AlNode> getNodeList() {
        synchronized (nodes) {
            return nodes;
        }
    }

    /**
     * False when the device has no Bluetooth adapter.
     */
    public boolean isBleEnabled() {
        boolean enabled = false;
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) {
            enabled = adapter.isEnabled();
        } else {
            Logger.log(TAG, "BluetoothAdapter is null");
        }

        return enabled;
    }

    /**
     * Unlike shutdown, this leaves the scan cycle and the state receiver running; with an empty
     * list, the next startScan posts nothing.
     */
    public void removeAllNodes() {
        synchronized (nodes) {
            for (AlNode node: nodes) {
                Logger.info(TAG, node.getAddr(), "removeAll");
                node.shutdown();
            }
            nodes.clear();
        }
    }

    /**
     * Scanning stops first, so no runnable fires against nodes that are being shut down; the
     * receiver is then unregistered, and Android throws if this is called a second time.
     */
    public void shutdown() {
        Logger.info(TAG, "shutdown");

        stopScan();

        synchronized (nodes) {
            for (AlNode node : nodes) {
                node.shutdown();
            }
            nodes.clear();
        }

        context.unregisterReceiver(stateReceiver);
        shutdownRequested = true;
    }

    /**
     * The do/while(false) block is a breakable block: each failed check sets msg and breaks to the
     * single log call at the end. A failed check does not reschedule anything, so the cycle ends
     * until startScan is called again.
     */
    public final Runnable startScanRunnable = new Runnable() {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            String msg = "";
            do {
                if (shutdownRequested) {
                    msg = "mStartScanRunnable failed(mShutdown is true)";
                    break;
                }

                if (!isBleEnabled()) {
                    msg = "mStartScanRunnable failed(Ble disabled)";
                    break;
                }

                BluetoothLeScanner bluetoothLeScanner = getBluetoothLeScanner();
                if (bluetoothLeScanner == null) {
                    msg = "mStartScanRunnable failed(scanner is null)";
                    break;
                }

                // From Android 12, scanning needs the runtime BLUETOOTH_SCAN permission; without
                // it this returns silently and no stop or restart is posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    int perm = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN);
                    if (perm != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }

                bluetoothLeScanner.startScan(scanFilters, scanSettings, scanCallback);
                // Schedules the stop half of the cycle; stopScanRunnable then posts this runnable
                // again, so the two alternate for as long as both succeed.
                handler.postDelayed(stopScanRunnable, 10000);
                return;
            } while (false);

            Logger.log(TAG, msg);
        }
    };

    /**
     * Stops the current scan and restarts it 100 ms later, giving cycles of about 10 s on and 100
     * ms off. A failed check returns without reposting, which ends the loop.
     */
    public final Runnable stopScanRunnable = new Runnable() {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            do {
                if (shutdownRequested) {
                    Logger.log(TAG, "mStopScanRunnable failed(mShutdown is true)");
                    return;
                }

                if (!isBleEnabled()) {
                    Logger.log(TAG, "mStartScanRunnable failed(Ble disabled)");
                    return;
                }

                BluetoothLeScanner scanner = getBluetoothLeScanner();
                if (scanner == null) {
                    Logger.log(TAG, "mStartScanRunnable failed(scanner is null)");
                    return;
                }

                scanner.stopScan(scanCallback);
                handler.postDelayed(startScanRunnable, 100);
            } while (false);
        }
    };


    /**
     * Pending runnables are removed first, so calls from the receiver, connectNode and
     * onConfirmDone always leave at most one cycle scheduled.
     */
    public void startScan() {
        handler.removeCallbacks(startScanRunnable);
        handler.removeCallbacks(stopScanRunnable);

        do {
            // With no nodes nothing is posted, and the removals above mean no earlier cycle is
            // rescheduled either.
            if (nodes.isEmpty()) { break; }

            ScanSettings.Builder scanSettingsBuilder = new ScanSettings.Builder();
            scanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_BALANCED);
            scanSettingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
            scanSettingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            scanSettings = scanSettingsBuilder.build();

            // Two service-UUID filters plus one address filter per node; with 3 nodes that is 5
            // filters, and a device that matches any one of them is reported.
            scanFilters = new Vector<>();
            scanFilters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(AlApplicationService.UUID_KEYLESS_SERVICE)).build());
            scanFilters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(OadUpdater2.OAD_SERVICE_UUID)).build());

            StringBuilder sb = new StringBuilder();
            synchronized (nodes) {
                sb.append("size=").append(nodes.size()).append(" ");

                for (AlNode node : nodes) {
                    scanFilters.add(new ScanFilter.Builder().setDeviceAddress(node.getAddrWithDelimiter()).build());
                    sb.append(DataUtils.addrWithDelimiter(node.getAddr())).append("(").append(node.getDeviceId()).append(")").append(" ");
                }
            }

            Logger.log(TAG, "START_SCAN " + sb.toString());
            handler.post(startScanRunnable);
            return;
        } while (false);
    }

    @SuppressLint("MissingPermission")
    public void stopScan() {
        // A null token clears every callback and message on this handler, including both scan
        // runnables.
        handler.removeCallbacksAndMessages(null);

        BluetoothLeScanner scanner = getBluetoothLeScanner();
        String msg = "";
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (Exception e) {
                msg = "scanner.stopScan Exception e=" + e;
            }
        } else {
            msg = "Failed to stop scanner";
        }

        if (!msg.isEmpty()) {
            Logger.log(TAG, msg);
        }

        // reset all
        do {
            // Dropping the cached adapter and scanner makes the next getter call fetch fresh
            // instances, for example after Bluetooth is switched back on.
            bluetoothAdapter = null;
            bluetoothLeScanner = null;
        } while (false);
    }

    public final void closeAllGatts() {
        synchronized (nodes) {
            for (AlNode node : nodes) {
                // Applied to every node, connected or not.
                node.closeGatt(ALink.CloseReason.GATT, -1);
            }
        }
    }

    public final BluetoothAdapter getBluetoothAdapter() {
        if (bluetoothAdapter == null) {
            Logger.log(TAG, "getBluetoothAdapter mBluetoothAdapter is null set adapter");
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        return bluetoothAdapter;
    }

    /**
     * The returned task resolves to 1 when the node is ready. It is cancelled when key setup
     * fails, after the node has already been removed and shut down. An existing node only gets the
     * new value object, so a duplicate address never adds a second entry.
     */
    public final Task<Integer> connectNodeTask(AlNodeVo nodeVo) {
        TaskCompletionSource<Integer> tcs = new TaskCompletionSource<>();

        do {
            AlNode node = findNode(nodeVo.addr());
            if (node != null) {
                node.setNodeVo(nodeVo);
            } else {
                node = createNode(nodeVo);
                node.setNodeVo(nodeVo);
                synchronized (nodes) {
                    nodes.add(node);
                }
            }

            if (nodeVo.getDeviceProductId().equalsIgnoreCase("02")) {
                // Assumes every "02" value object is an AlSmartKeyNodeVo; any other type throws
                // ClassCastException here.
                AlSmartKeyNodeVo skNodeVo = (AlSmartKeyNodeVo)nodeVo;
                // Feature "01" needs no key setup and completes at once.
                if (skNodeVo.featureId().equalsIgnoreCase("01")) {
                    Logger.info(TAG, nodeVo.addr(), "c1");

                    tcs.setResult(1);
                    break;
                } else {
                    if (SdkModeUtils.isOnlineMode(context)) {
                        try {
                            // The bytes from getKR are sent Base64 without line breaks;
                            // onSignatureResult completes tcs later, after the upload finishes.
                            byte[] randomPtr = JniUtils.getKR(nodeVo.addr());
                            String encStr = Base64.encodeToString(randomPtr, Base64.NO_WRAP);

                            Task<SdkResCryptoDto> keyUploadResultTask = NodeNetworkService.uploadKeyRequest(nodeVo.addr(), encStr);
                            final AlNode targetNode = node;
                            keyUploadResultTask.continueWith(task -> onSignatureResult(nodeVo, tcs, targetNode, task));
                        } catch (Exception e) {
                            removeNode(node);
                            tcs.setCancelled();
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Offline mode sets up keys with every argument null. If that throws,
                            // the node is removed and initCallback is told the offline period has
                            // expired.
                            JniUtils.setS(nodeVo.addr(), null, null, null);

                            Logger.info(TAG, nodeVo.addr(), "b1");
                            tcs.setResult(1);
                        } catch (Exception e) {
                            Logger.info(TAG, nodeVo.addr(), "b2 e=" + e);

                            removeNode(node);
                            tcs.setCancelled();
                            e.printStackTrace();

                            if (initCallback != null) {
                                initCallback.onOfflineExpired(node.getAddr());
                            }
                        }
                    }
                }
            } else {
                Logger.info(TAG, nodeVo.addr(), "c2");

                tcs.setResult(1);
            }
        } while (false);

        return tcs.getTask();
    }

    /**
     * Nodes missing from nodeList are collected under the lock, then shut down and removed outside
     * it, before any connect starts. An empty list removes every node.
     */
    public void syncNodes(List<AlNodeVo> nodeList) {
        List<AlNode> removeList = new ArrayList<>();

        synchronized (nodes) {
            for (AlNode node : nodes) {
                boolean find = false;

                for (AlNodeVo vo : nodeList) {
                    if (vo.addr().equals(node.getAddr())) {
                        find = true;
                        break;
                    }
                }

                if (!find) {
                    removeList.add(node);
                }
            }
        }

        removeNodes(removeList);

        List<Task<Integer>> taskList = new ArrayList<>();
        for (AlNodeVo vo : nodeList) {
            taskList.add(this.connectNodeTask(vo));
        }

        // continueWith runs even if some tasks were cancelled, so the scan restarts once after all
        // have settled; with no tasks whenAll completes at once.
        Task.whenAll(taskList).continueWith(task -> onConfirmDone(task));
    }

    /**
     * Returns null only to satisfy the Continuation signature; the task's result is not read.
     */
    public final Object onSecondStepDone(AlNodeVo nodeVo, Task<Integer> task) {
        Logger.info(TAG, nodeVo.addr(), "d");

        startScan();
        return null;
    }

    /**
     * Asynchronous: this returns before the server answers, and onUpdateConfirmed clears the
     * update flag only on success.
     */
    public final void confirmUpdate(String nodeAddr) {
        Task<Void> task = NodeNetworkService.sendUpdateConfirm(nodeAddr);
        task.continueWith(result -> onUpdateConfirmed(nodeAddr, result));
    }

    /**
     * Completes tcs for the online path. A cancelled upload removes the node. A faulted upload
     * falls back to the offline setS(null, null, null) path. A successful upload decodes the
     * optional s, p and ns fields, each left null when absent.
     */
    public final Object onSignatureResult(
            AlNodeVo nodeVo,
            TaskCompletionSource<Integer> tcs,
            AlNode node,
            Task<SdkResCryptoDto> task
    ) {
        if (task.isCancelled()) {
            Logger.log(TAG, nodeVo.addr(), "postSignature isCancelled");
            removeNode(node);
            tcs.setCancelled();
        } else if (task.isFaulted()) {
            Logger.log(TAG, nodeVo.addr(), "postSignature isFaulted");
            try {
                JniUtils.setS(nodeVo.addr(), null, null, null);

                Logger.info(TAG, nodeVo.addr(), "b1");
                tcs.setResult(1);
            } catch (Exception e) {
                Logger.info(TAG, nodeVo.addr(), "b2 e=" + e);

                removeNode(node);
                tcs.setCancelled();
                e.printStackTrace();
            }
        } else if (task.isCompleted()) {
            SdkResCryptoDto cDto = task.getResult();
            Logger.info(TAG, nodeVo.addr(), "postSignature cDto(1)= " + cDto);

            byte[] sign = null;
            if (cDto.s != null) { sign = Base64.decode(cDto.s, Base64.NO_WRAP); }

            byte[] pKey = null;
            if (cDto.p != null) { pKey = Base64.decode(cDto.p, Base64.NO_WRAP); }

            byte[] newS = null;
            if (cDto.ns != null) { newS = Base64.decode(cDto.ns, Base64.NO_WRAP); }

            try {
                // With the update flag set, the confirmation request is sent first and only newS
                // is passed to setS; otherwise sign, pKey and newS are all passed. The
                // confirmation is already sent when setS runs, so it goes out even if setS throws.
                if (PreferenceUtils.getU(nodeVo.addr())) {
                    confirmUpdate(nodeVo.addr());
                    JniUtils.setS(nodeVo.addr(), newS, null, null);
                } else {
                    JniUtils.setS(nodeVo.addr(), sign, pKey, newS);
                }
            } catch (Exception e) {
                Logger.info(TAG, nodeVo.addr(), "b2 e=" + e);

                // Returns early so tcs is not also given a result after being cancelled.
                removeNode(node);
                tcs.setCancelled();
                e.printStackTrace();
                return null;
            }

            Logger.info(TAG, nodeVo.addr(), "a");
            Logger.info(TAG, nodeVo.addr(), "postSignature cDto(2)=" + cDto);

            tcs.setResult(1);
        }
        return null;
    }

    /**
     * Runs once after all of syncNodes' connect tasks have settled, whatever their outcome.
     */
    public final Object onConfirmDone(Task<Void> task) {
        Logger.info(TAG, "e");

        startScan();
        return null;
    }

    /**
     * Only a completed task clears the flag. After a cancel or fault it stays set, so the next
     * successful signature result takes the update path and sends the confirmation again.
     */
    public static Object onUpdateConfirmed(String nodeAddr, Task<Void> task) {

        String msg = "";
        if (task.isCancelled()) {
            msg = "update_confirm isCancelled";
        } else if (task.isFaulted()) {
            msg = "update_confirm isFaulted";
        } else if (task.isCompleted()) {
            Logger.log(TAG, nodeAddr, "update_confirm update success");
            PreferenceUtils.putU(nodeAddr, false);
        }

        if (!msg.isEmpty()) {
            Logger.log(TAG, nodeAddr, msg);
        }

        return null;
    }

    /**
     * Null is ignored. The node is shut down outside the lock, and then removed under it.
     */
    public void removeNode(AlNode node) {
        if (node == null) { return; }

        Logger.info(TAG, node.getAddr(), "removeNode");

        node.shutdown();
        synchronized (nodes) {
            nodes.remove(node);
        }
    }

    /**
     * Each node is shut down first, then all of them are removed in one locked removeAll, so other
     * threads never see only part of the batch removed.
     */
    public void removeNodes(List<AlNode> targetNodes) {
        if (targetNodes == null || targetNodes.isEmpty()) { return; }

        for (AlNode node : targetNodes) {
            Logger.info(TAG, node.getAddr(), "removeNodes");
            node.shutdown();
        }
        synchronized (nodes) {
            nodes.removeAll(targetNodes);
        }
    }
}
