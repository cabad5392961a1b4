/*
 * A stateless check that accepts a number exactly when FormatHelper.forNumber gives non-zero;
 * Barcode.getFormat uses the same lookup.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class FormatVerifier implements zzel {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z0_2
    public final boolean zza(int number) {
        return FormatHelper.forNumber(number) != 0;
    }
}
