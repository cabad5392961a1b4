/*
 * Implements the BaseMapView calls on the Naver Maps SDK, using overlay objects that appear once
 * their map property is set. onFinishInflate reuses or adds a MapFragment in the hosting
 * BaseActivity, asks for the map asynchronously and creates the location source. onMapReady stores
 * the NaverMap and applies night mode, the zoom floor, the map type, the UI settings and the
 * location source. Only after all that does it notify mapListener. The marker and circle fields
 * hold the latest overlay of each kind, and clear detaches those two. Methods that use !! need the
 * map to be ready first.
 */
package io.norsafen.v2.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.LocationTrackingMode
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback
import com.naver.maps.map.overlay.CircleOverlay
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PolylineOverlay
import io.norsafen.R
import app.base.BaseActivity
import io.norsafen.util.PreferenceStore
import io.norsafen.vo.NorsafenLatLng
import app.map.util.LocationSourceAdapter
import io.norsafen.map.BaseMapView

@Suppress("NAME_SHADOWING")
class NorsafenNaverMapView : BaseMapView, OnMapReadyCallback {
    private var naverMap: NaverMap? = null
    /**
     * Created in onFinishInflate and read in onMapReady, so it must be set before the map becomes
     * ready.
     */
    private lateinit var locationSource: LocationSourceAdapter
    /**
     * Replaced on every addMarker; earlier markers stay on the map but are no longer reachable
     * through this field.
     */
    private var marker = Marker()
    private var circle = CircleOverlay()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun addCircle(latLng: NorsafenLatLng, radius: Int, strokeWidth: Float, fillColor: Int) {
        circle = CircleOverlay()
        circle.center = toLatLng(latLng)
        circle.radius = radius.toDouble()
        circle.color = fillColor
        // Assigning map shows the overlay; while naverMap is still null, the circle is created but
        // not shown.
        circle.map = naverMap
    }

    override fun addMarker(latLng: NorsafenLatLng, title: String?, iconRes: Int) {
        marker = Marker()
        marker.position = toLatLng(latLng)
        if (title != null) marker.captionText = title
        marker.icon = OverlayImage.fromResource(iconRes)
        marker.map = naverMap
    }

    override fun addPolyline(latLngList: List<NorsafenLatLng>) {
        val poly = PolylineOverlay()
        val latList = mutableListOf<LatLng>()
        for (latLng in latLngList) latList.add(NorsafenNaverMapView.toLatLng(latLng))

        poly.coords = latList

        poly.width = 14
        // Same width and colour as the Google implementation's route line.
        poly.color = -0xff5ea9
        poly.map = naverMap
    }

    override fun centerPoint(): NorsafenLatLng? {
        val cameraPosition = naverMap?.cameraPosition ?: return null
        val latLng = cameraPosition.target ?: return null
        return NorsafenLatLng(latLng.latitude, latLng.longitude)
    }

    override fun clear() {
        // Setting map to null removes an overlay. This reaches only the circle and marker from the
        // latest addCircle and addMarker calls.
        circle.map = null
        marker.map = null
    }

    override fun drawPolyline(points: List<NorsafenLatLng>) {
        // An empty snapped path falls back to the unsnapped points, as in the Google view.
        getSnappedRoadPath(context, points) { snappedPath -> addPolyline(snappedPath.ifEmpty { points }) }
    }

    override fun moveCamera(latLngList: List<NorsafenLatLng>, padding: Int) {
        val builder = LatLngBounds.Builder()
        for (latLng in latLngList) builder.include(toLatLng(latLng))
        // Lowers the floor that onMapReady set from 12 to 6, so fitting wide bounds is not clamped
        // at zoom 12. The lower floor stays in effect afterwards.
        naverMap?.minZoom = 6.0
        naverMap?.uiSettings?.isScrollGesturesEnabled = true
        naverMap!!.moveCamera(CameraUpdate.fitBounds(builder.build(), padding))
    }

    override fun nightMode(enabled: Boolean) {
        PreferenceStore.putBoolean("TAG_NIGHT_MODE", enabled)
        naverMap?.isNightModeEnabled = enabled
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val supportFragmentManager = (context as BaseActivity).supportFragmentManager

        var fm1 = supportFragmentManager.findFragmentById(R.id.toutube_map_view) as MapFragment?
        if (fm1 == null) {
            fm1 = MapFragment.newInstance()
            // When the layout holds no MapFragment under this id, a new one is created and added
            // through a fragment transaction.
            supportFragmentManager.beginTransaction().add(R.id.toutube_map_view, fm1).commit()
        }
        fm1.getMapAsync(this)
        locationSource = LocationSourceAdapter(context as BaseActivity, 1000)
    }

    override fun onMapReady(map: NaverMap) {
        naverMap = map
        val isNightMode = PreferenceStore.getBoolean("TAG_NIGHT_MODE", false)

        naverMap?.isNightModeEnabled = isNightMode
        naverMap?.minZoom = 12.0
        naverMap?.mapType = NaverMap.MapType.Navi
        naverMap?.uiSettings?.isScrollGesturesEnabled = true
        naverMap?.uiSettings?.isCompassEnabled = true
        naverMap?.uiSettings?.isLocationButtonEnabled = true
        naverMap?.uiSettings?.isZoomControlEnabled = true
        naverMap?.locationSource =  locationSource

        // Notified last, so the listener sees the map with all the settings above already in
        // place.
        mapListener?.onMapReady(this)
    }

    override fun setMapIdleListener(listener: () -> Unit) {
        // Uses add rather than set, so each call stacks another idle listener on the map.
        naverMap?.addOnCameraIdleListener { listener() }
    }

    override fun setMapLongClickListener(listener: () -> Unit) {
        naverMap?.setOnMapLongClickListener { _, _ -> listener() }
    }

    /**
     * Follow mode keeps the camera on the tracked location, fed by locationSource. Disabling also
     * turns off scrolling, the compass and the location button, and enabling turns them back on.
     */
    @SuppressLint("MissingPermission")
    override fun setMyLocation(enabled: Boolean) {
        if (enabled) {
            naverMap?.locationTrackingMode = LocationTrackingMode.Follow
        } else {
            naverMap?.locationTrackingMode = LocationTrackingMode.None
        }
        naverMap?.uiSettings?.isScrollGesturesEnabled = enabled
        naverMap?.uiSettings?.isCompassEnabled = enabled
        naverMap?.uiSettings?.isLocationButtonEnabled = enabled
    }

    override fun moveCamera(latLng: NorsafenLatLng, zoom: Float) {
        naverMap!!.moveCamera(
            CameraUpdate
                .scrollAndZoomTo(toLatLng(latLng), DEFAULT_ZOOM.toDouble()))
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private fun toLatLng(lng: NorsafenLatLng) = LatLng(lng.lat, lng.lng)
    }
}
