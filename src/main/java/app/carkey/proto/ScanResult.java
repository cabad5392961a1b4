/*
 * Message type with an optional header, code, label and extra strings, and four list fields
 * (alerts, readings, events, tags); the object array in j lists j0_2, ConnectionInfo and f0_2
 * classes. Unlike its siblings it keeps a byte flag that j both returns and overwrites, and
 * getHeader substitutes g0_2.zzb() when no header is stored.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

import java.util.List;

public final class ScanResult extends V0_2 implements zzfn {
    private int bitField0;
    /**
     * Starts at 2, a value j never writes, so until j stores 0 or 1 a request of 1 returns 2.
     */
    private byte memoizedInitialized = 2;
    private g0_2 header;
    private String code_ = "";
    private String label_ = "";
    private zzeo alerts = D1_2.zze();
    private zzeo readings = D1_2.zze();
    private zzeo events = D1_2.zze();
    private zzeo tags = D1_2.zze();
    private String extra_ = "";
    private static final ScanResult DEFAULT_INSTANCE = new ScanResult();

    static {
        V0_2.f(ScanResult.class, DEFAULT_INSTANCE);
    }

    public static ScanResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public g0_2 getHeader() {
        // The stored null is never handed out; the value from g0_2.zzb() is returned in its place.
        return this.header == null ? g0_2.zzb() : this.header;
    }

    public String getCode() {
        return this.code_;
    }

    public String getLabel() {
        return this.label_;
    }

    /**
     * The list getters return the stored list objects themselves, not copies, so callers share the
     * lists this message holds.
     */
    public List getTags() {
        return this.tags;
    }

    public List getReadings() {
        return this.readings;
    }

    public List getAlerts() {
        return this.alerts;
    }

    public List getEvents() {
        return this.events;
    }

    @Override
    public final Object j(int method, V0_2 arg) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedInitialized);
            case 2:
                Object[] objects = {"", "", "", "", "", j0_2.class, "", ConnectionInfo.class, "", "", f0_2.class, ""};
                return new E1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScanResult();
            case 4:
                return new V2_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Request 2 and any number outside 1 to 6 land here and record whether arg was
                // given: null stores 0, non-null stores 1, and the next request of 1 returns that
                // byte.
                this.memoizedInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
