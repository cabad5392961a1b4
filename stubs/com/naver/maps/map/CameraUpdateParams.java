// Stand-in for the Naver Map SDK (com.naver.maps.map.CameraUpdateParams), which no registry serves.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

/**
 * The parts of the camera a CameraUpdate changes; a part left unset keeps its current value.
 */
public class CameraUpdateParams {
    LatLng target;
    Double zoom;
    Double tilt;
    Double bearing;

    public CameraUpdateParams scrollTo(LatLng target) {
        this.target = target;
        return this;
    }

    public CameraUpdateParams zoomTo(double zoom) {
        this.zoom = zoom;
        return this;
    }

    public CameraUpdateParams tiltTo(double tilt) {
        this.tilt = tilt;
        return this;
    }

    public CameraUpdateParams rotateTo(double bearing) {
        this.bearing = bearing;
        return this;
    }
}
