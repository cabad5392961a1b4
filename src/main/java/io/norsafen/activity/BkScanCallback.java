/*
 * Filters BLE scan results down to one advertisement layout and parses it into a ScannedDevice.
 * After byte reordering, offset 0 is the pairing flag, 1–2 the device type, 3–4 the model, 5 the
 * flags, 6–9 the device id and 10–15 the MAC address. Pairing-mode advertisements from unseen
 * addresses are appended to the activity's list, and the list view is refreshed. Advertisements
 * not in pairing mode never add entries; they only refresh an open dialog when their address is
 * already listed.
 */
package io.norsafen.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import app.bus.VocLogger;

import io.norsafen.util.ClsUtil;

import java.util.Locale;

/**
 * Turns BLE advertisements that carry manufacturer data under id 65535 into ScannedDevice
 * entries on the activity's scannedDevices list.
 */
public final class BkScanCallback extends ScanCallback {
    public final AddBluetoothKeyActivity activity;

    public BkScanCallback(AddBluetoothKeyActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

        BluetoothDevice device = result.getDevice();
        ScanRecord scanRecord = result.getScanRecord();

        // Results without a device name or address are dropped before any parsing.
        if (device.getName() == null) return;
        if (device.getAddress() == null) return;

        byte[] msbData = scanRecord.getManufacturerSpecificData(65535);
        if (msbData == null) {
            return;
        }

        // All offsets below apply to the reordered array, not to the raw advertisement bytes.
        msbData = ClsUtil.convertLSBToMSB(msbData);

        // 매칭 = Norsafen Bk Node 감지
        boolean matched;
        // Sixteen bytes are needed because the last field read ends at offset 15. Shorter data
        // counts as not matching, so the copies below never run past the array.
        if (msbData.length >= 16) {
            byte[] idBytes = new byte[4];
            System.arraycopy(msbData, 6, idBytes, 0, 4);
            // The four bytes at offsets 6 to 9, written as packed hex, must equal this fixed
            // string for the advertisement to count as a key.
            matched = ClsUtil.byteArrayToHexPacked(idBytes).equals("03020101");
        } else {
            matched = false;
        }

        if (matched) {
            // MSB 기준
            AddBluetoothKeyActivity.ScannedDevice bkNode = activity.new ScannedDevice();
            bkNode.pairingData = msbData[0]; // 0 Pairing Mode

            // Build deviceType: 1~2
            byte deviceType_1 = msbData[1];
            byte deviceType_2 = msbData[2];
            // The first byte forms the high half and the second the low half; bytes 0x01 and 0x02
            // give 256 + 2 = 258, that is 0x0102.
            short deviceType = (short) ((deviceType_1 << 8) + deviceType_2);
            bkNode.deviceType = deviceType;

            // Build deviceModel: 3~4
            byte deviceModel_1 = msbData[3];
            byte deviceModel_2 = msbData[4];
            short deviceModel = (short) ((deviceModel_1 << 8) + deviceModel_2);
            bkNode.deviceModel = deviceModel;

            bkNode.flags = msbData[5]; // 5

            // Build DeviceId 6~9
            byte[] deviceIdBytes = new byte[AddBluetoothKeyActivity.ScannedDevice.DEVICE_ID_SIZE];
            System.arraycopy(msbData, 6, deviceIdBytes, 0, AddBluetoothKeyActivity.ScannedDevice.DEVICE_ID_SIZE);
            bkNode.deviceId = ClsUtil.byteArrayToHexPacked(deviceIdBytes);

            // Build MacAddress: 10~15
            byte[] addressBytes = new byte[AddBluetoothKeyActivity.ScannedDevice.MAC_ADDRESS_SIZE];
            System.arraycopy(msbData, 10, addressBytes, 0, AddBluetoothKeyActivity.ScannedDevice.MAC_ADDRESS_SIZE);
            // Upper-cased so that address comparisons against scannedDevices and macAddr match
            // regardless of the source's case.
            bkNode.address = ClsUtil.byteArrayToHexPacked(addressBytes).toUpperCase(Locale.ROOT);

            bkNode.setDeviceName(device.getName());

            boolean bkNodeExists;

            // Pairing mode is recognised only by the value 1; every other value goes to the
            // normal-mode branch.
            if (bkNode.pairingData == 1) { // BK PairingMode 일 경우
                // 중복되는 MacAddress가 존재하지 않는 경우에만 scannedDevices 리스트에 추가
                bkNodeExists = AddBluetoothKeyActivity.hasKeyWithAddress(bkNode.address, activity.scannedDevices);

                if (bkNodeExists) {
                    return;
                }
            } else { // BK NormalMode 일 경우
                // 중복되는 MacAddress가 존재하는 경우에만 처리
                bkNodeExists = AddBluetoothKeyActivity.hasKeyWithAddress(bkNode.address, activity.scannedDevices);

                if (!bkNodeExists) {
                    return;
                }

                // 리스트에 해당 주소가 있고 다이얼로그가 표시 중이면 리스트 갱신
                if (AddBluetoothKeyActivity.hasKeyWithAddress(bkNode.address, activity.scannedDevices)) {
                    if (activity.dialog != null && activity.dialog.isShowing()) {
                            AddBluetoothKeyActivity.refreshKeyList(activity);
                    }
                }
                // Normal-mode advertisements always return here, so they never reach the add
                // below.
                return;
            }

            VocLogger.info("ACT_ABK", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ [FIND NORSAFEN BK NODE] @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
            VocLogger.info("ACT_ABK", "Util.byteArrayToHex(msbData)=" + ClsUtil.byteArrayToHex(msbData));
            VocLogger.info("ACT_ABK", "pairingData=" + bkNode.pairingData);
            VocLogger.info("ACT_ABK", "Address=" + bkNode.address);

            // The entry is appended to scannedDevices directly from the scan callback, and
            // refreshKeyList then rebuilds the view.
            activity.scannedDevices.add(bkNode);
            VocLogger.info("ACT_ABK", "add bkNode=" + bkNode.toString());

            AddBluetoothKeyActivity.refreshKeyList(activity);
        }
    }
}
