/*
 * Builds one Retrofit client for the roads host when constructed and turns coordinate lists into
 * the pipe-separated path string that both query methods forward with gak. Each method returns an
 * unexecuted Call, so the caller decides whether to execute or enqueue it.
 */
package roads.api

import io.norsafen.network.kt.dto.RoadSnapResponse
import io.norsafen.vo.NorsafenLatLng
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RoadSnapService {

    private val api: RoadsApi

    init {
        // Both timeouts are fixed at 30 seconds; only the logging interceptor and Gson are
        // attached, with no token, header or pinning setup.
        val builder: Retrofit.Builder = Retrofit.Builder().baseUrl("https://roads.googleapis.com")
        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.addInterceptor(ServiceFactory.createLoggingInterceptor())
        builder.client(okHttpClientBuilder.build())
        builder.addConverterFactory(GsonConverterFactory.create())
        api = builder.build().create(RoadsApi::class.java)
    }

    fun snapToRoads(gak: String, points: List<NorsafenLatLng>): Call<RoadSnapResponse> {
        // points are joined as "lat,lng|lat,lng|..."
        val pathVal = points.joinToString("|", transform = { "${it.lat},${it.lng}" })
        return api.snapToRoads(pathVal, true, gak)
    }

    fun nearestRoads(gak: String, points: List<NorsafenLatLng>): Call<RoadSnapResponse> {
        // Same encoding as snapToRoads: points (1.5, 2.0) and (3.0, 4.0) give "1.5,2.0|3.0,4.0",
        // and an empty list gives an empty path.
        val pathVal = points.joinToString("|", transform = { "${it.lat},${it.lng}" })
        return api.nearestRoads(pathVal, gak)
    }
}
