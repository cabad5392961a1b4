/*
 * Runs a firmware update over a GATT service in which the device pulls the image block by block.
 * Service discovery turns on notifications and requests an MTU, and the MTU callback asks the
 * device for its block size. The image is loaded, and its 22-byte header is built and written,
 * once both the block size and a firmware path are known, whichever comes second. An OK header
 * status sends the start command, and from then on each block-write response names the index to
 * send next. A reset status leads to enable-new-image, and the reply to that ends the update. All
 * steps share the counters fileLen, blockSize, blockCount and blockIndex.
 */
package oad;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import ble.node.GattNodeBase;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;

/**
 * OAD firmware update over the OAD service (ffb0) using the characteristics ffb1, ffb2 and ffb5.
 */
public class OadUpdater2 extends GattNodeBase {

    public static final String LOG_TAG = "OADP";

    // Service uuid
    public static final UUID OAD_SERVICE_UUID = UUID.fromString("f000ffb0-0451-4000-b000-000000000000");
    // image header
    public static final UUID IMAGE_HEADER_UUID = UUID.fromString("f000ffb1-0451-4000-b000-000000000000");
    // image data
    public static final UUID IMAGE_BLOCK_UUID = UUID.fromString("f000ffb2-0451-4000-b000-000000000000");
    public static final UUID OAD_ALT_UUID = UUID.fromString("f000ffb4-0451-4000-b000-000000000000");
    // command
    public static final UUID CONTROL_UUID = UUID.fromString("f000ffb5-0451-4000-b000-000000000000");

    /**
     * Command codes written as the single byte on the control characteristic, and also matched as
     * the first byte of control notifications.
     */
    public static final int CMD_GET_BLOCK_SIZE = 0x01;
    public static final int CMD_REQUEST_2 = 0x02;
    public static final int CMD_START_IMAGE = 0x03;
    public static final int CMD_ENABLE_NEW_IMAGE = 0x04;

    public static final int RESET_STATUS = 0x0e;

    /**
     * First byte of a control notification that acknowledges a block and carries the index of the
     * block wanted next.
     */
    public static final int CONTROL_BLOCK_WRITE_RSP = 0x12;

    /**
     * The whole image must fit here, because loadFirmware reads at most 262144 bytes of the file.
     */
    public static final int IMG_BUFFER_SIZE = 256 * 1024;
    /**
     * Each block packet starts with its block index as 4 little-endian bytes.
     */
    public static final int BLOCK_HEADER_SIZE = 4;
    public static final int IMG_HEADER_LENGTH = 22; // Image header length
    /**
     * Full-block packets are always allocated at this length, with the block at offset 4 and any
     * unused tail left zero.
     */
    public static final int MAX_PACKET_SIZE = 244;

    public static final int STATUS_OK = 0x00;

    /**
     * Built by buildImageHeader and null until a firmware file has been loaded.
     */
    public byte[] imgHeader;
    public byte[] imgBuffer = new byte[IMG_BUFFER_SIZE];
    public int fileLen = 0; // length of firmware image
    /**
     * Payload bytes per block, which is the device's reported block length minus the 4-byte index
     * header; 0 means no block size has arrived yet.
     */
    public int blockSize = 0;
    /**
     * Number of blocks, rounded up, so the last block may be short.
     */
    public int blockCount = 0;
    /**
     * Overwritten by each block-write response, then advanced after the packet is sent so that
     * progress counts blocks sent.
     */
    public int blockIndex = 0; // current index of firmware image blocks

    /**
     * Most recent block packet, dumped in hex when the device reports an error status.
     */
    public byte[] lastBlock;

    /**
     * A non-null path lets the block-size reply start loading.
     */
    public String firmwarePath; // firmware to update
    /**
     * Block lengths the device reports above this value are rejected.
     */
    public int mtu;

    public OadConfig config;

    public OadUpdater2(AlNode node, OadConfig config) {
        super(node);
    }

    @Override
    public UUID getUUID() {
        return OAD_SERVICE_UUID;
    }

    @Override
    public void onGattClosed(AlNode node, ALink.CloseReason closeReason, int status) {

    }

    @Override
    public void onGattConnected(AlNode node) {

    }

    @Override
    public void onGattConnectionTimeout(AlNode node) {

    }

