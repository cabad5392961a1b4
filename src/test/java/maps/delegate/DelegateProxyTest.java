/*
 * Each proxy is backed by an in-process Binder that stores the arguments sent under each
 * transaction code and answers any call on a code with what was stored under the code one below. A
 * getter therefore reads back a value only when its code is exactly one above its setter's code.
 * Every test calls all the setters before any getter, so each value is already stored when it is
 * read.
 */
package maps.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map overlay proxies send each property under the map SDK's codes, where a getter's code
 * follows its setter's: what a setter sends, its own getter reads back, and not another property.
 */
@RunWith(RobolectricTestRunner.class)
public class DelegateProxyTest {

    /**
     * The proxy writes this token and enforceInterface checks it; with a different string Parcel
     * throws and no value is stored.
     */
    private static final String DESCRIPTOR = "overlay";

    /** A remote overlay that keeps what each code sends and answers it to code + 1. */
    private static final class RemoteOverlay extends Binder {
        /**
         * There is one map per overlay instance, so each test starts with nothing stored.
         */
        private final Map<Integer, Parcel> values = new HashMap<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Reading the interface token moves dataPosition past it, so what remains is only the
            // argument payload.
            data.enforceInterface(DESCRIPTOR);
            // Getters send no arguments, so they never overwrite a stored value; for example,
            // setWidth stores 5f under code c, and getWidth on c + 1 finds it.
            if (data.dataAvail() > 0) {
                // The bytes are copied into a parcel this object owns, so the value outlives the
                // caller's data parcel.
                Parcel value = Parcel.obtain();
                value.appendFrom(data, data.dataPosition(), data.dataAvail());
                values.put(code, value);
            }
            // The no-exception header goes ahead of any value, as Parcel's exception protocol lays
            // it out.
            reply.writeNoException();
            Parcel value = values.get(code - 1);
            if (value != null) {
                reply.appendFrom(value, 0, value.dataSize());
            }
            return true;
        }
    }

    @Test
    public void polylineReadsBackEachProperty() throws Exception {
        PolylineDelegateProxy polyline = new PolylineDelegateProxy(new RemoteOverlay(), DESCRIPTOR);
        // Distinct values (5, 2, false, true) make a getter that reads another property's code
        // fail its assert.
        polyline.setWidth(5f);
        polyline.setZIndex(2f);
        polyline.setVisible(false);
        polyline.setGeodesic(true);
        polyline.setClickable(true);
        // A delta of 0 demands the exact float back.
        assertEquals(5f, polyline.getWidth(), 0f);
        assertEquals(2f, polyline.getZIndex(), 0f);
        assertFalse(polyline.isVisible());
        assertTrue(polyline.isGeodesic());
        assertTrue(polyline.isClickable());
    }

    @Test
    public void polygonReadsBackEachProperty() throws Exception {
        PolygonDelegateProxy polygon = new PolygonDelegateProxy(new RemoteOverlay(), DESCRIPTOR);
        polygon.setStrokeWidth(5f);
        polygon.setZIndex(2f);
        polygon.setVisible(false);
        polygon.setGeodesic(true);
        assertEquals(5f, polygon.getStrokeWidth(), 0f);
        assertEquals(2f, polygon.getZIndex(), 0f);
        assertFalse(polygon.isVisible());
        assertTrue(polygon.isGeodesic());
    }

    @Test
    public void groundOverlayReadsBackEachProperty() throws Exception {
        GroundOverlayDelegateProxy overlay = new GroundOverlayDelegateProxy(new RemoteOverlay(), DESCRIPTOR);
        overlay.setVisible(false);
        overlay.setClickable(true);
        overlay.setTransparency(0.5f);
        assertFalse(overlay.isVisible());
        assertTrue(overlay.isClickable());
        assertEquals(0.5f, overlay.getTransparency(), 0f);
    }
}
