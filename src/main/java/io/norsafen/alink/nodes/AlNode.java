package io.norsafen.alink.nodes;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ble.node.GattNodeBase;

import io.norsafen.alink.ALink;
import io.norsafen.alink.listener.AlListenerRunnable;
import io.norsafen.alink.listener.AlSystemNodeListener;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.Logger;
import io.norsafen.alink.vo.AlNodeVo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One of the car's Bluetooth devices: keeps its GATT link, runs its GATT services (the protocol
 * channels and the firmware updaters, GattNodeBase) on that link and hands their events to the
 * app's listeners on the main thread. GATT writes go out one at a time, as Android requires.
 */
@SuppressLint("MissingPermission")
public class AlNode {
    public static final String TAG = "NODE";

    public static final int GATT_DISCONNECTED = 0;
    public static final int GATT_CONNECTING = 1;
    public static final int GATT_CONNECTED = 2;

    /**
     * A connect attempt that has not come up in this time is closed with CloseReason.TIMEOUT.
     */
    public static final long CONNECT_TIMEOUT_MS = 10000;

    /**
     * Client characteristic configuration descriptor, written to turn notifications on.
     */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<GattNodeBase> services = new ArrayList<>();
    /**
     * A copy-on-write list, so a listener may add or remove listeners during a notification; the
     * loop keeps seeing the list as it was when it started.
     */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public AlNodeVo nodeVo;
    public BluetoothGatt gatt;
    public int gattState = GATT_DISCONNECTED;
    public int connectedRssi;

    /**
     * Pending GATT operations (writes, MTU and RSSI requests); the head is in flight until its
     * callback comes.
     */
    private final Queue<Runnable> writeQueue = new ArrayDeque<>();
    /**
     * Guarded by writeQueue. It is true from the moment runHead is posted until the queue drains,
     * so only one chain of operations ever runs.
     */
    private boolean writing;

    /**
     * Runs on the main thread. Services hear of the timeout first, then closeGatt tells them the
     * link closed.
     */
    private final Runnable connectTimeout = () -> {
        Logger.log(TAG, getAddr(), "connect timeout");
        for (GattNodeBase service : services) {
            service.onGattConnectionTimeout(this);
        }
        closeGatt(ALink.CloseReason.TIMEOUT, -1);
    };

    public AlNode(Context context) {
        this.context = context;
    }

    public void setNodeVo(AlNodeVo nodeVo) {
        this.nodeVo = nodeVo;
    }

    public AlNodeVo getNodeVo() {
        return nodeVo;
    }

    /**
     * The address as the server gives it; the key nodes are looked up by.
     */
    public String getAddr() {
        return nodeVo == null ? null : nodeVo.addr();
    }

    /**
     * The address as Android writes it ("AA:BB:CC:DD:EE:FF"), for scan results and GATT.
     */
    public String getAddrWithDelimiter() {
        return DataUtils.addrWithDelimiter(getAddr());
    }

    public String getSerial() {
        return nodeVo == null ? null : nodeVo.serial();
    }

    public String getDeviceId() {
        return nodeVo == null ? null : nodeVo.deviceId();
    }

    public GattNodeBase addService(GattNodeBase service) {
        services.add(service);
        return service;
    }

    public void addListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /**
     * Runs the callback on the main thread for each listener of the given kind.
     */
    public <T> void notifyListeners(Class<T> kind, AlListenerRunnable<T> callback) {
        // The list is read when the post runs, not when it was made, so a listener removed in
        // between gets nothing.
        mainHandler.post(() -> {
            for (Object listener : listeners) {
                if (kind.isInstance(listener)) {
                    callback.run(kind.cast(listener));
                }
            }
        });
    }

    public void notifyErrorReceived(int code, String message) {
        notifyListeners(AlSystemNodeListener.class, t -> t.onError(this, code, message));
    }

    public boolean isConnected() {
        return gattState == GATT_CONNECTED;
    }

