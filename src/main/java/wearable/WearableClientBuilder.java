package wearable;

import api.ApiClient;
import api.ApiDescriptor;
import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import app.wear.message.WearableClient;
import client.ClientSettings;

import android.content.Context;
import android.os.Looper;

/**
 * Builds the wearable client for the API descriptor; a wrong options type fails here with a
 * ClassCastException rather than later inside the client.
 */
public final class WearableClientBuilder extends ApiDescriptor.ClientBuilder {
    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object optionsObject, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The options are only type-checked here; the client does not take them.
        WearableOptions options = (WearableOptions) optionsObject;
        return new WearableClient(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }
}
