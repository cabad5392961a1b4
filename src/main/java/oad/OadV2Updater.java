/*
 * Flashes firmware through a device-driven OAD exchange over the control, identify and block
 * characteristics. startUpdate loads the image, builds its 22-byte header, writes CMD_START, marks
 * the update started and arms a 5 s timeout. The device answers on control with a block size, and
 * the header then goes to identify. An OK status there makes the updater write CMD_SEND_HEADER.
 * The device then requests blocks by index and sendBlock answers each one, until a CMD_FINISH
 * notification completes the update. The MTU must be known first, because the block size is
 * checked against it.
 */
package oad;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.UUID;

public class OadV2Updater extends OadUpdater {
    /**
     * The 22 bytes are the version (8), two id bytes, then the offset, CRC and build time at 4
     * bytes each.
     */
    public final static int IMG_HEADER_SIZE = 8 + 4 + 6 + 4;
    public final static int MAX_IMAGE_SIZE = 256 * 1024;
    /**
     * Every block write starts with the block index as 4 little-endian bytes; the device's
     * reported size includes them.
     */
    public final static int BLOCK_PREFIX_SIZE = 4;
    public final static int STATUS_OK = 0;
    public static final String TAG3 = "OAD2";
    /**
     * Upper bound on the reported block size; full blocks are also written as arrays of exactly
     * this length.
     */
    public static final int MAX_PACKET_SIZE = 244;
    public final static byte CMD_START = 1;
    public final static byte CMD_SEND_HEADER = 3;
    public final static byte CMD_FINISH = 4;
    public final static int CMD_RESET = 0xe;
    public final static byte RSP_DEVICE_ID = 16;
    public final static byte RSP_BLOCK_REQUEST = 18;
    public final byte[] imageBuffer = new byte[MAX_IMAGE_SIZE];
    public byte[] headerBytes;
    public int fileLength = 0;
    /**
     * Data bytes per block after the prefix is removed; stays 0 until a CMD_START reply is
     * accepted.
     */
    public int blockSize = 0;
    public int numBlocks = 0;
    public int blockIndex = 0;
    /**
     * Stays 0 until onGattMtuChanged, and a zero MTU makes every reported block size fail the
     * check.
     */
    public int mtu = 0;

    public OadV2Updater(AlNode node, OadListener listener1) {
        super(node, listener1);
    }

