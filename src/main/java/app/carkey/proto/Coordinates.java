/*
 * Defines a message holding two doubles, latitude and longitude, both starting at 0.0 and readable
 * through getters. Its shared default instance is built in the static block. getDefaultInstance
 * returns it, and Barcode.getCoordinates does too whenever that field is null. j returns the flag
 * byte, an E1_2 schema, a new instance, a V2_2 builder or the default, using the same
 * method-minus-one numbering as the other messages.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Coordinates extends V0_2 implements zzfn {
    private static final Coordinates DEFAULT_INSTANCE;
    private int bitFields;
    private double latitude;
    private double longitude;
    /**
     * Starts at 2 until j's flag-storing branch writes 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public Coordinates() {
    }

    // Runtime hook: the code picks the initialization flag, the schema, a new instance, a builder or the default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2
    public final Object j(int method, V0_2 argument) {
        // For example, method 4 becomes code 3 and yields a new Coordinates, while method 6
        // becomes code 5 and yields the default.
        int code = method - 1;
        if (code == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        byte initialized = 1;
        if (code != 2) {
            if (code == 3) {
                return new Coordinates();
            }
            if (code == 4) {
                return new V2_2(DEFAULT_INSTANCE);
            }
            if (code == 5) {
                return DEFAULT_INSTANCE;
            }
            // A null argument stores 0 and a non-null one stores 1; the call returns null either
            // way.
            if (argument == null) {
                initialized = 0;
            }
            this.memoizedIsInitialized = initialized;
            return null;
        }
        Object[] objects = {"", "", ""};
        Coordinates coordinates = DEFAULT_INSTANCE;
        return new E1_2(coordinates, "", objects);
    }

    static {
        Coordinates coordinates = new Coordinates();
        DEFAULT_INSTANCE = coordinates;
        // Runs once at class load, so DEFAULT_INSTANCE is set before any static getter can read
        // it.
        V0_2.f(Coordinates.class, coordinates);
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public static Coordinates getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
