/*
 * Accepts only the numbers 0, 1 and 2 and rejects everything else, e.g. 3 or -1; BarcodeBatch
 * lists it in its schema array.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class SymbologyVerifier implements zzel {
    public static final SymbologyVerifier INSTANCE = new SymbologyVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z0_2
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
