/*
 * Message type holding serial, token and nonce strings plus an integer status, with one shared
 * default instance created and passed to V0_2.f when the class loads. Getters read the fields
 * directly, getStatus passes the stored number through StatusCodes, and j answers numbered
 * requests with fixed objects built around the default instance.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class ConnectionInfo extends V0_2 implements zzfn {
    private int bitField0;
    /**
     * String fields start as empty strings rather than null, so a fresh message's getters return
     * empty strings.
     */
    private String serial_ = "";
    private String token_ = "";
    private String nonce_ = "";
    private int status_;
    private static final ConnectionInfo DEFAULT_INSTANCE = new ConnectionInfo();

    static {
        V0_2.f(ConnectionInfo.class, DEFAULT_INSTANCE);
    }

    public static ConnectionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getSerial() {
        return this.serial_;
    }

    public String getNonce() {
        return this.nonce_;
    }

    public String getToken() {
        return this.token_;
    }

    public int getStatus() {
        // When StatusCodes.forNumber gives 0 for the stored number, 1 is returned instead; a
        // non-zero result passes through, e.g. 3 stays 3.
        int result = StatusCodes.forNumber(this.status_);
        return result == 0 ? 1 : result;
    }

    @Override
    public final Object j(int method, V0_2 arg) {
        // The request number is shifted down by one before matching, so request 1 hits case 0 and
        // returns byte 1, requests 3 to 6 hit cases 2 to 5, and any other number returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", StatusValidator.INSTANCE, "", "", ""};
                return new E1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConnectionInfo();
            case 4:
                return new V2_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