    @Override
    public void onGattDataReceived(AlNode node, UUID service, UUID characteristic, byte[] data) {
        // The header characteristic carries the header status and the control characteristic
        // carries command responses; block characteristic notifications are only logged.
        if (characteristic.equals(IMAGE_HEADER_UUID)) {
            recvImgHeader(data);
        } else if (characteristic.equals(CONTROL_UUID)) {
            recvCommand(data);
        } else {
            Logger.log(LOG_TAG, getAddr(), "invalid characteristic");
        }
    }

    @Override
    public void onGattMtuChanged(AlNode node, int mtu) {

        // The MTU must be stored before asking for the block size, because the reply is checked
        // against it.
        this.mtu = mtu;
        sendControl(CMD_GET_BLOCK_SIZE);    // get block size
    }

    @Override
    public void onGattRssiRead(AlNode node, int rssi) {

    }

    @Override
    public void onGattServiceDiscovered(AlNode node, BluetoothGattService service) {

        // Only the header, block and control characteristics get notifications; the MTU request
        // then continues the flow through onGattMtuChanged.
        for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
            if (!(IMAGE_HEADER_UUID.equals(c.getUuid()) || IMAGE_BLOCK_UUID.equals(c.getUuid()) || CONTROL_UUID.equals(c.getUuid()))) {
                continue;
            }

            enableCharacteristicNotification(c.getUuid());
        }

        gattRequestMtu(255);

