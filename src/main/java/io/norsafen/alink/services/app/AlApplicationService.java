/*
 * Base for services that use one GATT service, writing on one characteristic and getting
 * notifications on another. Discovery enables notifications on the read characteristic and asks
 * for a 255-byte MTU, and the MTU change reports the service ready. Each send frames the message,
 * writes it and arms an ack timer and, if a response is wanted, a response timer, both keyed by
 * sequence number and run on the main looper. An incoming frame with the ack flag cancels them,
 * and a closed link clears all of them. Subclasses get the connection, ready, disconnect, message
 * and timeout callbacks.
 */
package io.norsafen.alink.services.app;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ble.node.GattNodeBase;

import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.utils.ByteSerializable;
import io.norsafen.alink.utils.DataUtils;
import io.norsafen.alink.utils.Logger;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Base class for services on the keyless GATT service; frames outgoing messages, reads incoming
 * frames and runs the ack and response timers of each sent message.
 */
public abstract class AlApplicationService extends GattNodeBase {

    private final static String TAG = "APPS";

    public static final UUID UUID_KEYLESS_SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

    public static final byte ETYPE_SERVER = 0;
    public static final byte ETYPE_APP = 1;
    public static final byte CTYPE_NONE = 0;
    public static final byte CTYPE_SYMM = 1;
    public static final byte CTYPE_ADV_SYMM = 2;
    public static final byte CTYPE_ECC = 3;
    public static final byte CTYPE_ECC_PRE = 4;

    /**
     * Number of resends before an ack timeout is reported; the ack timer's arg2 starts at minus
     * this value, so with 0 the first expiry reports at once.
     */
    private static final int N_ACK = 0;

    /**
     * Both waits are counted from the write: 1 s for the ack, 5 s for the response.
     */
    private final long T_ACK = 1000;
    private final long T_RSP = 5000;

    /**
     * Next sequence number; as a byte it wraps from 127 to -128, so a number comes round again
     * every 256 sends.
     */
    private byte mSeq;

    /**
     * The link cipher type set by setC (CTYPE_*) and the secret key set by setSK.
     */
    private byte mCType = CTYPE_NONE;
    private byte[] mSK;

    public AlApplicationService(AlNode node) {
        super(node);
    }

    @Override
    public final UUID getUUID() {
        return UUID_KEYLESS_SERVICE;
    }

    protected static final UUID UUID_KEYLESS_R_CHAR = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    protected final UUID UUID_KEYLESS_W_CHAR = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");

    protected static final byte OBJ_SYS = (byte) 0x00;
    protected static final byte OBJ_SEAT = (byte) 0x10;
    protected static final byte OBJ_SEAT_RL = (byte) 0x13;
    protected static final byte OBJ_SEAT_RR = (byte) 0x14;
    protected static final byte OBJ_VLK = (byte) 0xF5;
    protected static final byte OBJ_SMK = (byte) 0xA5;
    protected static final byte OBJ_OBD = (byte) 0xA6;

    public final void sendMessageWithResponse(byte m_id, ByteSerializable message) {
        try {
            // Any exception from the send is reported through onErrorReceived with code 11 and is
            // not rethrown.
            sendMessage(getAddr(), m_id, message, true);
        } catch (Exception ex) {
            Logger.log(TAG, this.getAddr(), "snd error: " + ex.getMessage());
            onErrorReceived(11, ex.getMessage());
        }
    }

    public final void sendMessageWithoutResponse(byte m_id, ByteSerializable message) {
        try {
            sendMessage(getAddr(), m_id, message, false);
        } catch (Exception ex) {
            Logger.log(TAG, this.getAddr(), "snd error: " + ex.getMessage());
            onErrorReceived(11, ex.getMessage());
        }
    }

    @Override
    public final void onGattConnected(AlNode node) {
        onGattConnected();
    }

    @Override
    public final void onGattConnectionTimeout(AlNode node) {

    }

