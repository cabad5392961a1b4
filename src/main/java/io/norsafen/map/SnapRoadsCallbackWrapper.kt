package io.norsafen.map

import io.norsafen.network.kt.dto.RoadSnapResponse
import io.norsafen.vo.NorsafenLatLng
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the snapped path of a roads-service reply on to the map as NorsafenLatLng points.
 * A failed call or a reply without points gives an empty path, which the map views replace by
 * the raw points.
 */
class SnapRoadsCallbackWrapper(
    private val callback: (List<NorsafenLatLng>) -> Unit
) : Callback<RoadSnapResponse> {

    override fun onResponse(call: Call<RoadSnapResponse>, response: Response<RoadSnapResponse>) {
        // A null body or point list gives an empty path; every reply reaches the callback.
        val snappedPoints = response.body()?.snappedPoints ?: emptyList()
        callback(snappedPoints.map { NorsafenLatLng(it.location.latitude, it.location.longitude) })
    }

    /**
     * The error itself is dropped; callers see only the empty path.
     */
    override fun onFailure(call: Call<RoadSnapResponse>, t: Throwable) {
        callback(emptyList())
    }
}
