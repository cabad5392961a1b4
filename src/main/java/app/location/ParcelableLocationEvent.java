/*
 * Parcelable message carrying one registration target to the location service. Its first field is
 * a kind code: 1 for a listener binder, 2 for a callback binder, 3 for a PendingIntent and 4 for a
 * status callback. Each factory method sets the code and fills only the fields for its kind,
 * leaving the rest null. writeToParcel then serializes the fields in SafeParcel form.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableLocationEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableLocationEvent> CREATOR = new ParcelableLocationEventCreator();
    public final int versionCode;
    public final PendingIntent pendingIntent;
    public final String tag;
    public final IBinder binderA;
    public final IBinder binderB;

    /**
     * Stores the interface in binderA and the listener in binderB, and a null interface stays
     * null. The casts succeed only if both objects are Binder instances themselves.
     */
    public static ParcelableLocationEvent forBinderA(IInterface iInterface, app.locationapi.LocationListenerBinder listener, String tag) {
        return new ParcelableLocationEvent(1, iInterface == null ? null : (IBinder) iInterface, (IBinder) listener, null, tag);
    }

    public static ParcelableLocationEvent forBinderB(IInterface iInterface, app.locationapi.LocationCallbackBinder callback, String tag) {
        return new ParcelableLocationEvent(2, iInterface == null ? null : (IBinder) iInterface, (IBinder) callback, null, tag);
    }

    /**
     * Kind 3 carries only the PendingIntent; both binders and the tag stay null.
     */
    public static ParcelableLocationEvent forPendingIntent(PendingIntent pendingIntent) {
        return new ParcelableLocationEvent(3, null, null, pendingIntent, null);
    }

    /**
     * Kind 4 puts the status callback in binderB and leaves binderA, the intent and the tag null.
     */
    public static ParcelableLocationEvent forBinder(LocationStatusCallback locationStatusCallback) {
        return new ParcelableLocationEvent(4, null, (IBinder) locationStatusCallback, null, null);
    }

    public ParcelableLocationEvent(int versionCode, IBinder binderA, IBinder binderB, PendingIntent pendingIntent, String tag) {
        this.versionCode = versionCode;
        this.binderA = binderA;
        this.binderB = binderB;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    @Override // safeparcel.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves room for the object length, which finishObjectHeader fills
        // in, so every field write must happen between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // Because the flag is false, a null binder, intent or tag is left out of the parcel
        // instead of being written as a null marker.
        SafeParcelWriter.writeIBinder(parcel, 2, this.binderA, false);
        SafeParcelWriter.writeIBinder(parcel, 3, this.binderB, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, i, false);
        // Field id 5 is not written, and the tag goes under id 6.
        SafeParcelWriter.writeString(parcel, 6, this.tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
