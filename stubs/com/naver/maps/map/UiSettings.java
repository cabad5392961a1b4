// Stand-in for the Naver Map SDK (com.naver.maps.map.UiSettings), which no registry serves:
// the map's controls and gestures, kept as plain switches.
package com.naver.maps.map;

/**
 * Which controls the map shows and which gestures it takes.
 */
public class UiSettings {
    private boolean scrollGesturesEnabled = true;
    private boolean compassEnabled = true;
    private boolean locationButtonEnabled;
    private boolean zoomControlEnabled = true;
    private double rotateGesturesFriction = 0.5;
    private double zoomGesturesFriction = 0.5;

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isLocationButtonEnabled() {
        return locationButtonEnabled;
    }

    public void setLocationButtonEnabled(boolean enabled) {
        locationButtonEnabled = enabled;
    }

    public boolean isZoomControlEnabled() {
        return zoomControlEnabled;
    }

    public void setZoomControlEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
    }

    /** How fast a rotating fling slows down, from 0 (never) to 1 (at once). */
    public double getRotateGesturesFriction() {
        return rotateGesturesFriction;
    }

    /** How fast a zooming fling slows down, from 0 (never) to 1 (at once). */
    public double getZoomGesturesFriction() {
        return zoomGesturesFriction;
    }
}
