/*
 * Defines a message for an integer x,y pair with presence bits, used as the element type in
 * Barcode's schema. Values are written only through the static setX and setY, which PointBuilder
 * calls on its held message. newBuilder starts such a builder from the default instance. j returns
 * a PointBuilder for method 5.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class Point2 extends V0_2 implements zzfn {
    private static final Point2 DEFAULT_INSTANCE;
    private int bitFields;
    private byte memoizedIsInitialized = 2;
    private int x;
    private int y;

    public Point2() {
    }

    // Runtime hook: the code picks the initialization flag, the schema, a new instance, a builder or the default instance.
    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2
    public final Object j(int method, V0_2 argument) {
        int code = method - 1;
        if (code == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        byte initialized = 1;
        if (code != 2) {
            if (code == 3) {
                return new Point2();
            }
            if (code == 4) {
                // The one place in this class that creates a PointBuilder, which the cast in
                // newBuilder depends on.
                return new PointBuilder(DEFAULT_INSTANCE);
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
        Object[] objects = {"", "", ""};
        Point2 point2 = DEFAULT_INSTANCE;
        return new E1_2(point2, "", objects);
    }

    static {
        Point2 point2 = new Point2();
        DEFAULT_INSTANCE = point2;
        V0_2.f(Point2.class, point2);
    }

    public static void setX(int x, Point2 point2) {
        // Bit 1 marks x as set even when x is 0, so presence is kept apart from the value.
        point2.bitFields |= 1;
        point2.x = x;
    }

    public static void setY(int y, Point2 point2) {
        // Bit 2 does the same for y; the two bits are independent, e.g. setting only y on a fresh
        // point leaves bitFields at 2.
        point2.bitFields |= 2;
        point2.y = y;
    }

    public static PointBuilder newBuilder() {
        // The cast assumes b() yields a PointBuilder.
        return (PointBuilder) DEFAULT_INSTANCE.b();
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }
}
