package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

/**
 * A contact entry of a VehicleInfo (its primary and secondary info); no field of it is read.
 */
public final class ContactInfo extends V0_2 implements zzfn {
    /**
     * Set once in the static block below and shared by every caller.
     */
    private static final ContactInfo DEFAULT_INSTANCE;

    // Runtime hook, as in the other messages of this package: the initialization flag, the
    // schema, a new instance, a builder or the default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2
    public final Object j(int method, V0_2 argument) {
        // Shifted by one, so method 1 is case 0; method 2 lands on case 1, which falls to default
        // and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new E1_2(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                // A fresh instance on each call, unlike case 5, which returns the shared one.
                return new ContactInfo();
            case 4:
                return new V2_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Created before the registration call below, which receives it.
        DEFAULT_INSTANCE = new ContactInfo();
        V0_2.f(ContactInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the same instance on every call.
     */
    public static ContactInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
