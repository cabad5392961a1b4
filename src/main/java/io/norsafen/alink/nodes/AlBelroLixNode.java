/*
 * Drives one valet key device that holds a config service and a DFU update service, added to the
 * node in that order, and turns their callbacks into listener notifications. A GATT connection
 * posts a dispatcher task after 500 ms; RSSI readings then either post it again after 5 s while
 * the signal is below -70 or, once per connection, announce that update conditions are ready.
 * System readiness opens the config service, a connection asks for the version, and either version
 * reply asks for the config. DFU events and the config reply are each wrapped in a task for
 * notifyListeners, and the final dispatch methods hand one event to one listener.
 */
package io.norsafen.alink.nodes;

import app.dispatch.NodeErrorRunnable;

import app.obd.tasks.BelroLixListenerTask;

import app.belrolix.BelroLixNode;
import app.belrolix.BelroLixListener;

import app.dfu.DfuDevice;
import app.dfu.DfuListener;

import app.device.protocol.SystemService;

import app.dispatch.TaskDispatcher;

import app.obd.tasks.NodeDispatchTask;

import app.obd.tasks.SideSheetStateTask;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlBelroLixNodeListener;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.Logger;

/**
 * Node for a valet key device that combines the config service and the DFU update service and
 * forwards their events to AlBelroLixNodeListener instances.
 */
public class AlBelroLixNode extends AlSystemNode implements BelroLixListener, DfuListener {

    public static final String TAG = "VLK_NODE";

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    /**
     * Read by isDisconnected; set by the connect and disconnect callbacks and, for one device id,
     * by the advertised manufacturer data.
     */
    public int state = STATE_DISCONNECTED;

    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True from each GATT connection until the first RSSI reading of -70 or stronger, so the
     * conditions-ready notice goes out at most once per connection.
     */
    public boolean mConditionsPending = true;

    /**
     * The field initializer runs after super(context) but before the constructor body, so this
     * service is added before mUpdateService.
     */
    public final BelroLixNode mConfigService = (BelroLixNode) addService(new BelroLixNode(this, this));
    public final DfuDevice mUpdateService;

    public AlBelroLixNode(Context context) {
        super(context);
        mUpdateService = (DfuDevice) addService(new DfuDevice(context, this, this));
    }

    public void configReq() {
        mConfigService.requestConfig();
    }

    @Override
    public boolean isDisconnected() {
        return state == STATE_DISCONNECTED;
    }

    @Override
    public void onConfigResponse(BelroLixNode vlkNode, final String msg) {
        notifyListeners(AlBelroLixNodeListener.class, new NodeErrorRunnable(13, this, msg));
    }

    @Override
    public void onConnected(SystemService node, byte majorVersion) {
        super.onConnected(node, majorVersion);
        // Marks the node connected before asking for the version; the reply, through
        // onVersionResponse or onVersion2Response, then requests the config.
        this.state = STATE_CONNECTED;
        mConfigService.requestVersion();
    }

    @Override
    public void onDisConnected(SystemService node, ALink.CloseReason reason, int err) {
        this.state = STATE_DISCONNECTED;
    }

    @Override
    public void onGattConnected(SystemService node) {
        super.onGattConnected(node);
        Logger.log(TAG, getAddr(), "VLK_GATT_CONNECTED");
        mConditionsPending = true;
        mHandler.postDelayed(new TaskDispatcher(this, 12), 500);
    }

    @Override
    public void onGattRssiRead(int rssi) {
        super.onGattRssiRead(rssi);
        // A reading of -80 posts the same task again after 5 s and leaves mConditionsPending set;
        // -60 clears the flag and notifies listeners, and later strong readings on the same
        // connection do nothing more here.
        if (rssi < -70) {
            mHandler.postDelayed(new TaskDispatcher(this, 12), 5000);
        } else if (mConditionsPending) {
            mConditionsPending = false;
            Logger.log(TAG, getAddr(), "VLK_UPDATE_CONDITIONS_READY");
            notifyListeners(AlBelroLixNodeListener.class, new BelroLixListenerTask(this, 0));
        }
    }

    @Override
    public void onServiceReady(DfuDevice dfuDevice) {

    }

    @Override
    public void onSystemReady(SystemService node) {
        super.onSystemReady(node);
        mConfigService.setC(this.getAddr(), (byte) 0x00);
        mConfigService.connect(null);
    }

    @Override
    public void onUpdateCompleted(DfuDevice dfuDevice) {
        notifyListeners(AlBelroLixNodeListener.class, new BelroLixListenerTask(this, 1));
    }

    @Override
    public void onUpdateFailed(DfuDevice dfuDevice, int error, final String msg) {
        notifyListeners(AlBelroLixNodeListener.class, new NodeDispatchTask(this, error, msg, 5));
    }

    @Override
    public void onUpdateProgress(DfuDevice dfuDevice, int percent) {
        notifyListeners(AlBelroLixNodeListener.class, new SideSheetStateTask(this, percent, 3));
    }

    @Override
    public void onUpdateStarted(DfuDevice dfuDevice) {
        notifyListeners(AlBelroLixNodeListener.class, new BelroLixListenerTask(this, 2));
    }

    @Override
    public void onVersion2Response(SystemService node, String name, byte major, short minor) {
        super.onVersion2Response(node, name, major, minor);
        mConfigService.requestConfig();
    }

    @Override
    public void onVersionResponse(SystemService node, int major, int minor) {
        super.onVersionResponse(node, major, minor);
        mConfigService.requestConfig();
    }

    public void sendFile(String filePath) {
        // The update starts only over a live GATT link; otherwise the request is only logged and
        // no update callback follows from here.
        if (isGattConnected()) {
            mUpdateService.startUpdate(filePath);
        } else {
            Logger.log(TAG, "sendFile is failed (msg:Gatt not connected)");
        }
    }

    @Override
    public void setManufactureData(byte[] manufactureData) {
        // For device id 03020101, compared without case, the state and protocol version come from
        // the advertised data; any other device gets protocol version 3 and keeps its state.
        if(getDeviceId().equalsIgnoreCase("03020101")) {
            byte[] tbl = DataUtils.extractMsbData(manufactureData);
            byte myState = tbl[0];
            byte protVer = (byte)tbl[2];
            // A first byte of 2 gives STATE_DISCONNECTED and any other value STATE_CONNECTED; the
            // third byte becomes the config service's protocol version.
            if (myState != 2) {
                this.state = STATE_CONNECTED;
            } else {
                this.state = STATE_DISCONNECTED;
            }
            mConfigService.setProtocolVersion(protVer);
        }else{
            mConfigService.setProtocolVersion((byte) 3);
        }
    }

    /**
     * Each dispatch method passes one event to a single listener with this node as the source,
     * carrying the error, message, percent or config string unchanged.
     */
    public final void dispatchUpdateConditionsReady(AlBelroLixNodeListener listener) {
        listener.onUpdateConditionsReady(this);
    }

    public final void dispatchUpdateFailed(final int error, final String msg, AlBelroLixNodeListener listener) {
        listener.onUpdateFailed(this, error, msg);
    }

    public final void dispatchUpdateProgress(final int percent, AlBelroLixNodeListener listener) {
        listener.onUpdateProgress(this, percent);
    }

    public final void dispatchUpdateCompleted(AlBelroLixNodeListener listener) {
        listener.onUpdateCompleted(this);
    }

    public final void dispatchUpdateStarted(AlBelroLixNodeListener listener) {
        listener.onUpdateStarted(this);
    }

    public final void dispatchConfigResponse(final String str, AlBelroLixNodeListener listener) {
        listener.onConfigResponse(this, str);
    }
}
