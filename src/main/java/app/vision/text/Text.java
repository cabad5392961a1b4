package app.vision.text;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A Text result returned by a text recognizer.<br>
 * A Text consists of a list of {@link TextBlock}s.<br>
 */
public class Text {
    public final String text;
    public final ArrayList blocks = new ArrayList<>();

    /**
     * The given list is copied, so later changes to the caller's list don't reach this Text.
     */
    public Text(String text, List blocks) {
        this.blocks.addAll(blocks);
        this.text = text;
    }

    public Text(zzvf parcel, Matrix matrix) {
        this.text = parcel.zza();
        // Every block is built with the same matrix, which maps parcel coordinates into the
        // caller's coordinate space; null leaves them untransformed.
        this.blocks.addAll(zzbu.zza(parcel.zzb(), new TextBlockConverter(matrix)));
    }

    public String getText() {
        return text;
    }

    /**
     * Returns a {@link List} of {@link TextBlock}s.
     */
    public List<TextBlock> getTextBlocks() {
        // Callers get a read-only view; the public blocks field itself stays mutable.
        return Collections.unmodifiableList(this.blocks);
    }

    /**
     * Recognized Text Block
     */
    static public class TextBlock extends RecognizedEntity {

        public final List lines;

        public TextBlock(zzuz parcel, Matrix matrix) {
            super(parcel.zzc(), parcel.zza(), parcel.zzd(), parcel.zzb(), matrix);
            // Lines share the block's matrix so that all levels of the hierarchy end up in one
            // coordinate space.
            this.lines = zzbu.zza(parcel.zze(), new LineConverter(matrix));
        }

        public TextBlock(String text, Rect boundingBox, List cornerPoints, String recognizedLanguage, Matrix matrix, List lines) {
            super(text, boundingBox, cornerPoints, recognizedLanguage, matrix);
            // The list is kept as given, not copied.
            this.lines = lines;
        }

        /**
         * Returns a {@link List} of {@link Line}s.
         */
        public synchronized List<Line> getLines() {
            return lines;
        }

        /** This is the text detection result of the text block. */
        public String getText()
        {
            // Never returns null; a missing text reads as an empty string.
            return (this.text != null ? this.text : "");
        }
    }

    /** Represents a Line of text. */
    static public class Line extends RecognizedEntity {

        public final float confidence;
        public final float angle;
        public final List elements;

        /**
         * Confidence and angle are passed in rather than read here; LineConverter takes them from
         * the same parcel.
         */
        public Line(zzvd parcel, Matrix matrix, float confidence, float angle) {
            super(parcel.zze(), parcel.zzc(), parcel.zzf(), parcel.zzd(), matrix);
            this.elements = zzbu.zza(parcel.zzg(), new ElementConverter(matrix));
            this.confidence = confidence;
            this.angle = angle;
        }

        public Line(
                String text,
                Rect boundingBox,
                List cornerPoints,
                String recognizedLanguage,
                Matrix matrix,
                List elements,
                float confidence,
                float angle) {
            super(text, boundingBox, cornerPoints, recognizedLanguage, matrix);
            // The list is kept as given, not copied.
            this.elements = elements;
            this.confidence = confidence;
            this.angle = angle;
        }

        /**
         * Returns the confidence of the recognized text.
         */
        public float getConfidence() {
            return confidence;
        }

        /**
         * Returns the rotation angle of the recognized text.
         */
        public float getAngle() {
            return angle;
        }

        /**
         * Returns a {@link List} of {@link Element}s.
         */
        public synchronized List<Element> getElements() {
            return elements;
        }

        /** This is the text detection result of the line. */
        public String getText()
        {
            return (this.text != null ? this.text : "");
        }
    }

    /** Represents an Element of a line of text. */
    static public class Element extends RecognizedEntity {

        public final float confidence;
        public final float angle;
        public final List symbols;

        public Element(zzvb parcel, Matrix matrix) {
            super(
                    parcel.zze(),
                    parcel.zzc(),
                    parcel.zzf(),
                    parcel.zzd(),
                    matrix);
            this.confidence = parcel.zzb();
            this.angle = parcel.zza();
            List zzg = parcel.zzg();
            // A null symbol list from the parcel becomes an empty list, so getSymbols never
            // returns null for parcel-built elements.
            if (zzg == null) {
                zzg = new ArrayList<>();
            }

            this.symbols = zzbu.zza(zzg, new SymbolConverter(matrix));
        }

        public Element(
                String text,
                Rect boundingBox,
                List cornerPoints,
                String recognizedLanguage,
                Matrix matrix,
                float confidence,
                float angle,
                List symbols) {
            super(text, boundingBox, cornerPoints, recognizedLanguage, matrix);
            this.confidence = confidence;
            this.angle = angle;
            // The list is kept as given, not copied.
            this.symbols = symbols;
        }

        /**
         * Returns a {@link List} of {@link Symbol}s.
         */
        public synchronized List<Symbol> getSymbols() {
            return symbols;
        }

        /**
         * Returns the confidence of the recognized text.
         */
        public float getConfidence() {
            return confidence;
        }

        /**
         * Returns the rotation angle of the recognized text.
         */
        public float getAngle() {
            return angle;
        }

        /** This is the text detection result of the element. */
        public String getText()
        {
            return (this.text != null ? this.text : "");
        }
    }
}
