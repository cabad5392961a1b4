/*
 * Implements the BaseMapView drawing and camera calls on top of the Google Maps SDK.
 * onFinishInflate finds the SupportMapFragment in the hosting BaseActivity and asks for the map
 * asynchronously. onMapReady stores the GoogleMap, notifies mapListener, and then applies the UI
 * settings and the saved night style. Every drawing and camera method works on that stored map.
 * Methods that use !! must run only after onMapReady, while methods that use ?. do nothing before
 * it. Coordinates arrive as NorsafenLatLng and are converted through the companion's toLatLng.
 */
package io.norsafen.v2.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import io.norsafen.R
import app.base.BaseActivity
import io.norsafen.util.PreferenceStore
import io.norsafen.vo.NorsafenLatLng
import io.norsafen.map.BaseMapView

@Suppress("NAME_SHADOWING")
class NorsafenGoogleMapView : BaseMapView, OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {
    /**
     * Null until onMapReady, which sets it from the fragment's async callback.
     */
    private var googleMap: GoogleMap? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun addCircle(latLng: NorsafenLatLng, radius: Int, strokeWidth: Float, fillColor: Int) {
        val circle = CircleOptions()
                .center(toLatLng(latLng))
                .radius(radius.toDouble())
                .strokeWidth(strokeWidth)
                .fillColor(fillColor)
        // Throws NullPointerException if called before onMapReady has stored the map.
        googleMap!!.addCircle(circle)
    }

    override fun addMarker(latLng: NorsafenLatLng, title: String?, iconRes: Int) {
        val marker = MarkerOptions()
        marker.position(toLatLng(latLng))
        if (title != null) marker.title(title)
        // The manual tune marker is drawn centred on its position
        if (iconRes == R.drawable.bg_manual_tune_marker) {
            marker.anchor(0.5f, 0.5f)
        }
        marker.icon(BitmapDescriptorFactory.fromResource(iconRes))
        googleMap!!.addMarker(marker)
    }

    override fun addPolyline(latLngList: List<NorsafenLatLng>) {
        // Every route gets the same 14-pixel width, round joints and round caps; the colour is a
        // fixed ARGB int.
        val line = PolylineOptions()
            .width(14f)
            .color(-0xff5ea9)
            .jointType(JointType.ROUND)
            .startCap(RoundCap())
            .endCap(RoundCap())
        for (latLng in latLngList) line.add(NorsafenGoogleMapView.toLatLng(latLng))
        googleMap!!.addPolyline(line)
    }

    override fun centerPoint(): NorsafenLatLng? {
        val cameraPosition = googleMap?.cameraPosition ?: return null
        val latLng = cameraPosition.target ?: return null
        return NorsafenLatLng(latLng.latitude, latLng.longitude)
    }

    override fun clear() {
        googleMap?.clear()
    }

    override fun drawPolyline(points: List<NorsafenLatLng>) {
        val context = context
        // getSnappedRoadPath comes from BaseMapView and passes a path to the callback. If that
        // path is empty, the raw points are drawn instead, so an empty snap result for three input
        // points still draws those three points.
        getSnappedRoadPath(context, points) { snappedPath -> addPolyline(snappedPath.ifEmpty { points }) }
    }

    override fun moveCamera(latLng: NorsafenLatLng, zoom: Float) {
        googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(toLatLng(latLng), zoom))
    }

    override fun moveCamera(latLngList: List<NorsafenLatLng>, padding: Int) {
        val builder = LatLngBounds.builder()
        for (latLng in latLngList) builder.include(toLatLng(latLng))
        googleMap?.uiSettings?.setAllGesturesEnabled(true)
        // LatLngBounds.Builder.build throws IllegalStateException when no point was included, so
        // latLngList must hold at least one point.
        googleMap!!.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
    }
    override fun nightMode(enabled: Boolean) {
        // Stored under the same key that onMapReady reads, so the choice is applied again the next
        // time a map becomes ready.
        PreferenceStore.putBoolean("TAG_NIGHT_MODE", enabled)
        googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, if (enabled) R.raw.google_map_drak_style else R.raw.google_map_light_style))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The cast fails with ClassCastException unless the view is inflated inside a
        // BaseActivity. The fragment with id toutube_map_view must already exist in that activity,
        // or the !! below throws.
        val supportFragmentManager = (context as BaseActivity).supportFragmentManager
        val supportMapFragment = supportFragmentManager.findFragmentById(R.id.toutube_map_view) as SupportMapFragment?
        supportMapFragment!!.getMapAsync(this)
    }

    override fun onMapLoaded() {
        mapListener?.onMapLoaded(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The listener is told the map is ready before the gestures, controls and night style
        // below are set. Any change it makes to those same settings is overwritten afterwards.
        mapListener?.onMapReady(this)
        val isNightMode = PreferenceStore.getBoolean("TAG_NIGHT_MODE", false)

        googleMap?.setOnMapLoadedCallback(this)
        googleMap?.uiSettings?.setAllGesturesEnabled(true)
        googleMap?.uiSettings?.isZoomControlsEnabled = true
        googleMap?.uiSettings?.isCompassEnabled = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = true
        // Only the dark style is applied here; when night mode is off, the map keeps its default
        // style rather than loading the light style.
        if (isNightMode) {
            googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_drak_style))
        }
    }

    override fun setMapIdleListener(listener: () -> Unit) {
        // The SDK keeps one idle listener per map, so this replaces any earlier one; before
        // onMapReady nothing is registered.
        googleMap?.setOnCameraIdleListener { listener() }
    }

    override fun setMapLongClickListener(listener: () -> Unit) {
        googleMap?.setOnMapLongClickListener { listener() }
    }

    /**
     * The caller must already hold location permission, since setMyLocationEnabled throws
     * SecurityException without it. Zoom controls stay on whether location is enabled or not.
     */
    @SuppressLint("MissingPermission")
    override fun setMyLocation(enabled: Boolean) {
        googleMap?.setMyLocationEnabled(enabled)
        googleMap?.uiSettings?.isZoomControlsEnabled = true
        googleMap?.uiSettings?.isCompassEnabled = enabled
        googleMap?.uiSettings?.isMyLocationButtonEnabled = enabled
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private fun toLatLng(lng: NorsafenLatLng) = LatLng(lng.lat, lng.lng)
    }
}
