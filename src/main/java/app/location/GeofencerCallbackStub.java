/*
 * Receiving side of the geofencer callback: the constructor registers the binder descriptor, and
 * onTransact decodes an incoming Parcel by transaction code and forwards the values to one of
 * three abstract result methods that subclasses implement. Each case reads its fields in a fixed
 * order, then calls ParcelUtils.finishRead before dispatching.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Parcel;

public abstract class GeofencerCallbackStub extends LocalBinderStub implements GeofencerCallback
{

    public GeofencerCallbackStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    @Override
    public final boolean onTransact(Parcel data, int code) {
        // Codes 1 and 2 carry a status int followed by a string array, for add and remove results
        // respectively; code 3 carries a status int followed by a PendingIntent.
        switch (code) {
            case 1 -> {
                int statusCode = data.readInt();
                String[] pendingIntents = data.createStringArray();
                ParcelUtils.finishRead(data);
                onAddGeofencesResult(statusCode, pendingIntents);
                return true;
            }
            case 2 -> {
                int statusCode = data.readInt();
                String[] pendingIntents = data.createStringArray();
                ParcelUtils.finishRead(data);
                onRemoveGeofencesResult(statusCode, pendingIntents);
                return true;
            }
            case 3 -> {
                int statusCode = data.readInt();
                PendingIntent pendingIntent = ParcelUtils.readParcelable(data, PendingIntent.CREATOR);
                ParcelUtils.finishRead(data);
                onAddGeofencesByIntentResult(statusCode, pendingIntent);
                return true;
            }
            // Returning false reports any other code as not handled, without reading the Parcel.
            default -> {
                return false;
            }
        }
    }

    @Override
    public abstract void onAddGeofencesByIntentResult(int statusCode, PendingIntent pendingIntent);

    @Override
    public abstract void onAddGeofencesResult(int statusCode, String[] pendingIntents);

    @Override
    public abstract void onRemoveGeofencesResult(int statusCode, String[] pendingIntents);
}
