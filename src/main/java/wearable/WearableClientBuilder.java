/*
 * Builds the Wearable API client for a GoogleApiClient, passing it the context, looper, client
 * settings and connection callbacks. The options object must be WearableOptions or null, because
 * the cast throws ClassCastException for any other type.
 */
package wearable;

import app.wear.message.WearableClient;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.wearable.Wearable;

public final class WearableClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object optionsObject, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options are only type-checked here; the client does not take them.
        Wearable.WearableOptions options = (Wearable.WearableOptions) optionsObject;
        // Each call creates a new client, and nothing is cached.
        return new WearableClient(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }
}
