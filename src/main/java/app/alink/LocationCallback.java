package app.alink;

import android.location.LocationListener;

/**
 * Base for the app's LocationManager listeners, so each one overrides only the events it needs.
 */
public abstract class LocationCallback implements LocationListener {
}
