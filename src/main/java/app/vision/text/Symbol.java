package app.vision.text;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

/** Represents a single recognized symbol. */
public final class Symbol extends RecognizedEntity {
    public final float confidence;
    public final float angle;

    /**
     * Symbols carry no language, so an empty string is passed instead of null.
     */
    public Symbol(zzvj symbol, Matrix matrix) {
        super(
                symbol.zzd(),
                symbol.zzc(),
                symbol.zze(),
                /* recognizedLanguage= */ "",
                matrix);
        this.confidence = symbol.zzb();
        this.angle = symbol.zza();
    }

    /**
     * Returns the confidence of the recognized symbol.
     */
    public float getConfidence() {
        return confidence;
    }

    /**
     * Returns the rotation angle of the recognized symbol.
     */
    public float getAngle() {
        return angle;
    }

    /** This is the text detection result of the symbol block. */
    public String getText()
    {
        // Never returns null; a missing text reads as an empty string.
        return (this.text != null ? this.text : "");
    }
}
