/*
 * Message type with a string value and a list of items; the object array built in j lists
 * KeyDetail.class, and like its sibling types it keeps one shared default instance passed to
 * V0_2.f when the class loads.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class KeyRequest extends V0_2 implements zzfn {
    private int bitField0;
    private String value_ = "";
    /**
     * The list field starts from D1_2.zze() rather than null.
     */
    private zzeo items = D1_2.zze();
    private static final KeyRequest DEFAULT_INSTANCE = new KeyRequest();

    static {
        V0_2.f(KeyRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object j(int method, V0_2 arg) {
        // Same dispatch as ConnectionInfo: request 1 returns byte 1, 3 a new E1_2 over the default
        // instance, 4 a fresh KeyRequest, 5 a V2_2, 6 the default instance, and any other number
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", KeyDetail.class};
                return new E1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new KeyRequest();
            case 4:
                return new V2_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
