package app.mapmodel;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * An image for a marker or ground overlay, held by the map's process and reached through its
 * wrapper.
 */
public final class BitmapDescriptor {
    public final IObjectWrapper wrapper;

    public BitmapDescriptor(IObjectWrapper wrapper) {
        // Kept as given; GroundOverlayOptionsCreator builds it from the binder in the parcel.
        this.wrapper = wrapper;
    }

    public final IObjectWrapper getWrapper() {
        return wrapper;
    }
}