    @Override
    public void startUpdate(final String bin) {
        if (!isUpdating()) {
            try {
                InputStream inputStream = new FileInputStream(new File(bin));
                // One read of at most 256 KiB; larger images are cut to the buffer.
                fileLength = inputStream.read(imageBuffer, 0, imageBuffer.length);
                inputStream.close();
                // The header is built up front so it is ready when the block-size reply triggers
                // sendImageHeader.
                buildImageHeader();
                Logger.log(TAG3, getAddr(), "start firmware update!");
                writeCharacteristic(CHAR_CONTROL, CMD_START);
                notifyStarted();
                handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 5 * 1000);
            } catch (Throwable th) {
                // A read failure escapes unchecked before CMD_START is sent or the update is
                // marked started.
                throw sneakyThrow(th);
            }
        }
    }

    /**
     * Reply on identify to the header: status 0 continues with CMD_SEND_HEADER, while an empty or
     * non-zero reply fails the update.
     */
    public final void handleHeaderResponse(byte[] value) {
        if (value == null || value.length < 1) {
            Logger.log(TAG3, getAddr(), "Empty header response, cannot continue");
            failUpdate();
            return;
        }
        byte status = value[0];
        Logger.log(TAG3, getAddr(), "recvImgHeader: status=" + status);
        if (status == STATUS_OK) {
            writeCharacteristic(CHAR_CONTROL, CMD_SEND_HEADER);
        } else {
            Logger.log(TAG3, getAddr(), "Failed when sending header, cannot continue");
            failUpdate();
        }
    }

    /**
     * Builds headerBytes from image bytes 0-7, 12-13, 16-19, 24-27 and 32-35, in that order.
     * Images shorter than 44 bytes read past the file into the buffer's earlier contents, which
     * are zeros on first use.
     */
    public final void buildImageHeader() {
        int pos = 0;
        byte[] ver = new byte[8];
        System.arraycopy(imageBuffer, pos, ver, 0, ver.length);
        pos += ver.length;

        DataUtils.bytesToLong(imageBuffer[pos + 3], imageBuffer[pos + 2], imageBuffer[pos + 1], imageBuffer[pos]);
        pos += 4;

        byte uid1 = imageBuffer[pos++];
        byte uid2 = imageBuffer[pos++];
        DataUtils.bytesToShort(imageBuffer[pos + 1], imageBuffer[pos]);
        pos += 2;

        byte[] offset = new byte[4];
        System.arraycopy(imageBuffer, pos, offset, 0, offset.length);
        pos += offset.length;
        DataUtils.bytesToLong(imageBuffer[pos + 3], imageBuffer[pos + 2], imageBuffer[pos + 1], imageBuffer[pos]);
        pos += 4;

        byte[] crc = new byte[4];
        System.arraycopy(imageBuffer, pos, crc, 0, crc.length);
        pos += crc.length;
        DataUtils.bytesToLong(imageBuffer[pos + 3], imageBuffer[pos + 2], imageBuffer[pos + 1], imageBuffer[pos]);
        pos += 4;

        byte[] buildTime = new byte[4];
        System.arraycopy(imageBuffer, pos, buildTime, 0, buildTime.length);
        pos += buildTime.length;
        DataUtils.bytesToLong(imageBuffer[pos + 3], imageBuffer[pos + 2], imageBuffer[pos + 1], imageBuffer[pos]);
        pos += 4;
        DataUtils.bytesToShort(imageBuffer[pos + 1], imageBuffer[pos]);
        pos += 2;
        DataUtils.bytesToShort(imageBuffer[pos + 1], imageBuffer[pos]);

        headerBytes = new byte[IMG_HEADER_SIZE];
        pos = 0;
        System.arraycopy(ver, 0, headerBytes, pos, ver.length);
        pos += ver.length;
        headerBytes[pos++] = uid1;
        headerBytes[pos++] = uid2;
        System.arraycopy(offset, 0, headerBytes, pos, offset.length);
        pos += offset.length;
        System.arraycopy(crc, 0, headerBytes, pos, crc.length);
        pos += crc.length;
        System.arraycopy(buildTime, 0, headerBytes, pos, buildTime.length);
    }

    // Writes the image header to the identify characteristic.
    public final void sendImageHeader() {
        Logger.info(TAG3, getAddr(), "sendImgHeader " + DataUtils.byteArrayToHex(headerBytes));
        writeCharacteristic(CHAR_IDENTIFY, headerBytes);
    }

    @Override
    public void onGattDataReceived(AlNode node, UUID service, UUID character, byte[] value) {
        // Block characteristic notifications land in the else branch and are only logged.
        if (character.equals(CHAR_CONTROL)) {
            handleControl(value);
        } else if (character.equals(CHAR_IDENTIFY)) {
            handleHeaderResponse(value);
        } else {
            Logger.log(TAG3, getAddr(), "invalid characteristic");
        }
    }

    @Override
    public void onGattMtuChanged(AlNode node, int mtu) {
        super.onGattMtuChanged(node, mtu);
        // The MTU is stored before readiness is reported, so the later block-size check can use
        // it.
        this.mtu = mtu;
        notifyReady();
    }

    @Override
    public void onGattServiceDiscovered(AlNode node, BluetoothGattService service) {
        // Only enables notifications; readiness is reported from onGattMtuChanged instead.
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if (CHAR_BLOCK.equals(characteristic.getUuid()) || CHAR_CONTROL.equals(characteristic.getUuid()) || CHAR_IDENTIFY.equals(characteristic.getUuid())) {
                enableCharacteristicNotification(characteristic.getUuid());
            }
        }
    }

    public final void handleControl(byte[] value) {
        // Any control notification, even an empty one, cancels the start timeout, and nothing in
        // this class arms it again.
        if (handler.hasMessages(MSG_TIMEOUT)) {
            handler.removeMessages(MSG_TIMEOUT);
        }
        if (value == null || value.length < 1) {
            Logger.info(TAG3, getAddr(), "handleControl empty value");
            return;
        }
        // The first byte selects the case; failures break out to failUpdate at the end, while
        // returns skip it.
        byte cmd = value[0];
        Logger.info(TAG3, "handleControl=" + DataUtils.byteToHex(cmd));
        switch (cmd) {
            // Device ID reply: bytes 1-4 are logged, and a short reply is logged and ignored
            // without failing.
            case RSP_DEVICE_ID:
                byte[] deviceId = new byte[4];
                if (value.length < 1 + deviceId.length) {
                    Logger.log(TAG3, getAddr(), "Device ID response too short: " + value.length);
                    return;
                }
                System.arraycopy(value, 1, deviceId, 0, deviceId.length);
                Logger.log(TAG3, "Device ID: " + DataUtils.byteArrayToHex(deviceId));
                return;
            case CMD_START:
                if (value.length < 3) {
                    Logger.log(TAG3, getAddr(), "block size response too short: " + value.length);
                    break;
                }
                // A reported 244 with mtu 247 passes all three checks and leaves 240 data bytes; a
                // 10000-byte file then needs 41 full blocks and one of 160 bytes, so numBlocks is
                // 42.
                this.blockSize = DataUtils.bytesToShort(value[2], value[1]);
                // The size must exceed the 4-byte prefix and fit both the MTU and MAX_PACKET_SIZE;
                // otherwise the update fails.
                if (blockSize > BLOCK_PREFIX_SIZE && blockSize <= mtu && blockSize <= MAX_PACKET_SIZE) {
                    this.blockSize = this.blockSize - BLOCK_PREFIX_SIZE; // header size is 4 bytes
                    Logger.log(TAG3, getAddr(), "recv OAD_CONTROL_GET_BLOCK_SIZE blockSize=" + blockSize);
                    numBlocks = fileLength / blockSize + ((fileLength % blockSize == 0) ? 0 : 1);
                    blockIndex = 0;
                    Logger.log(TAG3, getAddr(), "fileLen=" + fileLength + " n=" + numBlocks + " i=" + blockIndex + " blk=" + blockSize + " rem=" + (fileLength % blockSize));
                    sendImageHeader();
                    return;
                } else {
                    Logger.log(TAG3, getAddr(), "block size error bl=" + blockSize + " mtu=" + mtu);
                }
                break;
            case RSP_BLOCK_REQUEST: {
                if (value.length < 2) {
                    Logger.info(TAG3, getAddr(), "block request too short: " + value.length);
                    break;
                }
                byte status = value[1];
                switch (status) {
                    // A reset status is answered with CMD_FINISH rather than treated as a failure.
                    case CMD_RESET:
                        writeCharacteristic(CHAR_CONTROL, CMD_FINISH);
                        return;
                    case STATUS_OK:
                        // Status OK carries the requested index in bytes 2-5.
                        if (value.length < 6) {
                            Logger.info(TAG3, getAddr(), "block request too short: " + value.length);
                            break;
                        }
                        int blockIndex = (int) DataUtils.bytesToLong(value[5], value[4], value[3], value[2]);
                        Logger.info(TAG3, getAddr(), "handleControl index=" + blockIndex);
                        // A request that arrives before any block size was accepted fails here
                        // because blockSize is still 0.
                        if (this.blockSize <= 0 || blockIndex < 0 || blockIndex >= this.numBlocks) {
                            Logger.info(TAG3, getAddr(), "handleControl invalid index=" + blockIndex + " n=" + numBlocks + " blk=" + blockSize);
                            break;
                        }
                        sendBlock(blockIndex);
                        return;
                    default:
                        Logger.info(TAG3, getAddr(), "handleControl error=" + status);
                        break;
                }
            }
            // Short or invalid requests and unknown statuses reach this break and fail the update.
            break;
            case CMD_FINISH:
                finishUpdate();
                return;
            // Unknown commands are ignored without failing.
            default:
                return;
        }
        // Reached only by break: a short or rejected block size, or a bad block request.
        failUpdate();
    }

    public final void sendBlock(int index) {
        this.blockIndex = index;

        // With fileLength 10000 and blockSize 240, index 40 leaves 400 bytes and sends a full
        // block; index 41 leaves 160 and takes the short branch with a 164-byte packet.
        int remaining = fileLength - (this.blockSize * index);
        if (remaining < 0) {
            Logger.log(TAG3, getAddr(), "============================================================================");
            Logger.log(TAG3, getAddr(), "remaining = " + remaining + " fileLen=" + fileLength + " blockSize=" + blockSize + " index=" + index);
        }
        if (remaining >= this.blockSize) {
            // Only the prefix plus blockSize bytes are filled; with blockSize 240 that fills all
            // 244.
            byte[] imgBlock = new byte[MAX_PACKET_SIZE];
            // The index goes out little-endian, lowest byte first.
            imgBlock[0] = DataUtils.intToByte(this.blockIndex & 0xff);
            imgBlock[1] = DataUtils.intToByte((this.blockIndex >> 8) & 0xff);
            imgBlock[2] = DataUtils.intToByte((this.blockIndex >> 16) & 0xff);
            imgBlock[3] = DataUtils.intToByte((this.blockIndex >> 24) & 0xff);
            System.arraycopy(this.imageBuffer, this.blockIndex * this.blockSize, imgBlock, BLOCK_PREFIX_SIZE, this.blockSize);
            writeCharacteristic(CHAR_BLOCK, imgBlock);
        } else {
            int size = remaining + BLOCK_PREFIX_SIZE;
            byte[] imgBlock = new byte[size];
            imgBlock[0] = DataUtils.intToByte(this.blockIndex & 0xff);
            imgBlock[1] = DataUtils.intToByte((this.blockIndex >> 8) & 0xff);
            imgBlock[2] = DataUtils.intToByte((this.blockIndex >> 16) & 0xff);
            imgBlock[3] = DataUtils.intToByte((this.blockIndex >> 24) & 0xff);
            System.arraycopy(this.imageBuffer, this.blockIndex * this.blockSize, imgBlock, BLOCK_PREFIX_SIZE, remaining);
            writeCharacteristic(CHAR_BLOCK, imgBlock);
            Logger.log(TAG3, getAddr(), "LAST BLOCK : size=" + remaining + " imgBlock.size=" + size + " mIdxBlock=" + this.blockIndex);
        }
        this.blockIndex++;
        // Progress uses the incremented index, so the last of 42 blocks reports 42 * 100 / 42 =
        // 100.
        int index3 = (this.blockIndex * 100) / this.numBlocks;
        // Report about every percent; images under 100 blocks report every block.
        int progressStep = Math.max(1, this.numBlocks / 100);
        // With 1000 blocks the step is 10, so blocks 10, 20 and so on report; the final block
        // always reports.
        if (this.blockIndex % progressStep == 0 || this.blockIndex == this.numBlocks) {
            Logger.log(TAG3, getAddr(), String.format(Locale.getDefault(), "progress=%d%%(%d/%d) fileLen=%d rem=%d", index3, blockIndex, numBlocks, fileLength, remaining));
            reportProgress(index3);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
