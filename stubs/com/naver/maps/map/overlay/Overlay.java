// Stand-in for the Naver Map SDK (com.naver.maps.map.overlay.Overlay), which no registry serves:
// an overlay is plain state; the stand-in map draws nothing.
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

/**
 * Something drawn over the map; it is shown while its map is set.
 */
public abstract class Overlay {
    private NaverMap map;

    public NaverMap getMap() {
        return map;
    }

    /** Shows the overlay on the map, or takes it off with null. */
    public void setMap(NaverMap map) {
        this.map = map;
    }
}
