// Stand-in for the Naver Map SDK (com.naver.maps.geometry.LatLng), which no registry serves:
// a plain latitude/longitude pair, as the app's map code reads it.
package com.naver.maps.geometry;

/**
 * A point on the earth in degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