    @Override
    public final void onGattServiceDiscovered(AlNode node, BluetoothGattService gatt) {

        List<BluetoothGattCharacteristic> list = gatt.getCharacteristics();
        boolean discovered = false;

        for (BluetoothGattCharacteristic c : list) {
            if (UUID_KEYLESS_R_CHAR.equals(c.getUuid())) {
                enableCharacteristicNotification(c.getUuid());
                discovered = true;
            }
        }

        // The MTU request, and with it onServiceReady through onGattMtuChanged, happens only if
        // the read characteristic was found.
        if (discovered) {
            gattRequestMtu(255);
        }
    }

    @Override
    public final void onGattMtuChanged(AlNode node, int mtu) {
        onServiceReady();
    }

    @Override
    public final void onGattClosed(AlNode node, ALink.CloseReason reason, int err) {
        // Dropping every pending ack and response timer first keeps timeouts from firing for
        // messages sent on the closed link.
        mAckHandler.removeCallbacksAndMessages(null);
        mRspHandler.removeCallbacksAndMessages(null);
        onDisconnected(reason, err);
    }

    @Override
    public final void onGattRssiRead(AlNode node, int rssi) {

    }

    @Override
    public final void onGattDataReceived(AlNode node, UUID service, UUID target, byte[] data) {
        try {
            // The raw bytes are turned into a plain message; if that throws, the packet is
            // dropped and no error callback is made.
            data = onGattDataReceived(this.getAddr(), data);
        } catch (Exception ex) {
            Logger.log(TAG, this.getAddr(), "rsp ignore: " + ex.getMessage());
            return;
        }

        AppMessages.AppMessage message = DataUtils.fromBytes(data, AppMessages.AppMessage.class);
        Logger.info(TAG, this.getAddr(), "onGattDataReceived: " + message.toString());
        // An ack cancels both the ack timer and any response timer for that sequence number, so
        // neither timeout is reported for it.
        if (message.ack) {
            mAckHandler.removeMessages(message.seq);
            if (mRspHandler.hasMessages(message.seq)) {
                mRspHandler.removeMessages(message.seq);
            }
        }
        // The error code is passed on only when the object or message id is non-zero; every parsed
        // frame still reaches onMessageReceived.
        if (message.objId != 0 || message.mId != 0) {
            if (message.errCode != 0) {
                Logger.log(TAG, this.getAddr(), "error: " + message.toString());
                onErrorReceived(message.errCode, message.toString());
            }
        }
        onMessageReceived(message);
    }

    public void onErrorReceived(int code, String errMessage) {
        notifyErrorReceived(code, errMessage);
    }

    public abstract void onGattConnected();

    public abstract void onServiceReady();

    public abstract void onDisconnected(ALink.CloseReason reason, int err);

    public abstract void onMessageReceived(AppMessages.AppMessage message);

    public abstract void onAckTimeout(byte n_obj, byte seq, byte m_id);

    public abstract void onRspTimeout(byte n_obj, byte seq, byte m_id);

    /**
     * A received frame as a plain AppMessage frame. Only unciphered links are read here; the
     * ciphers of the other link types are not known to this code, so their frames are refused.
     */
    private byte[] onGattDataReceived(String address, byte[] message) {
        checkCipher();
        return message;
    }

