// Stand-in for the Naver Map SDK (com.naver.maps.map.indoor.IndoorZone), which no registry serves.
package com.naver.maps.map.indoor;

/**
 * An indoor zone (a building) and its levels.
 */
public final class IndoorZone {
    private final IndoorLevel[] levels;

    public IndoorZone(IndoorLevel[] levels) {
        this.levels = levels;
    }

    public IndoorLevel[] getLevels() {
        return levels;
    }
}
