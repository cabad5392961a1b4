/*
 * A stateless check that accepts a number exactly when ForwardingIterator.forNumber gives
 * non-zero; Barcode.getErrorLevel uses the same lookup.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ErrorLevelVerifier implements zzel {
    public static final ErrorLevelVerifier INSTANCE = new ErrorLevelVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z0_2
    public final boolean zza(int number) {
        return ForwardingIterator.forNumber(number) != 0;
    }
}
