// Stand-in for a part of the Naver Map SDK (com.naver.maps.map.E0_2, the name its callers use),
// which no registry serves: the map's touch-gesture handler, to which the gesture detectors
// report. Its methods keep the names those detectors call.
package com.naver.maps.map;

import android.graphics.PointF;

/**
 * Turns the gestures on a map's view into camera moves: a two-finger vertical drag tilts the
 * camera, a two-finger tap zooms out one level; pinches and rotations only begin and end, as the
 * stand-in map has nothing to draw in between.
 */
public class E0_2 {
    /** Degrees of tilt per pixel of two-finger drag. */
    private static final double TILT_PER_PIXEL = 0.1;

    public final NaverMap map;

    public E0_2(NaverMap map) {
        this.map = map;
    }

    /** A two-finger drag begins; it goes on while tilt gestures are wanted. */
    public boolean a() {
        return true;
    }

    /** The two-finger drag moved by the given pixels. */
    public void a(float dy) {
        double tilt = Math.max(0, Math.min(60, map.getCameraPosition().tilt - dy * TILT_PER_PIXEL));
        map.moveCamera(CameraUpdate.withParams(new CameraUpdateParams().tiltTo(tilt)));
    }

    /** The two-finger drag ended. */
    public void b() {
    }

    /** A two-finger tap: zooms out one level. */
    public boolean a(PointF point) {
        map.moveCamera(CameraUpdate.withParams(new CameraUpdateParams().zoomTo(map.getCameraPosition().zoom - 1)));
        return true;
    }

    /** A pinch or rotation begins on the given detector; it is always taken. */
    public boolean b(Object detector) {
        return true;
    }

    /** The pinch or rotation goes on. */
    public void a(Object detector) {
    }

    /** The pinch or rotation ended. */
    public void c(Object detector) {
    }
}
