/*
 * Parcelable request that names geofences either by a list of ids or by a PendingIntent, plus a
 * tag string. Each of the two factories fills one of these and sets the tag to an empty string.
 * writeToParcel writes the ids, the intent and the tag as fields 1 to 3, and
 * GeofencingRequestCreator reads them back by those same numbers.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GeofencingRequest
extends AbstractSafeParcelable {
    /**
     * Parcel readers find the creator through this static CREATOR field.
     */
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = new GeofencingRequestCreator();
    public final ImmutableList geofences;
    public final PendingIntent pendingIntent;
    public final String tag;

    public GeofencingRequest(List list, PendingIntent pendingIntent, String string) {
        // A null list is replaced by ImmutableList.of() rather than stored as null.
        this.geofences = list == null ? ImmutableList.of() : ImmutableList.copyOf(list);
        this.pendingIntent = pendingIntent;
        this.tag = string;
    }

    public static GeofencingRequest createWithGeofences(List list) {
        Preconditions.checkNotNull(list, "geofence can't be null.");
        // An empty list throws IllegalArgumentException; isEmpty() ^ true is simply its negation.
        Preconditions.checkArgument(list.isEmpty() ^ true, "Geofences must contains at least one id.");
        return new GeofencingRequest(list, null, "");
    }

    public static GeofencingRequest createWithPendingIntent(PendingIntent pendingIntent) {
        // A null intent throws NullPointerException; the ids are left null, which the constructor
        // turns into an empty list.
        Preconditions.checkNotNull(pendingIntent, "PendingIntent can not be null.");
        return new GeofencingRequest(null, pendingIntent, "");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The header position is kept so that finishObjectHeader can write the object's length
        // once all the fields are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, this.geofences, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.pendingIntent, n, false);
        SafeParcelWriter.writeString(parcel, 3, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
