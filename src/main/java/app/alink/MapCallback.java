/*
 * Callback pair for map readiness and load, passing the map untyped as Object.
 */
package app.alink;

public interface MapCallback {

    void onMapReady(Object cmap);

    void onMapLoaded(Object cmap);
}
