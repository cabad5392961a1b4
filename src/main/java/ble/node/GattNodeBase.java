/*
 * Abstract base that binds one AlNode BLE connection to a single GATT service. Subclasses supply
 * that service's UUID through getUUID and receive connection, MTU, data, discovery, RSSI and
 * timeout events through the abstract callbacks. The final helpers forward close, MTU requests,
 * writes and notification enables to the wrapped node. Writes and notification enables are always
 * addressed to getUUID().
 */
package ble.node;

import android.bluetooth.BluetoothGattService;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.vo.AlNodeVo;

import java.util.UUID;

public abstract class GattNodeBase {
    final private AlNode mNode;

    public GattNodeBase(AlNode node) {
        mNode = node;
    }

    public final void closeGatt(ALink.CloseReason reason) {
        // The second value handed to the node is always -1; callers choose only the reason.
        mNode.closeGatt(reason, -1);
    }

    public final void gattRequestMtu(int mtu) {
        mNode.requestMtu(mtu);
    }

    public final void writeCharacteristic(UUID characteristicUUID, byte data) {
        // A single byte is wrapped in a one-element array, so 0x01 becomes {0x01}, and then sent
        // like the array overload.
        final byte[] bytes = new byte[1];
        bytes[0] = data;
        mNode.writeCharacteristic(getUUID(), characteristicUUID, bytes);
    }

    public final void writeCharacteristic(UUID characteristicUUID, byte[] data) {
        mNode.writeCharacteristic(getUUID(), characteristicUUID, data);
    }

    public final void enableCharacteristicNotification(UUID characteristicUUID) {
        mNode.enableCharacteristicNotification(getUUID(), characteristicUUID);
    }

    // callback
    public abstract void onGattConnected(AlNode node);

    public abstract void onGattClosed(AlNode node, ALink.CloseReason state, int newState);

    public abstract void onGattMtuChanged(AlNode node, int mtu);

    public abstract void onGattDataReceived(AlNode node, UUID serviceUUID, UUID characteristicUUID, byte[] data);

    public abstract void onGattServiceDiscovered(AlNode node, BluetoothGattService service);

    public abstract void onGattRssiRead(AlNode node, int rssi);

    public abstract void onGattConnectionTimeout(AlNode node);

    public abstract UUID getUUID();

    public String getAddr() {
        return mNode.getAddr();
    }

    public String getAddrWithDelimiter() {
        return mNode.getAddrWithDelimiter();
    }

    public <S extends AlNodeVo> S getNodeVo() {
        // Unchecked cast: S is inferred from the caller's target type, so a mismatch fails with
        // ClassCastException where the caller uses the value, not here.
        return (S) mNode.getNodeVo();
    }

    public void notifyErrorReceived(int msgId, String value) {
        mNode.notifyErrorReceived(msgId, value);
    }
}
