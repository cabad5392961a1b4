/*
 * Realm transaction that stamps GPS data onto usage history rows that still lack it. Within the
 * given results it picks the rows whose gpsTimestamp is null and sets the timestamp on each. It
 * copies latitude and longitude as strings only when a Location was supplied, and it appends an
 * optional debug note.
 */
package app.bus;

import android.location.Location;

import io.realm.RealmResults;
import io.realm.Realm;
import io.norsafen.realm.UsageHistoryRo;

import java.util.Iterator;

public final class LocationUpdateTransaction implements Realm.Transaction {
    public final RealmResults results;
    public final Location location;
    public final Double latitude;
    public final Double longitude;
    public final String gpsTimestamp;
    public final String debugLog;

    @Override
    public final void execute(Realm realm){
        final String connType = UsageLogger.TYPE_CONN;

        // Filtering on a null gpsTimestamp means rows stamped by an earlier run are skipped, so
        // repeating the transaction leaves them untouched.
        for (final Iterator iterator = results.where().isNull("gpsTimestamp").findAll().iterator(); iterator.hasNext();) {
            final UsageHistoryRo uh = (UsageHistoryRo) iterator.next();
            if (location != null) {
                uh.setLatitude(String.valueOf(latitude));
                uh.setLongitude(String.valueOf(longitude));
            }
            uh.setGpsTimestamp(gpsTimestamp);
            if (debugLog == null)
                continue;
            // Existing notes are kept: a note "a" with debugLog "b" becomes "a\n[b]". A row with
            // no note gets debugLog as is, without brackets.
            if (uh.getDebugLog() != null)
                uh.setDebugLog(uh.getDebugLog() + "\n[" + debugLog + "]");
            else
                uh.setDebugLog(debugLog);
        }
    }

    public LocationUpdateTransaction(final RealmResults results, final Location location, final Double latitude,
                                     final Double longitude, final String gpsTimestamp, final String debugLog) {
        this.results = results;
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
        this.gpsTimestamp = gpsTimestamp;
        this.debugLog = debugLog;
    }
}
