/*
 * Callbacks for a connection being established or suspended with a cause code.
 */
package app.apiclient;

import android.os.Bundle;

public interface ConnectionCallbacks {

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

}
