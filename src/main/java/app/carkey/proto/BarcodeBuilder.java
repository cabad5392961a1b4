/*
 * Builder for Barcode, created by Barcode.j for method 5; its one setter forwards a point
 * replacement to Barcode.setPointAt on the held message.
 */
package app.carkey.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.V0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeBuilder extends Q0_2 implements zzfn {
    public BarcodeBuilder(V0_2 message) {
        super(message);
    }

    public final BarcodeBuilder setPoint(int index, Point2 point2) {
        a();
        // Null and index rules are those of Barcode.setPointAt, and returning this allows chained
        // calls.
        Barcode.setPointAt((Barcode) this.b, index, point2);
        return this;
    }
}
