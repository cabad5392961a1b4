// Stand-in for the Naver Map SDK (com.naver.maps.map.overlay.Marker), which no registry serves.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;

/**
 * A marker at one position, with an icon and a caption.
 */
public final class Marker extends Overlay {
    private LatLng position;
    private String captionText = "";
    private OverlayImage icon;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getCaptionText() {
        return captionText;
    }

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    public OverlayImage getIcon() {
        return icon;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }
}
