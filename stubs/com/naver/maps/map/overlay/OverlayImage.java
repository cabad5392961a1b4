// Stand-in for the Naver Map SDK (com.naver.maps.map.overlay.OverlayImage), which no registry serves.
package com.naver.maps.map.overlay;

/**
 * The image of an overlay, given by a drawable resource.
 */
public final class OverlayImage {
    public final int resourceId;

    private OverlayImage(int resourceId) {
        this.resourceId = resourceId;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage(resourceId);
    }
}
