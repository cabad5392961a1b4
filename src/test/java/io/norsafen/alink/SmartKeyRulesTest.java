/*
 * Feeds AlSmartKeyNode's channel a config reply and reads each setting back through its getter,
 * then captures the logged frame that a button event sends. It also pushes three scan results into
 * BkScanCallback and checks what ends up in the activity's scannedDevices list. advertisement
 * builds the manufacturer data record each scan result carries.
 */
package io.norsafen.alink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import io.norsafen.activity.AddBluetoothKeyActivity;
import io.norsafen.activity.BkScanCallback;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.services.app.AppMessages;
import io.norsafen.alink.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Smart key rules the key settings and key registration rest on: the settings a key reports are
 * read back under their own names, and a Bluetooth key found while scanning is offered once.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartKeyRulesTest {

    @Test
    public void configReplyIsReadBackUnderEachSettingsOwnName() {
        AlSmartKeyNode node = new AlSmartKeyNode(RuntimeEnvironment.getApplication(), "01");
        node.smkChannel.protocolVersion = 1;
        AppMessages.AppMessage reply = new AppMessages.AppMessage();
        // Object 0xA5 is the same one the button frame below goes to, and message id 6 is the
        // config reply.
        reply.objId = (byte) 0xA5;
        reply.mId = 6;
        // autoMode, unlockCount, lockCount, unlockDuration, lockDuration, unlockThresh, lockThresh, lockOnDisc
        reply.body = new byte[]{1, 2, 3, 4, 5, 6, 7, 0};

        node.smkChannel.onMessageReceived(reply);

        assertEquals(Byte.valueOf((byte) 1), node.getAutoMode());
        assertEquals(Byte.valueOf((byte) 2), node.getUnlockCount());
        assertEquals(Byte.valueOf((byte) 3), node.getLockCount());
        assertEquals(Byte.valueOf((byte) 4), node.getUnlockDuration());
        assertEquals(Byte.valueOf((byte) 5), node.getLockDuration());
        assertEquals(Byte.valueOf((byte) 6), node.getUnlockThresh());
        assertEquals(Byte.valueOf((byte) 7), node.getLockThresh());
    }

    @Test
    public void aButtonPressGoesToTheKeyAsAButtonRequest() {
        AlSmartKeyNode node = new AlSmartKeyNode(RuntimeEnvironment.getApplication(), "01");
        List<String> sent = new ArrayList<>();
        // Only lines containing "snd: " are kept, at FULL level; the finally puts the logger back
        // to null even when the send throws, so later tests do not write into this list.
        Logger.setLogger((tag, message) -> {
            if (message.contains("snd: ")) sent.add(message);
        }, ALink.LogLevel.FULL);
        try {
            node.smkChannel.forwardButtonEvent(1, 0);
        } finally {
            Logger.setLogger(null, null);
        }

        // frame: sequence, 0, object 0xA5, message id 0x0A (button)
        assertEquals(1, sent.size());
        // Any two hex digits for the sequence, then 00, A5 and 0A, all in upper case.
        assertTrue(sent.get(0), sent.get(0).matches(".*snd: [0-9A-F]{2}00A50A.*"));
    }

    @Test
    public void aKeyInPairingModeIsListedOnceAndAKeyOutOfItNever() {
        // The activity is built but not created; only its scannedDevices list is used.
        AddBluetoothKeyActivity activity = Robolectric.buildActivity(AddBluetoothKeyActivity.class).get();
        BkScanCallback scan = new BkScanCallback(activity);

        // The same pairing advertisement twice, then one with pairing 0; all three come from the
        // same device AA:BB:CC:DD:EE:FF, so the listed address comes from the payload.
        scan.onScanResult(1, advertisement(1, 0x11));
        scan.onScanResult(1, advertisement(1, 0x11));
        scan.onScanResult(1, advertisement(0, 0x22));

        assertEquals(1, activity.scannedDevices.size());
        // Payload bytes C0 00 00 00 00 11 read as the address C00000000011.
        assertEquals("C00000000011", activity.scannedDevices.get(0).address);
    }

    /**
     * A Bluetooth key's advertisement: manufacturer data under id 65535, sent LSB first.
     */
    private static ScanResult advertisement(int pairing, int lastAddressByte) {
        byte[] msb = {(byte) pairing, 0, 1, 0, 1, 0, 0x03, 0x02, 0x01, 0x01,
                (byte) 0xC0, 0, 0, 0, 0, (byte) lastAddressByte};
        // Four header bytes go before the payload: length, type and a two-byte id.
        byte[] record = new byte[msb.length + 4];
        // The length counts the type, the id and the payload: 1 + 2 + 16 = 19.
        record[0] = (byte) (msb.length + 3);
        record[1] = (byte) 0xFF;
        // Id 0xFFFF, 65535, written little-endian as two 0xFF bytes.
        record[2] = (byte) 0xFF;
        record[3] = (byte) 0xFF;
        for (int i = 0; i < msb.length; i++) {
            // The payload is reversed, so pairing, written first in msb, ends up last in the
            // record.
            record[4 + i] = msb[msb.length - 1 - i];
        }
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:FF");
        Shadows.shadowOf(device).setName("BK");
        // Signal strength -60 and timestamp 0.
        return new ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0L);
    }
}
