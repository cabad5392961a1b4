package app.geo;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.maps.geometry.LatLng;

/**
 * Rebuilds a LatLng from a parcel by reading latitude and then longitude, which relies on Java's
 * left-to-right argument evaluation.
 */
public final class LatLngCreator implements Parcelable.Creator<LatLng> {
    @Override
    public LatLng createFromParcel(Parcel parcel) {
        return new LatLng(parcel.readDouble(), parcel.readDouble());
    }

    @Override
    public LatLng[] newArray(int size) {
        return new LatLng[size];
    }
}
