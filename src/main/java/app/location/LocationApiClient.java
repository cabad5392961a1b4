package app.location;

import com.google.android.gms.common.api.Api;

/**
 * The key under which a connection holds its LocationServiceProxy.
 */
public final class LocationApiClient {
    /**
     * LocationConstants.API is built with this key, so a connection finds its LocationServiceProxy
     * under it.
     */
    public static final Api.ClientKey<LocationServiceProxy> CLIENT_KEY = new Api.ClientKey<>();

    private LocationApiClient() {
    }
}
