// Stand-in for the Naver Map SDK (com.naver.maps.map.NaverMap), which no registry serves: a map
// that draws nothing and keeps its camera, options, overlays and location tracking as plain state
// the code can read back, calling its listeners as the SDK does.
package com.naver.maps.map;

import android.graphics.PointF;
import android.location.Location;
import android.view.View;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.indoor.IndoorView;

import app.indoor.IndoorPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * The map behind a MapFragment.
 */
public class NaverMap {
    /** The lowest and highest zoom levels the map has. */
    static final double MINIMUM_ZOOM = 0;
    static final double MAXIMUM_ZOOM = 21;

    /**
     * The kinds of map drawing; the stand-in draws none of them.
     */
    public enum MapType {
        Basic, Navi
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnLocationChangeListener> locationChangeListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MINIMUM_ZOOM);
    private double minZoom = MINIMUM_ZOOM;
    /**
     * Fixed at 21, as this stub has no setMaxZoom, unlike the SDK.
     */
    private final double maxZoom = MAXIMUM_ZOOM;
    private boolean nightModeEnabled;
    private MapType mapType = MapType.Basic;
    private LocationSource locationSource;
    private LocationTrackingMode locationTrackingMode = LocationTrackingMode.None;
    private IndoorView indoorView;
    private OnMapLongClickListener mapLongClickListener;

    NaverMap(View view) {
        this.view = view;
        // A long press on the placeholder reaches the app's listener as on the real map.
        view.setOnLongClickListener(v -> {
            if (mapLongClickListener == null) {
                return false;
            }
            // Always the view's centre, since a long-click listener gets no touch point; the SDK
            // gives the pressed point.
            PointF point = new PointF(v.getWidth() / 2f, v.getHeight() / 2f);
            mapLongClickListener.onMapLongClick(point, projection.fromScreenLocation(point));
            return true;
        });
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Width in pixels of the area the map is drawn in. */
    public int getContentWidth() {
        return view.getWidth();
    }

    /** Height in pixels of the area the map is drawn in. */
    public int getContentHeight() {
        return view.getHeight();
    }

    public double getMinZoom() {
        return minZoom;
    }

    /**
     * Also pulls the camera's zoom up to the new limit.
     */
    public void setMinZoom(double minZoom) {
        this.minZoom = minZoom;
        if (cameraPosition.zoom < minZoom) {
            moveCamera(CameraUpdate.withParams(new CameraUpdateParams().zoomTo(minZoom)));
        }
    }

    public double getMaxZoom() {
        return maxZoom;
    }

    double clampZoom(double zoom) {
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    /**
     * Moves the camera at once (the stand-in does not animate), then tells the camera-idle
     * listeners.
     */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.apply(this);
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public boolean isNightModeEnabled() {
        return nightModeEnabled;
    }

    public void setNightModeEnabled(boolean enabled) {
        nightModeEnabled = enabled;
    }

    /** Whether the map is drawn in dark colours. */
    public boolean isDark() {
        return nightModeEnabled;
    }

    public MapType getMapType() {
        return mapType;
    }

    public void setMapType(MapType mapType) {
        this.mapType = mapType;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    /**
     * Replaces the source; a running tracking mode moves over to the new one.
     */
    public void setLocationSource(LocationSource source) {
        if (locationSource != null && locationTrackingMode != LocationTrackingMode.None) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && locationTrackingMode != LocationTrackingMode.None) {
            source.activate(this::onLocation);
        }
    }

    public LocationTrackingMode getLocationTrackingMode() {
        return locationTrackingMode;
    }

    /**
     * Any mode but None activates the location source; None deactivates it.
     */
    public void setLocationTrackingMode(LocationTrackingMode mode) {
        LocationTrackingMode old = locationTrackingMode;
        locationTrackingMode = mode;
        if (locationSource == null || (old == LocationTrackingMode.None) == (mode == LocationTrackingMode.None)) {
            return;
        }
        if (mode == LocationTrackingMode.None) {
            locationSource.deactivate();
        } else {
            locationSource.activate(this::onLocation);
        }
    }

    public void addOnLocationChangeListener(OnLocationChangeListener listener) {
        locationChangeListeners.add(listener);
    }

    public void removeOnLocationChangeListener(OnLocationChangeListener listener) {
        locationChangeListeners.remove(listener);
    }

    private void onLocation(Location newLocation) {
        if (newLocation == null || locationTrackingMode == LocationTrackingMode.None) {
            return;
        }
        // Follow and Face keep the camera on the user.
        if (locationTrackingMode == LocationTrackingMode.Follow || locationTrackingMode == LocationTrackingMode.Face) {
            moveCamera(CameraUpdate.withParams(new CameraUpdateParams()
                    .scrollTo(new LatLng(newLocation.getLatitude(), newLocation.getLongitude()))));
        }
        for (OnLocationChangeListener listener : new ArrayList<>(locationChangeListeners)) {
            listener.onLocationChange(newLocation);
        }
    }

    public void requestIndoorView(IndoorView indoorView) {
        // Only kept; nothing here reads it or tells indoor selection listeners.
        this.indoorView = indoorView;
    }

    /**
     * Told when the camera has stopped moving.
     */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /**
     * Told on each camera change, with its reason and whether it is animated.
     */
    public interface OnCameraChangeListener {
        void onCameraChange(int reason, boolean animated);
    }

    /**
     * Told when an option of the map (night mode, map type, tracking mode...) changed.
     */
    public interface OnOptionChangeListener {
        void onOptionChange();
    }

    /**
     * Told of each location the map received while tracking.
     */
    public interface OnLocationChangeListener {
        void onLocationChange(Location location);
    }

    /**
     * Told when the indoor level in view changed, with the level now selected.
     */
    public interface OnIndoorSelectionChangeListener {
        void onIndoorSelectionChange(IndoorPosition selection);
    }

    /**
     * Told of a long press on the map, with the point and the coordinate under it.
     */
    public interface OnMapLongClickListener {
        void onMapLongClick(PointF point, LatLng coord);
    }
}
