// Stand-in for the Naver Map SDK (com.naver.maps.map.indoor.IndoorLevel), which no registry serves.
package com.naver.maps.map.indoor;

/**
 * One level (floor) of an indoor zone.
 */
public final class IndoorLevel {
    private final IndoorView indoorView;

    public IndoorLevel(IndoorView indoorView) {
        this.indoorView = indoorView;
    }

    public IndoorView getIndoorView() {
        return indoorView;
    }
}
