/*
 * Builder for Point2 whose setters call a() and then write x or y into the held message through
 * Point2's static setters, each returning this for chaining, e.g.
 * Point2.newBuilder().setX(3).setY(4).
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class PointBuilder extends Q0_2 implements zzfn {
    public PointBuilder(V0_2 message) {
        super(message);
    }

    public final PointBuilder setX(int x) {
        a();
        Point2.setX(x, (Point2) this.b);
        return this;
    }

    public final PointBuilder setY(int y) {
        a();
        Point2.setY(y, (Point2) this.b);
        return this;
    }
}
