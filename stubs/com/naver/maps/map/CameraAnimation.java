// Stand-in for the Naver Map SDK (com.naver.maps.map.CameraAnimation), which no registry serves.
package com.naver.maps.map;

/**
 * How a camera move is animated; the stand-in map moves at once whatever is chosen.
 */
public enum CameraAnimation {
    /**
     * Only two kinds, where the SDK also has Linear and Fly.
     */
    None, Easing
}
