/*
 * Abstract map widget whose subclasses supply the concrete map: drawing polylines, reporting the
 * center, toggling my-location and taking idle and long-click listeners. Camera moves given only a
 * point or a list pass on to the two-argument overloads with the open default zoom or padding. One
 * protected listener field backs both setters and the getter. Road snapping reads the key from the
 * manifest and delivers the service's queued result to the caller's callback through a wrapper.
 */
package io.norsafen.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.norsafen.util.ClsUtil
import io.norsafen.vo.NorsafenLatLng
import app.alink.MapCallback
import roads.api.RoadSnapService

abstract class BaseMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MapController {
    abstract fun drawPolyline(points: List<NorsafenLatLng>)
    abstract fun centerPoint(): NorsafenLatLng?
    open val DEFAULT_ZOOM: Float = 16f
    open val DEFAULT_PADDING: Int = 100

    @JvmField protected var mapListener: MapCallback? = null


    fun setListener(listener: MapCallback?) {
        mapListener = listener
    }


    fun getSnappedRoadPath(
        context: Context,
        points: List<NorsafenLatLng>,
        callback: (List<NorsafenLatLng>) -> Unit
    ) {
        // The joined path is built but not passed on
        points.joinToString("|") { "${it.lat},${it.lng}" }
        val apiKey = ClsUtil.getValueFromManifest(context, "com.google.android.geo.API_KEY")
        val roadService = RoadSnapService()
        // The !! throws at once if the manifest lookup returns null, before anything is queued.
        val call = roadService.snapToRoads(apiKey!!, points)
        call.enqueue(SnapRoadsCallbackWrapper(callback))
    }

    abstract fun setMyLocation(myLocation: Boolean)

    /**
     * Unless a subclass overrides DEFAULT_ZOOM, this zooms to 16f.
     */
    override fun moveCamera(latLng: NorsafenLatLng) {
        moveCamera(latLng, DEFAULT_ZOOM)
    }


    override fun moveCamera(latLngList: List<NorsafenLatLng>) {
        moveCamera(latLngList, DEFAULT_PADDING)
    }


    /**
     * Set callback on idle event
     */
    abstract fun setMapIdleListener(listener: () -> Unit)
    abstract fun setMapLongClickListener(listener: () -> Unit)


    fun getMapListener() = mapListener

    fun setMapListener(mapListener: MapCallback?) {
        this.mapListener = mapListener
    }


}