    /**
     * Frames the message like an incoming AppMessage (seq, ack flag 0, object id, message id,
     * error 0, the rest of the message), writes it and arms the ack timer, and the response
     * timer when a response is expected. The sequence number then moves on.
     */
    private void sendMessage(String address, byte objId, ByteSerializable message, boolean rsp) {
        checkCipher();
        byte[] body = DataUtils.toBytes(message);
        // The first serialized byte becomes the message id and the rest follow the zero error
        // byte; a body of 21 AA BB with object F5 and seq 07 gives the frame 07 00 F5 21 00 AA BB,
        // four bytes longer than the body.
        byte mId = body.length > 0 ? body[0] : 0;
        byte[] frame = new byte[body.length + 4];
        frame[0] = mSeq;
        frame[1] = 0;
        frame[2] = objId;
        frame[3] = mId;
        frame[4] = 0;
        if (body.length > 1) {
            System.arraycopy(body, 1, frame, 5, body.length - 1);
        }
        Logger.info(TAG, address, "snd: " + DataUtils.byteArrayToHex(frame));
        writeCharacteristic(UUID_KEYLESS_W_CHAR, frame);

        // Object id in the high byte and message id in the low byte, so F5 and 21 give 0xF521;
        // both handlers split arg1 back the same way, and the message's what is the sequence
        // number an incoming ack removes.
        int som = ((objId & 0xFF) << 8) | (mId & 0xFF);
        Message ack = mAckHandler.obtainMessage(mSeq);
        ack.arg1 = som;
        ack.arg2 = -N_ACK;
        ack.obj = frame;
        mAckHandler.sendMessageDelayed(ack, T_ACK);
        if (rsp) {
            Message response = mRspHandler.obtainMessage(mSeq);
            response.arg1 = som;
            mRspHandler.sendMessageDelayed(response, T_RSP);
        }
        // If checkCipher or serialization throws earlier, mSeq is not advanced and the next send
        // reuses the number.
        mSeq++;
    }

    private void checkCipher() {
        // On send this exception is caught by the two public send methods and reported as error
        // 11.
        if (mCType != CTYPE_NONE) {
            throw new IllegalStateException("cipher type " + mCType + " is not supported");
        }
    }

    private final Handler mAckHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            byte seq = (byte) msg.what;
            byte m_id = (byte) (msg.arg1 & 0xFF);
            byte n_obj = (byte) ((msg.arg1 >> 8) & 0xFF);
            byte[] data = (byte[]) msg.obj;
            int cnt = msg.arg2;

            Logger.log(TAG, AlApplicationService.this.getAddr(), String.format(Locale.getDefault(), "ack timeout: som=%02X:%02X:%02X, cnt=%d", seq, n_obj, m_id, cnt));
            // While the count is negative the saved frame is written again and the timer re-armed
            // with the count one higher; with N_ACK 2 the counts run -2 and -1 (resend each) and 0
            // (report), and at that point the response timer for that seq is removed so only
            // onAckTimeout is called.
            if (cnt >= 0) {
                if (mRspHandler.hasMessages(seq)) {
                    Logger.log(TAG, AlApplicationService.this.getAddr(), "rsp removeMessage seq=" + seq);
                    mRspHandler.removeMessages(seq);
                }
                onAckTimeout(n_obj, seq, m_id);
            } else {
                writeCharacteristic(UUID_KEYLESS_W_CHAR, data);
                Message ack = mAckHandler.obtainMessage(seq);
                ack.arg1 = msg.arg1;
                ack.arg2 = cnt + 1;
                ack.obj = msg.obj;
                mAckHandler.sendMessageDelayed(ack, T_ACK);
            }
        }
    };

    private final Handler mRspHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            byte seq = (byte) msg.what;
            byte m_id = (byte) (msg.arg1 & 0xFF);
            byte n_obj = (byte) ((msg.arg1 >> 8) & 0xFF);

            Logger.log(TAG, AlApplicationService.this.getAddr(), String.format(" rsp timeout: som=%02X:%02X:%02X", seq, n_obj, m_id));
            onRspTimeout(n_obj, seq, m_id);
        }
    };

    /**
     * @param key Secret Key
     */
    public void setSK(String address, byte[] key) {
        // Keeps its own copy of the key, so later changes to the caller's array do not reach it;
        // null clears it.
        mSK = key == null ? null : key.clone();
    }

    public void setC(String address, byte cType) {
        // Stores the type that checkCipher tests on every send and receive.
        mCType = cType;
    }

    public final void setSeq(byte seq) {
        // Sets the number the next sendMessage uses; later sends count up from it.
        mSeq = seq;
    }

}
