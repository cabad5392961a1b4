// Stand-in for the Naver Map SDK (com.naver.maps.map.Projection), which no registry serves:
// plain Web Mercator arithmetic between coordinates and the map's screen pixels.
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;

/**
 * Converts between coordinates and pixels of the map's content area.
 */
public class Projection {
    /** Pixels of the whole world at zoom 0. */
    static final double TILE_SIZE = 256;

    private final NaverMap map;

    Projection(NaverMap map) {
        this.map = map;
    }

    /** Longitude as a fraction of the world's width, 0 at 180 degrees west. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude as a fraction of the world's height, 0 at the top (Mercator). */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /**
     * Where the coordinate would be drawn if the camera, still on its target, had the given zoom.
     * The stand-in draws the map flat and north up, so tilt and bearing change nothing.
     */
    public PointF toScreenLocationAt(LatLng coord, double zoom, double tilt, double bearing, boolean wrap) {
        LatLng target = map.getCameraPosition().target;
        double scale = TILE_SIZE * Math.pow(2, zoom);
        double x = (worldX(coord.longitude) - worldX(target.longitude)) * scale + map.getContentWidth() / 2.0;
        double y = (worldY(coord.latitude) - worldY(target.latitude)) * scale + map.getContentHeight() / 2.0;
        return new PointF((float) x, (float) y);
    }

    /**
     * The coordinate under a point of the content area.
     */
    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = TILE_SIZE * Math.pow(2, camera.zoom);
        double x = worldX(camera.target.longitude) + (point.x - map.getContentWidth() / 2.0) / scale;
        double y = worldY(camera.target.latitude) + (point.y - map.getContentHeight() / 2.0) / scale;
        double longitude = x * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }
}
