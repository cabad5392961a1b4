/*
 * Mapping function that Text.TextBlock passes to zzbu.zza with a parcel's line list.
 */
package app.vision.text;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;

/**
 * Turns each zzvd into a Text.Line, applying the stored matrix.
 */
public final class LineConverter implements zzu {

    public final Matrix matrix;

    public LineConverter(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final Object zza(Object obj)
    {
        // Confidence comes from zzb and angle from zza of the same parcel, each cast to float in
        // the order Text.Line's constructor takes them.
        return new Text.Line((zzvd) obj, this.matrix, (float)((zzvd) obj).zzb(), (float)((zzvd) obj).zza());
    }
}
