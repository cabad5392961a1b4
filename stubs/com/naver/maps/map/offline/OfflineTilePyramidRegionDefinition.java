// Stand-in for the Naver Map SDK (com.naver.maps.map.offline.OfflineTilePyramidRegionDefinition),
// which no registry serves: the stand-in map downloads nothing; the definition is plain state.
package com.naver.maps.map.offline;

import android.os.Parcel;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.LatLngBounds;

/**
 * An area to keep for offline use: a box and the zoom levels of its tiles.
 */
public class OfflineTilePyramidRegionDefinition {
    public final LatLngBounds bounds;
    public final double minZoom;
    public final double maxZoom;
    public final float pixelRatio;

    /**
     * Reads the box's south, west, north and east edges, the two zoom levels and the pixel ratio,
     * in this order.
     */
    public OfflineTilePyramidRegionDefinition(Parcel parcel) {
        double south = parcel.readDouble();
        double west = parcel.readDouble();
        double north = parcel.readDouble();
        double east = parcel.readDouble();
        bounds = new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        minZoom = parcel.readDouble();
        maxZoom = parcel.readDouble();
        pixelRatio = parcel.readFloat();
    }
}
