// Stand-in for the Naver Map SDK (com.naver.maps.map.overlay.CircleOverlay), which no registry serves.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

/**
 * A filled circle of a radius in metres around a centre.
 */
public final class CircleOverlay extends Overlay {
    private LatLng center;
    private double radius;
    private int color;

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
