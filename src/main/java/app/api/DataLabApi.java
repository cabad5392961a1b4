package app.api;

import io.norsafen.realm.AldeNexRo;
import io.norsafen.realm.TripRo;
import io.norsafen.realm.UsageHistoryRo;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.DrivingTripDetailRequest;

import java.util.List;

import bolts.Task;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Header;
import retrofit2.http.Body;

/**
 * Declares four Retrofit endpoints, each sending the member token in a header named token and a
 * list as the request body, and returning a Bolts Task.
 */
public interface DataLabApi {

    /**
     * A leading slash makes Retrofit resolve each path from the host, dropping any path segment in
     * the base URL.
     */
    @POST("/api/v2/trip/cycle")
    Task<Object> postTripCycle(
            @Header("token") String token,
            @Body List<TripRo> param);

    /**
     * Like postTripCycle, the Object response here is untyped.
     */
    @POST("/api/v2/historyEndPoint")
    Task<Object> postHistoryEndPoint(
            @Header("token") String token,
            @Body List<UsageHistoryRo> param);

    @POST("/api/v2/dRecordEndPoint")
    Task<Object> postRecordEndPoint(
            @Header("token") String token,
            @Body List<AldeNexRo> param);

    /**
     * The only call here using the annotation PATCH and the v1 path, and the only one with a typed
     * response.
     */
    @PATCH("/api/v1/trip/detail")
    Task<ApiResponse<Void>> patchTripDetail(
            @Header("token") String token,
            @Body List<DrivingTripDetailRequest> param);
}
