package app.location;

import com.google.android.gms.common.api.Api;

/**
 * The activity recognition API; its calls share the location services connection.
 */
public final class Record {
    /**
     * The same object as LocationConstants.API, so both share one connection client.
     */
    public static final Api<Api.ApiOptions.NoOptions> API = LocationConstants.API;

    private Record() {
    }
}
