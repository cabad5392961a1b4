/*
 * Defines the top-level barcode record. It holds a point list, flags, a note list, strings, byte
 * data, a double scale, two enum-like ints and nested messages such as Label, Detail, Metrics,
 * Coordinates and Annotation2. Nested getters return the type's default instance in place of a
 * null field. Presence is read from single bits of bitFields, and the two int enums are normalized
 * through FormatHelper and ForwardingIterator. The one mutator, setPointAt, is called by
 * BarcodeBuilder.setPoint and writes into the points list, first swapping in a new list when the
 * current one fails zzc. BarcodeBatch names Barcode as the element type of its list.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.D1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.W0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzen;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

import java.util.List;

public final class Barcode extends V0_2 implements zzfn {
    private static final Barcode DEFAULT_INSTANCE;
    private int bitFields;
    private zzeo points = D1_2.zze();
    private zzen flags = W0_2.zzf();
    private Label label;
    private String rawText = "";
    private Detail detail;
    private zzeo notes = D1_2.zze();
    private Metrics metrics;
    /**
     * Starts true, independently of bit 256, so hasVisible can be false while getVisible-style
     * reads of this field see true.
     */
    private boolean visible = true;
    private KeyRequest options;
    private j0_2 summary;
    private ConnectionInfo outline;
    private ScanResult frame;
    private VehicleInfo settings;
    private zzdf data = zzdf.zzb;
    private Coordinates coordinates;
    private String content = "";
    private byte memoizedIsInitialized = 2;
    private int errorLevel;
    private int format;
    private double scale;
    private zzdf extensions;
    private Annotation2 annotation;
    private Group groups;

    public Barcode() {
        // Field initializers run before this body, so extensions starts as the same zzdf.zzb value
        // that data holds.
        zzdf data = this.data;
        this.extensions = data;
    }

    // Runtime hook: the code picks the initialization flag, the schema, a new instance, a builder or the default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2
    public final Object j(int method, V0_2 argument) {
        // Same zero-based dispatch as the other messages, except that method 5 returns a
        // BarcodeBuilder rather than a V2_2.
        int code = method - 1;
        if (code == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        byte initialized = 1;
        if (code != 2) {
            if (code == 3) {
                return new Barcode();
            }
            if (code == 4) {
                return new BarcodeBuilder(DEFAULT_INSTANCE);
            }
            if (code == 5) {
                return DEFAULT_INSTANCE;
            }
            if (argument == null) {
                initialized = 0;
            }
            this.memoizedIsInitialized = initialized;
            return null;
        }
        // The two verifiers in this array call the same forNumber lookups as getFormat and
        // getErrorLevel, and Point2.class appears twice.
        Object[] objects = {"", "", FormatVerifier.INSTANCE, "", "", "", ErrorLevelVerifier.INSTANCE, "", "", "", "", "", "", "", Point2.class, "", "", Point2.class, "", "", "", "", "", "", "", "", ""};
        Barcode barcode = DEFAULT_INSTANCE;
        return new E1_2(barcode, "", objects);
    }

    static {
        Barcode barcode = new Barcode();
        DEFAULT_INSTANCE = barcode;
        V0_2.f(Barcode.class, barcode);
    }

    // Copies the point list into a mutable one (doubling capacity) before replacing the entry.
    public static void setPointAt(Barcode barcode, int index, Point2 point2) {
        // Explicit null check: a null point throws NullPointerException here, before the list is
        // touched.
        point2.getClass();
        // The cast assumes points is an n0_2; this method only ever stores zzd's result back into
        // the field.
        n0_2 list = (n0_2) barcode.points;
        if (!list.zzc()) {
            int size = list.size();
            // The new capacity is 10 for an empty list and twice the size otherwise, e.g. size 3
            // gives 6. The field itself is reassigned, so a list obtained earlier from getPoints
            // can stop being the one this message holds.
            barcode.points = list.zzd(size == 0 ? 10 : size + size);
        }
        // List.set replaces the element at index rather than appending, so index must already lie
        // inside the list.
        barcode.points.set(index, point2);
    }

    // Unknown error level numbers map to 1.
    public final int getErrorLevel() {
        // ErrorLevelVerifier returns true exactly when this lookup is non-zero, so any number it
        // would reject reads back as 1 here.
        int number = ForwardingIterator.forNumber(this.errorLevel);
        return number == 0 ? 1 : number;
    }

    public final int getPointsCount() {
        return this.points.size();
    }

    public final j0_2 getSummary() {
        j0_2 summary = this.summary;
        // Returns j0_2.zzb() in place of a null summary; test hasSummary instead of comparing the
        // result with null.
        return summary == null ? j0_2.zzb() : summary;
    }

    public final VehicleInfo getSettings() {
        VehicleInfo vehicleInfo = this.settings;
        // Like every nested getter below, an unset field yields the type's shared default
        // instance, so the result is never null.
        return vehicleInfo == null ? VehicleInfo.getDefaultInstance() : vehicleInfo;
    }

    public final ScanResult getFrame() {
        ScanResult scanResult = this.frame;
        return scanResult == null ? ScanResult.getDefaultInstance() : scanResult;
    }

    public final Metrics getMetrics() {
        Metrics metrics = this.metrics;
        return metrics == null ? Metrics.getDefaultInstance() : metrics;
    }

    public final ConnectionInfo getOutline() {
        ConnectionInfo connectionInfo = this.outline;
        return connectionInfo == null ? ConnectionInfo.getDefaultInstance() : connectionInfo;
    }

    public final Coordinates getCoordinates() {
        Coordinates coordinates = this.coordinates;
        return coordinates == null ? Coordinates.getDefaultInstance() : coordinates;
    }

    public final Label getLabel() {
        Label label = this.label;
        return label == null ? Label.getDefaultInstance() : label;
    }

    public final Annotation2 getAnnotation() {
        Annotation2 annotation2 = this.annotation;
        return annotation2 == null ? Annotation2.getDefaultInstance() : annotation2;
    }

    public final Detail getDetail() {
        Detail detail = this.detail;
        return detail == null ? Detail.getDefaultInstance() : detail;
    }

    public final zzdf getData() {
        return this.data;
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Returns the field itself; see setPointAt for when that field is replaced.
     */
    public final List getPoints() {
        return this.points;
    }

    /**
     * Each has method masks one bit of bitFields: 4096 is bit 12, and the others use 32, 8192, 64,
     * 2048, 128, 256, 1024 and 512.
     */
    public final boolean hasOptions() {
        return (this.bitFields & 4096) != 0;
    }

    public final boolean hasNotes() {
        return (this.bitFields & 32) != 0;
    }

    public final boolean hasFlags() {
        return (this.bitFields & 8192) != 0;
    }

    public final boolean hasRawText() {
        return (this.bitFields & 64) != 0;
    }

    public final boolean hasGroups() {
        return (this.bitFields & 2048) != 0;
    }

    public final boolean hasScale() {
        return (this.bitFields & 128) != 0;
    }

    public final boolean hasVisible() {
        return (this.bitFields & 256) != 0;
    }

    public final boolean hasExtensions() {
        return (this.bitFields & 1024) != 0;
    }

    public final boolean hasSummary() {
        return (this.bitFields & 512) != 0;
    }

    // Unknown format numbers map to 1.
    public final int getFormat() {
        // Same zero-to-one fallback as getErrorLevel, but through FormatHelper, which
        // FormatVerifier also uses.
        int number = FormatHelper.forNumber(this.format);
        return number == 0 ? 1 : number;
    }
}
