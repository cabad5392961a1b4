// Stand-in for the Naver Map SDK (com.naver.maps.map.LocationTrackingMode), which no registry serves.
package com.naver.maps.map;

/**
 * Whether the map follows the user's location: not at all, shown only, followed, or followed
 * with the heading.
 */
public enum LocationTrackingMode {
    None, NoFollow, Follow, Face
}
