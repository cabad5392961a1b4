// Stand-in for the Naver Map SDK (com.naver.maps.map.OnMapReadyCallback), which no registry serves.
package com.naver.maps.map;

/**
 * Told once the map behind a MapFragment can be used.
 */
public interface OnMapReadyCallback {
    void onMapReady(NaverMap naverMap);
}
