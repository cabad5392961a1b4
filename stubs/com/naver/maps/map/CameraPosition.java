// Stand-in for the Naver Map SDK (com.naver.maps.map.CameraPosition), which no registry serves.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

/**
 * Where the map's camera looks: its target, zoom level, tilt and bearing in degrees.
 */
public final class CameraPosition {
    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public CameraPosition(LatLng target, double zoom) {
        this(target, zoom, 0, 0);
    }
}
