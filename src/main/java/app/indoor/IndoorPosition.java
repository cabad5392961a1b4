/*
 * Holder with final fields that names an indoor level by its region plus zone and level array
 * indexes. It resolves the zone and level objects on each call rather than storing them.
 */
package app.indoor;

import com.naver.maps.map.indoor.IndoorLevel;
import com.naver.maps.map.indoor.IndoorRegion;
import com.naver.maps.map.indoor.IndoorZone;

public final class IndoorPosition {
    public final IndoorRegion region;
    public final int zoneIndex;
    public final int levelIndex;

    public IndoorPosition(IndoorRegion indoorRegion, int zoneIndex, int levelIndex) {
        this.region = indoorRegion;
        this.zoneIndex = zoneIndex;
        this.levelIndex = levelIndex;
    }

    public IndoorRegion getRegion() {
        return region;
    }

    public int getZoneIndex() {
        return zoneIndex;
    }

    public IndoorZone getZone() {
        // An index outside the zones array, or outside the levels array in getLevel, throws
        // ArrayIndexOutOfBoundsException at lookup time, not in the constructor.
        return region.getZones()[zoneIndex];
    }

    public int getLevelIndex() {
        return levelIndex;
    }

    public IndoorLevel getLevel() {
        return getZone().getLevels()[levelIndex];
    }
}
