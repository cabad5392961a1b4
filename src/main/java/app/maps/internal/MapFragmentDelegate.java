/*
 * Fragment-style lifecycle delegate for a map: it redeclares the LifecycleDelegate callbacks and
 * adds asynchronous map delivery through an OnMapReadyCallback. Unlike the binder interfaces shown
 * beside it, none of its methods declare RemoteException.
 */
package app.maps.internal;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface MapFragmentDelegate extends com.google.android.gms.dynamic.LifecycleDelegate {
    /**
     * Returns nothing; the map reaches the caller only through the callback.
     */
    void getMapAsync(com.google.android.gms.maps.OnMapReadyCallback callback);

    @Override
    void onCreate(Bundle savedInstanceState);

    @Override
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState);

    @Override
    void onDestroy();

    @Override
    void onDestroyView();

    @Override
    void onLowMemory();

    @Override
    void onPause();

    @Override
    void onResume();

    @Override
    void onSaveInstanceState(Bundle outState);

    @Override
    void onStart();

    @Override
    void onStop();
}
