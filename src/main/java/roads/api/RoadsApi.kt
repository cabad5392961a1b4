package roads.api

import io.norsafen.network.kt.dto.RoadSnapResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface of the roads service: snaps a GPS path to the roads driven, or finds the
 * nearest road of each point. Points go as "lat,lng|lat,lng|...".
 */
interface RoadsApi {

    /**
     * interpolate true asks for extra points along the road, not just one per input point; key
     * travels as a query parameter.
     */
    @GET("/v1/snapToRoads")
    fun snapToRoads(
        @Query("path") path: String,
        @Query("interpolate") interpolate: Boolean,
        @Query("key") key: String
    ): Call<RoadSnapResponse>

    @GET("/v1/nearestRoads")
    fun nearestRoads(
        @Query("points") points: String,
        @Query("key") key: String
    ): Call<RoadSnapResponse>
}
