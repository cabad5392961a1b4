// Stand-in for the Naver Map SDK (com.naver.maps.map.indoor.IndoorRegion), which no registry serves.
package com.naver.maps.map.indoor;

/**
 * The indoor zones in view; the stand-in map has none of its own.
 */
public final class IndoorRegion {
    private final IndoorZone[] zones;

    public IndoorRegion(IndoorZone[] zones) {
        this.zones = zones;
    }

    public IndoorZone[] getZones() {
        return zones;
    }
}