        onDiscoveryComplete();
    }

    /**
     * Subclass hook, called right after the MTU request is issued and before its result arrives.
     */
    public void onDiscoveryComplete() {

    }


    private void recvImgHeader(byte[] value) {
        // Any non-zero status leaves the update waiting, with no further command sent.
        int status = value[0];
        Logger.log(LOG_TAG, getAddr(), "recvImgHeader: status=" + status);
        if (status == STATUS_OK) {
            sendControl(CMD_START_IMAGE);    // start blocks
        }
    }

    /*
    *  CONTROL
    * */
    public final void sendControl(int cmd) {
        // Each supported command is sent as one byte equal to its code.
        byte[] b = null;
        switch (cmd) {
            case CMD_GET_BLOCK_SIZE:
                b = new byte[]{(byte) cmd};
                break;
            case CMD_START_IMAGE:
                b = new byte[]{(byte) cmd};
                break;

            case CMD_ENABLE_NEW_IMAGE:
                Logger.log(LOG_TAG, getAddr(), "send OAD_CONTROL_ENABLE_NEW_IMG");
                b = new byte[]{(byte) cmd};
                break;
            default:
                break;
        }
        writeCharacteristic(CONTROL_UUID, b);
    }


    /**
     * FIRMWARE UPDATE METHODS
     */

    ///////////////////////////////////////////////////////////////////////////////
    public void firmwareUpdate(String filePath) throws IOException {

        // The existence check makes a bad path fail at once; if the block size is still 0, only
        // the path is stored, and the block-size reply does the load and header write.
        Logger.log(LOG_TAG, getAddr(), "firmwareUpdate path=" + filePath);
        if (!new File(filePath).exists()) {
            throw new IOException("File not exist.");
        }

        firmwarePath = filePath;
        if (blockSize != 0) {
            loadFirmware(firmwarePath);
            sendImageHeader(imgHeader);
        }
    }


    /**
     * Needs a non-zero blockSize, since it divides by it; both callers only call it after a block
     * size has been set. On IOException it reports failure and returns, leaving the previous
     * counters in place.
     */
    public final void loadFirmware(String filePath) {

        Logger.log(LOG_TAG, getAddr(), "file path=" + filePath);

        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            fileLen = fis.read(imgBuffer, 0, imgBuffer.length);
            fis.close();
        } catch (IOException e) {
            Logger.log(LOG_TAG, getAddr(), "file open error: " + filePath + " msg:" + e.getMessage());

            notifyUpdateFailed();
            return;
        }

        // compute the block and block size
        blockCount = fileLen / blockSize;
        // Rounds up, e.g. fileLen 1000 with blockSize 236 gives 4 full blocks, remain 56, so
        // blockCount is 5.
        int remain = fileLen % blockSize;
        if (remain != 0) {
            blockCount++;
        }

        // Restarts the count so that a reload begins again at block zero.
        blockIndex = 0;

        Logger.log(LOG_TAG, getAddr(), "fileLen=" + fileLen + " n=" + blockCount + " i=" + blockIndex + " blk=" + blockSize + " rem=" + remain);

        buildImageHeader();
    }

    // Builds the image header sent to the device from the start of the loaded image
    public final void buildImageHeader() {
        // The header is image bytes 0–7, 12–13, 16–19, 24–27 and 32–35, placed at header offsets
        // 0, 8, 10, 14 and 18; the other values read here do not go into it.
        byte[] buf = new byte[8];
        System.arraycopy(imgBuffer, 0, buf, 0, 8);
        int crc32 = (int) DataUtils.bytesToLong(imgBuffer[11], imgBuffer[10], imgBuffer[9], imgBuffer[8]);
        byte imgIdLSB = imgBuffer[12];
        byte imgIdMSB = imgBuffer[13];
        DataUtils.bytesToLong(imgBuffer[15], imgBuffer[14]);
        byte[] imgSize = new byte[4];
        System.arraycopy(imgBuffer, 16, imgSize, 0, 4);

        byte[] buf2 = new byte[4];
        int rfu = (int) DataUtils.bytesToLong(imgBuffer[23], imgBuffer[22], imgBuffer[21], imgBuffer[20]);
        System.arraycopy(imgBuffer, 24, buf2, 0, 4);

        int version = (int) DataUtils.bytesToLong(imgBuffer[31], imgBuffer[30], imgBuffer[29], imgBuffer[28]);
        byte[] buf3 = new byte[4];
        System.arraycopy(imgBuffer, 32, buf3, 0, 4);

        int timestamp = (int) DataUtils.bytesToLong(imgBuffer[39], imgBuffer[38], imgBuffer[37], imgBuffer[36]);
        int quirk = (int) DataUtils.bytesToLong(imgBuffer[41], imgBuffer[40]);
        int rfChannel = (int) DataUtils.bytesToLong(imgBuffer[43], imgBuffer[42]);

        // 8 + 2 + 4 + 4 + 4 = 22 bytes, which matches IMG_HEADER_LENGTH.
        byte[] header = new byte[IMG_HEADER_LENGTH];
        System.arraycopy(buf, 0, header, 0, 8);
        header[8] = imgIdLSB;
        header[9] = imgIdMSB;
        System.arraycopy(imgSize, 0, header, 10, 4);
        System.arraycopy(buf2, 0, header, 14, 4);
        System.arraycopy(buf3, 0, header, 18, 4);

        imgHeader = header;
    }

    public final void sendImageHeader(byte[] header) {
        Logger.log(LOG_TAG, getAddr(), "sendImgHeader " + DataUtils.byteArrayToHex(header));
        writeCharacteristic(IMAGE_HEADER_UUID, header);
    }


    private void recvCommand(final byte[] value) {
        // The first byte selects the response type; codes not listed are ignored.
        int cmd = value[0];
        switch (cmd) {
            case CMD_GET_BLOCK_SIZE: {
                // Read unsigned, and this value includes the 4-byte index header, e.g. bl 240 with
                // mtu 247 gives blockSize 236. When bl is above mtu, blockSize keeps the raw value
                // and nothing is loaded.
                int bl = value[1] & 0xFF;
                blockSize = bl;
                if (bl > mtu) {
                    Logger.log(LOG_TAG, getAddr(), "block size error bl=" + blockSize + " mtu=" + mtu);
                    break;
                }
                blockSize = bl - 4;

                Logger.log(LOG_TAG, getAddr(), "recv OAD_CONTROL_GET_BLOCK_SIZE blockSize=" + blockSize);

                // Second of the two triggers that load the image and send its header; the other is
                // firmwareUpdate.
                if (firmwarePath != null) {
                    loadFirmware(firmwarePath);
                    sendImageHeader(imgHeader);
                }
            }
            break;

            case CONTROL_BLOCK_WRITE_RSP: {
                int status = value[1];
                switch (status) {
                    case STATUS_OK: {
                        // Bytes 2–5 hold the requested index, passed highest offset first. Because
                        // the device picks the index, it decides which block is sent next.
                        int idxBlock = (int) DataUtils.bytesToLong(value[5], value[4], value[3], value[2]);
                        Logger.log(LOG_TAG, getAddr(), "recv OAD_CONTROL_IMG_BLOCK_WRITE_RSP index=" + idxBlock);
                        blockIndex = idxBlock;

                        // Bytes left from the start of the requested block, e.g. fileLen 1000,
                        // blockSize 236, index 4 gives 56, which takes the last-block path.
                        int rem = fileLen - blockSize * idxBlock;

                        // A negative value means the index lies past the end of the image; here it
                        // is only logged.
                        if (rem < 0) {
                            Logger.log(LOG_TAG, getAddr(), "============================================================================");
                            Logger.log(LOG_TAG, getAddr(), "remaining = "+rem+" fileLen=" + fileLen + " blockSize=" + blockSize + " index=" + idxBlock);
                        }

                        byte[] buffer = new byte[MAX_PACKET_SIZE];
                        // When fewer than blockSize bytes remain, the packet shrinks to 4 + rem
                        // bytes, so nothing follows the image's final byte.
                        if (rem >= blockSize) {
                            // copy header
                            buffer[0] = DataUtils.intToByte(blockIndex & 0xFF);
                            buffer[1] = DataUtils.intToByte((blockIndex >> 8) & 0xFF);
                            buffer[2] = DataUtils.intToByte((blockIndex >> 16) & 0xFF);
                            buffer[3] = DataUtils.intToByte((blockIndex >> 24) & 0xFF);

                            // copy block
                            System.arraycopy(imgBuffer, blockIndex * blockSize, buffer, 4, blockSize);
                            writeCharacteristic(IMAGE_BLOCK_UUID, buffer);
                        } else {
                            // last block
                            buffer = new byte[BLOCK_HEADER_SIZE + rem];
                            // copy header
                            buffer[0] = DataUtils.intToByte(blockIndex & 0xFF);
                            buffer[1] = DataUtils.intToByte((blockIndex >> 8) & 0xFF);
                            buffer[2] = DataUtils.intToByte((blockIndex >> 16) & 0xFF);
                            buffer[3] = DataUtils.intToByte((blockIndex >> 24) & 0xFF);

                            // copy block
                            System.arraycopy(imgBuffer, blockIndex * blockSize, buffer, 4, rem);
                            writeCharacteristic(IMAGE_BLOCK_UUID, buffer);

                            Logger.log(LOG_TAG, getAddr(), "LAST BLOCK : size=" + rem + " imgBlock.size=" + buffer.length + " mIdxBlock=" + blockIndex);
                        }
                        lastBlock = buffer; // remember the last block

                        // The percent is computed from blocks sent through this index, e.g. index
                        // 2 of 5 becomes 3 and gives 300 / 5 = 60.
                        blockIndex++;
                        int percent = (blockIndex * 100) / blockCount;

                        // Reports about once per percent: every max(1, blockCount / 100) blocks,
                        // e.g. every 11 blocks for 1111 blocks, every block below 200 blocks, and
                        // always at the final block.
                        if ((blockIndex % Math.max(1, blockCount / 100) == 0) || (blockIndex == blockCount)) {
                            Logger.log(LOG_TAG, getAddr(), String.format(Locale.getDefault(), "%d/%d = %d %% fileLen=%d rem=%d", blockIndex, blockCount, percent, fileLen, rem));
                            // report progress each percent
                            onProgress(percent);
                        }
                    }
                    break;

                    // A reset status in a block-write response triggers the enable-new-image
                    // command.
                    case RESET_STATUS:
                        sendControl(CMD_ENABLE_NEW_IMAGE);
                        break;

                    // Other statuses are only logged with the last packet; nothing is resent and
                    // no failure hook is called.
                    default:
                        Logger.log(LOG_TAG, getAddr(), "recv OAD_CONTROL_IMG_BLOCK_WRITE_RSP error=" + status);
                        Logger.log(LOG_TAG, getAddr(), DataUtils.byteArrayToHex(lastBlock));
                        break;
                }
            }
            break;

            case CMD_ENABLE_NEW_IMAGE:
                // The status is only logged; completion is reported whatever its value.
                int ss = value[1];
                Logger.log(LOG_TAG, getAddr(), "recv OAD_CONTROL_ENABLE_NEW_IMG status=" + ss);
                Logger.log(LOG_TAG, getAddr(), "=== FW UPDATE COMPLETED ===");
                onUpdateCompleted();

                break;

            default:
                break;
        }
    }


    /**
     * Subclass hook that receives integer percentages from block responses.
     */
    public void onProgress(int progress) {

    }

    /**
     * Called for each enable-new-image reply.
     */
    public void onUpdateCompleted() {
        Logger.log(LOG_TAG, getAddr(), "onOadUpdateCompleted");
    }

    /**
     * Called only by loadFirmware when reading the file fails.
     */
    public void notifyUpdateFailed() {
        Logger.log(LOG_TAG, getAddr(), "onOadUpdateFailed");
    }


}
