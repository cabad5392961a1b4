/*
 * Accepts a status number exactly when StatusCodes.forNumber maps it to a non-zero code; its
 * shared INSTANCE is the one ConnectionInfo puts in its object array.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class StatusValidator implements zzel {
    public static final StatusValidator INSTANCE = new StatusValidator();

    @Override
    public boolean zza(int value) {
        return StatusCodes.forNumber(value) != 0;
    }
}
