/*
 * Binder callback interface reporting geofence add and remove results as a status code plus string
 * identifiers or a PendingIntent.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IInterface;

public interface GeofencerCallback extends IInterface
{
    void onAddGeofencesByIntentResult(int statusCode, PendingIntent pendingIntent);
    void onAddGeofencesResult(int statusCode, String[] pendingIntents);
    void onRemoveGeofencesResult(int statusCode, String[] pendingIntents);
}
