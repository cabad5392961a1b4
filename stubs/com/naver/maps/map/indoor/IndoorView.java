// Stand-in for the Naver Map SDK (com.naver.maps.map.indoor.IndoorView), which no registry serves.
package com.naver.maps.map.indoor;

/**
 * Names one level of one indoor zone, as asked of NaverMap.requestIndoorView.
 */
public final class IndoorView {
    public final String zoneId;
    public final String levelId;

    public IndoorView(String zoneId, String levelId) {
        this.zoneId = zoneId;
        this.levelId = levelId;
    }
}
