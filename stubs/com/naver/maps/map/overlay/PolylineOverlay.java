// Stand-in for the Naver Map SDK (com.naver.maps.map.overlay.PolylineOverlay), which no registry serves.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A line through two or more coordinates, of a width in pixels.
 */
public final class PolylineOverlay extends Overlay {
    private List<LatLng> coords = new ArrayList<>();
    private int width;
    private int color;

    public List<LatLng> getCoords() {
        return new ArrayList<>(coords);
    }

    /**
     * @throws IllegalArgumentException with fewer than two coordinates
     */
    public void setCoords(List<LatLng> coords) {
        if (coords.size() < 2) {
            throw new IllegalArgumentException("coords.size() < 2");
        }
        this.coords = new ArrayList<>(coords);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