    public boolean isConnecting() {
        return gattState == GATT_CONNECTING;
    }

    public boolean isDisconnected() {
        return gattState == GATT_DISCONNECTED;
    }

    public void setConnectedRssi(int rssi) {
        this.connectedRssi = rssi;
    }

    /**
     * The signal strength of the advertisement the link was opened on.
     */
    public int getRssi() {
        return connectedRssi;
    }

    /**
     * The maker's data from the node's advertisement; the node kinds that carry state in it
     * read it.
     */
    public void setManufactureData(byte[] data) {
    }

    /**
     * The signal strength of the open link, after readRemoteRssi.
     */
    public void onGattRssiRead(int rssi) {
    }

    public void connectGatt(BluetoothDevice device) {
        // A call while connecting or connected is ignored.
        if (gattState != GATT_DISCONNECTED) {
            return;
        }
        Logger.log(TAG, getAddr(), "connectGatt");
        gattState = GATT_CONNECTING;
        // autoConnect false makes a direct attempt. The timeout posted below ends it after
        // CONNECT_TIMEOUT_MS (10 s).
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        mainHandler.postDelayed(connectTimeout, CONNECT_TIMEOUT_MS);
    }

    /**
     * Asks the node to drop the link; the close follows when Android reports it.
     */
    public void disconnectGatt() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * Closes the link at once and tells every service why; status is Android's GATT status, -1
     * where the app closed the link itself.
     */
    public void closeGatt(ALink.CloseReason reason, int status) {
        // The timeout is removed first, so it can't fire against a link that is already closed.
        mainHandler.removeCallbacks(connectTimeout);
        BluetoothGatt g = gatt;
        // gatt is cleared before the services are told. A callback still queued for the old object
        // then sees g != gatt and is dropped.
        gatt = null;
        synchronized (writeQueue) {
            // Pending operations belong to the old link. Resetting writing lets the first
            // operation of the next link start a new chain.
            writeQueue.clear();
            writing = false;
        }
        // Services are told only when something was open, so a repeated close reaches them once
        // per link.
        boolean wasOpen = g != null || !isDisconnected();
        gattState = GATT_DISCONNECTED;
        if (g != null) {
            g.disconnect();
            g.close();
        }
        if (wasOpen) {
            Logger.log(TAG, getAddr(), "closeGatt reason=" + reason + " status=" + status);
            for (GattNodeBase service : services) {
                service.onGattClosed(this, reason, status);
            }
        }
    }

    public void shutdown() {
        closeGatt(ALink.CloseReason.SHUTDOWN, -1);
        // Also drops this node's queued runHead posts and any listener notifications not yet
        // delivered.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void requestMtu(int mtu) {
        // Queued like a write, because onMtuChanged is what moves the queue on.
        enqueue(() -> gatt != null && gatt.requestMtu(mtu));
    }

    public void readRemoteRssi() {
        enqueue(() -> gatt != null && gatt.readRemoteRssi());
    }

    public void writeCharacteristic(UUID serviceUuid, UUID characteristicUuid, byte[] data) {
        enqueue(() -> {
            BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
            if (c == null) {
                Logger.log(TAG, getAddr(), "no characteristic " + characteristicUuid);
                return false;
            }
            c.setValue(data);
            return gatt.writeCharacteristic(c);
        });
    }

    public void enableCharacteristicNotification(UUID serviceUuid, UUID characteristicUuid) {
        enqueue(() -> {
            BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
            if (c == null) {
                return false;
            }
            // This only routes notifications on the phone's side. The CCCD write below is what
            // tells the node to send them.
            gatt.setCharacteristicNotification(c, true);
            BluetoothGattDescriptor d = c.getDescriptor(CCCD);
            if (d == null) {
                return false;
            }
            d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            return gatt.writeDescriptor(d);
        });
    }

