/*
 * Declares the location API that a GoogleApiClient connects to. Its builder makes one
 * LocationServiceProxy per connection, stored under LocationApiClient.CLIENT_KEY so calls can look
 * the proxy up again.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * The location services API: its calls run on a LocationServiceProxy.
 */
public final class LocationConstants {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<LocationServiceProxy, Api.ApiOptions.NoOptions>() {
                @Override
                public LocationServiceProxy buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
                    // There are no options to apply; the looper, settings and connection callbacks
                    // pass straight to the proxy.
                    return new LocationServiceProxy(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
                }
            }, LocationApiClient.CLIENT_KEY);

    private LocationConstants() {
    }
}
