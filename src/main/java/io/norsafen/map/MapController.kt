package io.norsafen.map

import io.norsafen.vo.NorsafenLatLng

/**
 * What the screens ask of a map, whichever map SDK draws it: markers, circles, lines and camera
 * moves in NorsafenLatLng positions.
 */
interface MapController {
    fun addCircle(latLng: NorsafenLatLng, radius: Int, strokeWidth: Float, fillColor: Int)
    fun addMarker(latLng: NorsafenLatLng, title: String?, iconRes: Int)
    fun addPolyline(latLngList: List<NorsafenLatLng>)
    fun clear()
    /**
     * Four camera overloads, for a point, a point with zoom, a list, and a list with padding;
     * implementations must provide all four.
     */
    fun moveCamera(latLng: NorsafenLatLng)
    fun moveCamera(latLng: NorsafenLatLng, zoom: Float)
    fun moveCamera(latLngList: List<NorsafenLatLng>)
    fun moveCamera(latLngList: List<NorsafenLatLng>, padding: Int)
    fun nightMode(enabled: Boolean)
}