    private BluetoothGattCharacteristic characteristic(UUID serviceUuid, UUID characteristicUuid) {
        if (gatt == null) {
            return null;
        }
        BluetoothGattService s = gatt.getService(serviceUuid);
        return s == null ? null : s.getCharacteristic(characteristicUuid);
    }

    /**
     * A GATT operation; false where it did not start, so the next one goes at once.
     */
    private interface GattOp {
        boolean start();
    }

    /**
     * If an operation fails to start, it moves the queue on at once; otherwise the queue would
     * wait for a callback that never comes.
     */
    private void enqueue(GattOp op) {
        synchronized (writeQueue) {
            writeQueue.add(() -> {
                if (!op.start()) {
                    nextWrite();
                }
            });
            if (!writing) {
                writing = true;
                // Only an operation added to an idle queue posts runHead; later ones wait for
                // nextWrite.
                mainHandler.post(this::runHead);
            }
        }
    }

    private void runHead() {
        Runnable head;
        synchronized (writeQueue) {
            // peek, not poll: the head stays queued while in flight, and nextWrite removes it when
            // its callback arrives.
            head = writeQueue.peek();
            if (head == null) {
                writing = false;
                return;
            }
        }
        // Run outside the lock, so the GATT call doesn't hold it.
        head.run();
    }

    private void nextWrite() {
        synchronized (writeQueue) {
            writeQueue.poll();
            if (writeQueue.isEmpty()) {
                writing = false;
                return;
            }
        }
        // Posted rather than run inline, so the next operation starts after the current callback
        // has returned.
        mainHandler.post(this::runHead);
    }

    private GattNodeBase serviceFor(UUID uuid) {
        for (GattNodeBase service : services) {
            // Only the first service added with a given UUID gets that UUID's discovery and data.
            if (service.getUUID().equals(uuid)) {
                return service;
            }
        }
        return null;
    }

    // Android calls these on a binder thread; each is handed to the main thread, where the
    // services and their timers live.
    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            mainHandler.post(() -> {
                // A callback for a replaced or closed link object is ignored. That object is
                // closed, so it doesn't keep a connection open.
                if (g != gatt) {
                    g.close();
                    return;
                }
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    mainHandler.removeCallbacks(connectTimeout);
                    gattState = GATT_CONNECTED;
                    Logger.log(TAG, getAddr(), "gatt connected");
                    for (GattNodeBase service : services) {
                        service.onGattConnected(AlNode.this);
                    }
                    // Discovery starts only after every service has heard of the connection.
                    g.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // Android's status is passed on as the close status.
                    closeGatt(ALink.CloseReason.GATT, status);
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            mainHandler.post(() -> {
                if (g != gatt) return;
                for (BluetoothGattService s : g.getServices()) {
                    GattNodeBase service = serviceFor(s.getUuid());
                    if (service != null) {
                        service.onGattServiceDiscovered(AlNode.this, s);
                    }
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            mainHandler.post(() -> {
                if (g != gatt) return;
                // The MTU request was the queue head, so its answer frees the queue.
                nextWrite();
                for (GattNodeBase service : services) {
                    service.onGattMtuChanged(AlNode.this, mtu);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            // Copied here on the binder thread, because Android can overwrite the characteristic's
            // value before the posted task runs.
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            UUID serviceUuid = c.getService().getUuid();
            UUID uuid = c.getUuid();
            mainHandler.post(() -> {
                if (g != gatt) return;
                GattNodeBase service = serviceFor(serviceUuid);
                if (service != null) {
                    service.onGattDataReceived(AlNode.this, serviceUuid, uuid, value);
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // The queue moves on whatever the status, success or not.
            mainHandler.post(AlNode.this::nextWrite);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            mainHandler.post(AlNode.this::nextWrite);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            mainHandler.post(() -> {
                if (g != gatt) return;
                nextWrite();
                for (GattNodeBase service : services) {
                    service.onGattRssiRead(AlNode.this, rssi);
                }
                // The node kind's own hook runs after the services.
                onGattRssiRead(rssi);
            });
        }
    };
}
