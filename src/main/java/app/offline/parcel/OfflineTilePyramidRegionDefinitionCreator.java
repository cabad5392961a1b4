/*
 * Lets the Android Parcel machinery rebuild offline tile pyramid region definitions. Each single
 * read is passed to the definition's Parcel constructor, and newArray allocates an array of the
 * requested size.
 */
package app.offline.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.maps.map.offline.OfflineTilePyramidRegionDefinition;

public final class OfflineTilePyramidRegionDefinitionCreator implements Parcelable.Creator<OfflineTilePyramidRegionDefinition> {
    @Override
    public OfflineTilePyramidRegionDefinition createFromParcel(Parcel parcel) {
        return new OfflineTilePyramidRegionDefinition(parcel);
    }

    @Override
    public OfflineTilePyramidRegionDefinition[] newArray(int size) {
        // Every element starts as null, and a size of 0 gives an empty array.
        return new OfflineTilePyramidRegionDefinition[size];
    }
}
