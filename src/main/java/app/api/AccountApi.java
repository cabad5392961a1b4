/*
 * Declares Retrofit endpoints for signing in and up, token refresh, app checks, vehicle lookup and
 * device removal, each returning a bolts Task, so the Retrofit instance that builds it needs a
 * call adapter able to produce Task. Most calls send the session token in a header named token,
 * while refreshToken and postAppCheck send it in Authorization instead. Every path starts with a
 * slash, so Retrofit resolves it against the host of the base URL and drops any path the base URL
 * carries.
 */
package app.api;

import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.SignupRequest;

import java.util.List;
import java.util.Map;

import bolts.Task;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * loginByToken and loginByTokenDev share one GET path; the Dev variant only adds two int expiry
 * queries, and being primitives they are always sent, e.g. 0 goes out as tokenExpiredTime=0.
 */
public interface AccountApi {

    //Sign in V3
    @POST("/api/account/v3/sign-in")
    Task<ApiResponse<Member>> login(@Body Map<String, Object> body);

    //Get Vehicle V3
    @GET("/api/vehicle/v3/{carNum}")
    Task<ApiResponse<CarData>> getVehicle(@Header("token") String accessToken, @Path("carNum") String carNum);


    //Get All CarData V3
    @GET("/api/vehicle/v3/all/list")
    Task<ApiResponse<List<CarData>>> requestAllCars(@Header("token") String accessToken);

    //Sign in with Token V3
    @GET("/api/account/v3/sign-in/token")
    Task<ApiResponse<Member>> loginByToken(@Header("token") String accessToken , @Query("accessToken") String token);

    //Sign in with Token V3 (with expiry times)
    @GET("/api/account/v3/sign-in/token")
    Task<ApiResponse<Member>> loginByTokenDev(@Header("token") String accessToken , @Query("accessToken") String token, @Query("tokenExpiredTime") int tokenExpiredTime, @Query("refreshTokenExpiredTime") int refreshTokenExpiredTime);

    //Store sign up V3
    @POST("/api/account/v3/sign-up")
    Task<ApiResponse<Member>> signUp(@Body SignupRequest signupRequest);

    //Access token refresh
    @Headers("Content-Type: application/json")
    @POST("/achakey-service/v1/authentication/refresh-token")
    Task<Member.Account> refreshToken(@Header("Authorization") String token, @Body Map<String, Object> body);

    //APP 검증
    @Headers("Content-Type: application/json")
    @POST("/api/achakey-service/v1/app/app-check")
    Task<Void> postAppCheck(@Header("Authorization") String token, @Body Map<String, Object> body);

    //기기 삭제
    @DELETE("/api/vehicle/v3/{carNum}/node/{serial}")
    Task<ApiResponse<CarData>> deleteDevice(@Header("token") String accessToken,@Path("carNum") String carNum, @Path("serial") String serial);



}
