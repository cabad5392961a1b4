/*
 * Receives a flag each time the background state changes.
 */
package app.apiclient;

public interface BackgroundStateListener {

    void onBackgroundStateChanged(boolean isBackground);

}
