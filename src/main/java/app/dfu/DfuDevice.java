/*
 * Drives a Nordic DFU firmware update for one GATT node and reports how it goes to a DfuListener.
 * When service discovery finds the version characteristic, onServiceReady tells the listener.
 * startUpdate then registers this object for the library's progress and log events and starts
 * AlDfuAndroidService with the zip, unless that service is already running. Most library callbacks
 * only log. Progress, completion, abort and error are passed on to the listener, and completion or
 * failure unregisters the progress listener. The GATT connection callbacks are empty.
 */
package app.dfu;

import android.app.ActivityManager;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import ble.node.GattNodeBase;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.services.dfu.AlDfuAndroidService;
import io.norsafen.alink.utils.Logger;

import java.util.UUID;

import no.nordicsemi.android.dfu.DfuLogListener;
import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

public class DfuDevice extends GattNodeBase implements DfuProgressListener, DfuLogListener {
    public static final String TAG = "DFU";

    /**
     * getUUID returns this service UUID. Of the characteristic UUIDs below, only DFU_VERSION_UUID
     * is checked in this class.
     */
    public static final UUID DFU_SERVICE_UUID = UUID.fromString("0000FE59-0000-1000-8000-00805F9B34FB");
    public static final UUID DFU_CONTROL_POINT_UUID = UUID.fromString("8EC90001-F315-4F60-9FB8-838830DAEA50");
    public static final UUID DFU_PACKET_UUID = UUID.fromString("8EC90002-F315-4F60-9FB8-838830DAEA50");

    public static final UUID DFU_VERSION_UUID = UUID.fromString("8EC90003-F315-4F60-9FB8-838830DAEA50");
    public final Context context;
    public final DfuListener listener;

    public DfuDevice(Context context, AlNode gattNode, DfuListener listener) {
        super(gattNode);
        this.context = context;
        this.listener = listener;
    }

    /**
     * zipFile goes to DfuServiceInitiator.setZip as the firmware package. If AlDfuAndroidService
     * is already running, the call returns at once: no listeners are registered and
     * onUpdateStarted is not sent.
     */
    public void startUpdate(String zipFile) {
        if (isDfuServiceRunning()) {
            return;
        }

        // Registering before start lets events from the very beginning of the service run reach
        // this object.
        DfuServiceListenerHelper.registerProgressListener(context, this);
        DfuServiceListenerHelper.registerLogListener(context, this);

        // The initiator targets this node's address in delimited form. Notifications are disabled
        // and the service does not run in the foreground.
        final DfuServiceInitiator initiator = new DfuServiceInitiator(getAddrWithDelimiter())
                .setDisableNotification(true)
                .setForeground(false)
                .setZip(zipFile);

        initiator.start(context, AlDfuAndroidService.class);

        if (listener != null) {
            // onUpdateStarted fires as soon as the service start is requested, before any library
            // callback has confirmed progress.
            listener.onUpdateStarted(this);
        }
    }

    @Override
    public UUID getUUID() {
        return DFU_SERVICE_UUID;
    }

    @Override
    public void onGattClosed(AlNode node, ALink.CloseReason reason, int status) {

    }

    @Override
    public void onGattConnected(AlNode node) {

    }

    @Override
    public void onGattConnectionTimeout(AlNode node) {

    }

    @Override
    public void onGattDataReceived(AlNode node, UUID serviceUUID, UUID characteristicUUID, byte[] value) {

    }

    @Override
    public void onGattMtuChanged(AlNode node, int mtu) {

    }

    @Override
    public void onGattRssiRead(AlNode node, int rssi) {

    }

    /**
     * Readiness is signalled only for a service whose characteristics include DFU_VERSION_UUID.
     * Such a service calls onServiceReady once, even if the UUID appears more than once.
     */
    @Override
    public void onGattServiceDiscovered(AlNode node, BluetoothGattService service) {
        boolean hasControlPoint = false;
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if (DFU_VERSION_UUID.equals(characteristic.getUuid())) {
                hasControlPoint = true;
            }
        }

        if (hasControlPoint) {
            onServiceReady();
        }
    }

    @Override
    public void onDeviceConnected(String deviceAddress) {
        Logger.log(TAG, getAddr(), "onDeviceConnected");
    }

    @Override
    public void onDeviceConnecting(String deviceAddress) {
        Logger.log(TAG, getAddr(), "onDeviceConnecting");
    }

    @Override
    public void onDeviceDisconnected(String deviceAddress) {
        Logger.log(TAG, getAddr(), "onDeviceDisconnected");
    }

    @Override
    public void onDeviceDisconnecting(String deviceAddress) {
        Logger.log(TAG, getAddr(), "onDeviceDisconnecting");
    }

    @Override
    public void onDfuAborted(String deviceAddress) {
        Logger.log(TAG, getAddr(), "onDfuAborted");
        // An abort is reported as a failure with code 4098 and message "aborted", through the same
        // path as errors.
        notifyFailure(4098, "aborted");
    }

    @Override
    public void onDfuCompleted(String deviceAddress) {
        Logger.log(TAG, getAddr(), "onDfuCompleted");
        if (listener != null) {
            listener.onUpdateCompleted(this);
        }

        // Stops progress events from the library reaching this device once the update has
        // finished.
        DfuServiceListenerHelper.unregisterProgressListener(context, this);
    }

    @Override
    public void onDfuProcessStarted(String deviceAddress) {
        Logger.log(TAG, getAddr(), "onDfuProcessStarted");
    }

    @Override
    public void onDfuProcessStarting(String deviceAddress) {
        Logger.log(TAG, getAddr(), "onDfuProcessStarting");
    }

    @Override
    public void onEnablingDfuMode(String deviceAddress) {
        Logger.log(TAG, getAddr(), "onEnablingDfuMode");
    }

    @Override
    public void onError(String deviceAddress, int error, int errorType, String message) {
        Logger.log(TAG, getAddr(), "onError error=" + error + " message=" + message);
        notifyFailure(error, message);
    }

    @Override
    public void onFirmwareValidating(String deviceAddress) {
        Logger.log(TAG, getAddr(), "onFirmwareValidating");
    }

    @Override
    public void onLogEvent(String deviceAddress, int level, String message) {
        // Library log lines carry the address the library passes in, while the other callbacks log
        // getAddr().
        Logger.info(TAG, "address=" + deviceAddress + " level=" + level + " message=" + message);
    }

    @Override
    public void onProgressChanged(String deviceAddress, int percent,
                       float speed, float avgSpeed,
                       int currentPart, int partsTotal) {

        // Only percent is forwarded; speed, average speed and part counts are dropped.
        Logger.log(TAG, getAddr(), "onProgressChanged percent=" + percent);
        if (listener != null) {
            listener.onUpdateProgress(this, percent);
        }
    }

    public void onServiceReady() {
        if (listener != null) {
            listener.onServiceReady(this);
        }
    }

    /**
     * Looks for AlDfuAndroidService by class name among running services; Integer.MAX_VALUE asks
     * for the full list. On newer Android, getRunningServices reports only the caller's own
     * services, which is enough to find this one.
     */
    public final boolean isDfuServiceRunning() {
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (AlDfuAndroidService.class.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    /**
     * Shared by onError and onDfuAborted. It reports to the listener first, then unregisters the
     * progress listener, as onDfuCompleted does.
     */
    public void notifyFailure(int error, String message) {
        if (listener != null) {
            listener.onUpdateFailed(this, error, message);
        }

        DfuServiceListenerHelper.unregisterProgressListener(context, this);
    }
}
