package app.mapmodel;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

/**
 * The settings of a marker, as MarkerOptionsCreator reads them from a parcel.
 */
public final class MarkerOptions {
    /**
     * Public and mutable so the creator can set each field directly.
     */
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
    public View iconView;
    public String tag;
    public float anchorU;
    public float anchorV;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;
    public float zIndex;
    public float rank;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    /**
     * Kept as raw ints; nothing here checks their range.
     */
    public int labelStyle;
    public int displayOrder;

    /**
     * Leaves every field at its zero value; the creator sets them all.
     */
    public MarkerOptions(int unused) {
    }
}
