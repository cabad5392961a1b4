/*
 * Flashes a firmware image to a BLE device in 16-byte blocks over the OAD service. startUpdate
 * loads and pads the file, writes a one-byte probe to the identify characteristic and arms a 5 s
 * timeout. The device's reply there cancels the timeout, sends the image's first 16 bytes as its
 * identity, marks the update started and launches an OadThread that calls sendNextBlock
 * repeatedly. After the last block, a 30 s timeout waits for the status notification; a first byte
 * of 0 completes the update and anything else fails it.
 */
package oad;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.Logger;

import java.io.FileInputStream;
import java.util.Locale;
import java.util.UUID;

public class OadBlockUpdater extends OadUpdater {
    public static final String TAG2 = "OAD";
    public static final int MAX_IMAGE_SIZE = 256 * 1024;
    public static final int BLOCK_SIZE = 16;
    public static final int HEADER_SIZE = BLOCK_SIZE + 2;
    /**
     * Holds the whole image; bytes 0-15 are the identity block and data blocks start at offset 16.
     */
    public final byte[] imageBuffer = new byte[MAX_IMAGE_SIZE];
    public int blockIndex;
    public int lastProgress = 0;
    /**
     * Counts data blocks only, excluding the identity block; set by startUpdate.
     */
    public int numBlocks;

    public OadBlockUpdater(AlNode node, OadListener listener2) {
        super(node, listener2);
    }

    public final void handleIdentityResponse(byte[] value) {
        Logger.log(TAG2, getAddr(), "<--IMG_IDENTITY : " + DataUtils.byteArrayToHex(value));
        // Message 1 is MSG_TIMEOUT, so this cancels the pending reply timeout.
        if (this.handler.hasMessages(1)) {
            this.handler.removeMessages(1);
        }
        sendIdentity();
        if (!isUpdating()) {
            notifyStarted();
            new OadThread(this).start();
        }
    }

    public final void handleStatusResponse(byte[] value) {
        Logger.log(TAG2, getAddr(), "<-- IMG_STATUS : " + DataUtils.byteArrayToHex(value));
        if (value != null && value.length > 0 && value[0] == 0) {
            finishUpdate();
        } else {
            failUpdate();
        }
    }

    public final boolean sendNextBlock() {
        byte[] value = new byte[HEADER_SIZE];
        // The block index goes first as two bytes, followed by the 16 bytes at image offset (index
        // + 1) * 16, so index 0 sends bytes 16-31.
        value[0] = DataUtils.lowByte((short) this.blockIndex);
        value[1] = DataUtils.highByte((short) this.blockIndex);
        System.arraycopy(this.imageBuffer, (this.blockIndex + 1) * BLOCK_SIZE, value, 2, BLOCK_SIZE);
        Logger.info(TAG2, getAddr(), "-->IMG_BLOCK " + this.blockIndex);
        writeCharacteristic(CHAR_BLOCK, value);
        int i = this.blockIndex + 1;
        this.blockIndex = i;
        // With numBlocks 62, after the 31st block progress is 3100 / 62 = 50; it is reported only
        // when it changes and lands on a multiple of 5.
        int progress = (i * 100) / this.numBlocks;
        if (progress != this.lastProgress && progress % 5 == 0) {
            Logger.log(TAG2, getAddr(), "progress = " + progress + " " + this.blockIndex + "/" + this.numBlocks);
            // This runs on OadThread, so listener progress is posted to the main-looper handler.
            this.handler.post(() -> reportProgress(progress));
        }
        this.lastProgress = progress;
        if (this.blockIndex < this.numBlocks) {
            return true;
        }
        // Returning false ends the OadThread loop; the 30 s timeout then fails the update unless a
        // status notification arrives first.
        this.handler.sendEmptyMessageDelayed(1, 30000);
        return false;
    }

    public final void handleBlockResponse(byte[] value) {
        if (value == null || value.length < 2) {
            return;
        }
        // Block notifications are only logged; block pacing comes from OadThread's loop, not from
        // these replies.
        DataUtils.bytesToShort(value[1], value[0]);
        Logger.log(TAG2, getAddr(), "<-- IMG_BLOCK : " + DataUtils.byteArrayToHex(value));
    }

    public final void sendIdentity() {
        byte[] value = new byte[BLOCK_SIZE];
        System.arraycopy(this.imageBuffer, 0, value, 0, value.length);
        Logger.log(TAG2, getAddr(), "-->IMG_IDENTITY : " + DataUtils.byteArrayToHex(value));
        writeCharacteristic(CHAR_IDENTIFY, value);
        this.blockIndex = 0;
    }

    @Override
    public void onGattServiceDiscovered(AlNode node, BluetoothGattService service) {
        boolean enabled = false;
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if (CHAR_IDENTIFY.equals(characteristic.getUuid()) || CHAR_STATUS.equals(characteristic.getUuid())) {
                enableCharacteristicNotification(characteristic.getUuid());
                enabled = true;
            }
        }
        // Ready is reported only if the service exposes the identify or status characteristic,
        // after notifications on it are enabled.
        if (enabled) {
            notifyReady();
        }
    }

    @Override
    public void startUpdate(String bin) {
        if (!isUpdating()) {
            try {
                FileInputStream inputStream = new FileInputStream(bin);
                // Images over 256 KiB are cut to the buffer size by this single read.
                int fileLen = inputStream.read(this.imageBuffer, 0, this.imageBuffer.length);
                inputStream.close();
                // Pad the image up to a whole block with 0xFF.
                if (fileLen % BLOCK_SIZE != 0) {
                    // For a 1000-byte file, 1000 % 16 = 8, so bytes 1000-1007 become 0xFF and
                    // fileLen stops at 1008.
                    for (int i = fileLen % BLOCK_SIZE; i != 0; i = fileLen % BLOCK_SIZE) {
                        this.imageBuffer[fileLen] = -1;
                        fileLen++;
                    }
                }
                // One is subtracted because the first block is the identity sent by sendIdentity;
                // 1008 bytes give 63 blocks and numBlocks 62.
                this.numBlocks = (fileLen / BLOCK_SIZE) - 1;
                this.blockIndex = 0;
                Logger.log(TAG2, getAddr(), String.format(Locale.getDefault(), "fileLen=%d numBlocks=%d 0x%04x",fileLen,numBlocks, numBlocks));

                byte[] value = {0};
                Logger.log(TAG2, getAddr(), "-->IMG_IDENTITY : " + DataUtils.byteArrayToHex(value));
                // The device's reply on this characteristic drives handleIdentityResponse; without
                // it, the 5 s timeout fails the update.
                writeCharacteristic(CHAR_IDENTIFY, value);
                this.handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 5000);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
    }

    public static boolean hasMoreBlocks(OadBlockUpdater updater) {
        return updater.sendNextBlock();
    }

    @Override
    public void onGattDataReceived(AlNode node, UUID service, UUID character, byte[] value) {
        if (character.equals(CHAR_IDENTIFY)) {
            handleIdentityResponse(value);
        } else if (character.equals(CHAR_BLOCK)) {
            handleBlockResponse(value);
        } else if (character.equals(CHAR_STATUS)) {
            handleStatusResponse(value);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
