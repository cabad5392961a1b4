// Stand-in for the Naver Map SDK (com.naver.maps.map.CameraUpdate), which no registry serves:
// a camera move that NaverMap.moveCamera applies to its recorded camera position.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

/**
 * One camera move: new values for some camera parts, or a box to fit into the map.
 */
public class CameraUpdate {
    final CameraUpdateParams params;
    final LatLngBounds bounds;
    final int padding;
    CameraAnimation animation = CameraAnimation.None;
    int reason;

    CameraUpdate(CameraUpdateParams params, LatLngBounds bounds, int padding) {
        this.params = params;
        this.bounds = bounds;
        this.padding = padding;
    }

    public static CameraUpdate withParams(CameraUpdateParams params) {
        return new CameraUpdate(params, null, 0);
    }

    public static CameraUpdate scrollAndZoomTo(LatLng target, double zoom) {
        return withParams(new CameraUpdateParams().scrollTo(target).zoomTo(zoom));
    }

    /**
     * Moves the camera so that the box fills the map, less the padding in pixels on every side.
     */
    public static CameraUpdate fitBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds, padding);
    }

    public CameraUpdate animate(CameraAnimation animation) {
        // Kept but never read: NaverMap.moveCamera moves at once, where the SDK animates.
        this.animation = animation;
        return this;
    }

    public CameraUpdate reason(int reason) {
        // Kept but never read; the SDK passes it to camera-change listeners, and this stub never
        // calls those.
        this.reason = reason;
        return this;
    }

    /**
     * The camera position this update leads to from the map's current one.
     */
    CameraPosition apply(NaverMap map) {
        CameraPosition current = map.getCameraPosition();
        if (bounds != null) {
            LatLng center = bounds.getCenter();
            double zoom = current.zoom;
            double width = map.getContentWidth() - 2.0 * padding;
            double height = map.getContentHeight() - 2.0 * padding;
            if (width > 0 && height > 0) {
                // Zoom at which the box's Mercator extent just fits the free content area.
                double dx = Projection.worldX(bounds.northEast.longitude) - Projection.worldX(bounds.southWest.longitude);
                double dy = Projection.worldY(bounds.southWest.latitude) - Projection.worldY(bounds.northEast.latitude);
                double scale = Math.min(width / (dx * Projection.TILE_SIZE), height / (dy * Projection.TILE_SIZE));
                zoom = Math.log(scale) / Math.log(2);
            }
            return new CameraPosition(center, map.clampZoom(zoom), current.tilt, current.bearing);
        }
        return new CameraPosition(
                params.target != null ? params.target : current.target,
                params.zoom != null ? map.clampZoom(params.zoom) : current.zoom,
                params.tilt != null ? params.tilt : current.tilt,
                params.bearing != null ? params.bearing : current.bearing);
    }

    /**
     * Told when the move has ended.
     */
    public interface FinishCallback {
        void onCameraUpdateFinish();
    }

    /**
     * Told when the move was cut short by another one.
     */
    public interface CancelCallback {
        void onCameraUpdateCancel();
    }
}
