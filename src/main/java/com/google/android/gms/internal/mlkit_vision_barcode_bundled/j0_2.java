package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * A message of the barcode model that the copies hold in a field; they read none of its fields.
 */
public final class j0_2 extends V0_2 implements zzfn {
    private static final j0_2 DEFAULT_INSTANCE = new j0_2();

    static {
        V0_2.f(j0_2.class, DEFAULT_INSTANCE);
    }

    /**
     * Gives the same shared instance that is registered with V0_2.f.
     */
    public static j0_2 zzb() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object j(int method, V0_2 argument) {
        // Operation numbers start at 1, so case 0 answers operation 1; operation 2 and unknown
        // numbers fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new E1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new j0_2();
            case 4:
                return new V2_2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
