/*
 * A stateless check that accepts a number exactly when Uploader.forNumber gives non-zero;
 * Detail.getKind uses the same lookup.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class KindVerifier implements zzel {
    public static final KindVerifier INSTANCE = new KindVerifier();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z0_2
    public final boolean zza(int number) {
        return Uploader.forNumber(number) != 0;
    }
}
