/*
 * Declares Retrofit endpoints for vehicle dashboard data, rental-car authentication and key
 * handling, verification requests, install logs, firmware lookup and device registration. Only
 * postDevice wraps its result in ApiResponse; the other methods return a typed body, the raw
 * response as a String, or Void. Every call sends the session token in the token header, and every
 * method except postDevice also pins a JSON Content-Type header.
 */
package app.api;

import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.InfoLatestDataResponse;
import io.norsafen.vo.InfoMainDataResponse;
import io.norsafen.vo.InstallLogOBD;
import io.norsafen.vo.LatestFirmwareResponse;
import io.norsafen.vo.VocTerms;

import java.util.Map;

import bolts.Task;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * In getPassUrl the query names differ from the Java parameter names: in order, the three Strings
 * after the token fill userTypeCode, actionTypeCode and companyCode, and the int fills userNo, so
 * callers must pass values by position. getRentalCarAuthentication takes the company id twice,
 * once for the path and once as a query, and both are sent as given, e.g. 3 and 5 yield
 * company/3/customer/authentication?companyId=5.
 */
public interface VehicleInfoApi {

    /////////////////////대쉬보드정보 기록 api ////////////////
    /// [getMainInfoData] 대쉬 메인 정보를 불러오는 API
    @GET("/api/achakey-service/v1/vehicle/{carNum}/info/main")
    @Headers("Content-Type: application/json")
    Task<InfoMainDataResponse> getMainInfoData(@Header("token") String accessToken, @Path("carNum") String carNum);

    /// [getLatestInfoData] 대쉬 누적 정보를 불러오는 API
    @GET("/api/achakey-service/v1/vehicle/{carNum}/info/last")
    @Headers("Content-Type: application/json")
    Task<InfoLatestDataResponse> getLatestInfoData(@Header("token") String accessToken, @Path("carNum") String carNum);

    /// [postInfoVoc] 주행 voc 결과를 요청하는 API
    @POST("/api/achakey-service/v1/vehicle/{carNum}/node/{serial}/voc")
    @Headers("Content-Type: application/json")
    Task<Void> postInfoVoc(@Header("token") String accessToken, @Path("carNum") String carNum, @Path("serial") String serial , @Body Map<String,Object> arrayList);
    /// [postRentalCarAuthentication] rental car 시동키 대여 하는 API
    @POST("/api/achakey-service/v1/company/{companyId}/customer/authentication")
    @Headers("Content-Type: application/json")
    Task<String> postRentalCarAuthentication(@Header("token") String accessToken, @Path("companyId") int companyId, @Body Map<String,Object> body);

    /// [getRentalCarState] rental car 시동키 반납 하는 API
    @GET("/api/achakey-service/v1/company/{companyId}/customer/status/{statusCd}")
    @Headers("Content-Type: application/json")
    Task<String> getRentalCarState(@Header("token") String accessToken,@Path("companyId") int companyId, @Path("statusCd") String statusCd);


    ///////////////////// 인증 api ////////////////
    /// [getPassUrl] 인증 요청을 하는 API
    @GET("/api/achakey-service/v1/authentication/request")
    @Headers("Content-Type: application/json")
    Task<String> getPassUrl(@Header("token") String accessToken,@Query("userTypeCode") String freq,
                            @Query("actionTypeCode") String userTypeCode,
                            @Query("companyCode") String oprtrCd,
                            @Query("userNo") int token);

    /**
     * Sends only the token header and hands back the raw response body as a String for the caller
     * to parse.
     */
    @GET("/api/achakey-service/v1/company/rental-car")
    @Headers("Content-Type: application/json")
    Task<String> getRentalCarList(@Header("token") String accessToken);


    /// [putRentalCarConfig] rental car 시동키 request. response 처리
    @PUT("/api/achakey-service/v1/vehicle/{carNum}/rental-car/config")
    @Headers("Content-Type: application/json")
    Task<Void> putRentalCarConfig(@Header("token") String accessToken, @Path("carNum") String carNum, @Body Map<String,Object> body);


    /// [updateInstallStatusCode] rental car 설치여부에 따라 status Update
    @PATCH("/api/achakey-service/v1/vehicle/{carNum}/node/{serial}/status/{installStatusCode}")
    @Headers("Content-Type: application/json")
    Task<Void> updateInstallStatusCode(@Header("token") String accessToken, @Path("carNum") String carNum, @Path("serial") String serial,  @Path("installStatusCode") String installStatusCode);


    /// [getRentalCarAuthentication] 인증 정보 요청하는 API
    @GET("/api/achakey-service/v1/company/{companyId}/customer/authentication")
    @Headers("Content-Type: application/json")
    Task<String> getRentalCarAuthentication(@Header("token") String accessToken,  @Path("companyId") int pathCompanyId, @Query("companyId") int companyId, @Query("driverLicenseNumber") String driverLicenseNumber, @Query("name") String name);

    //Post install log to server
    @POST("/api/achakey-service/v1/node/{serial}/install-log")
    @Headers("Content-Type: application/json")
    Task<Void> postInstallLog(@Header("token") String accessToken, @Path("serial") String serial, @Body InstallLogOBD installLogOBD);

    /**
     * 파일 업데이트
     */
    /// [getLatestFirmware] 최신 FW 정보를 수신 하는 API
    @GET("/api/achakey-service/v1/firmware/device-id/{deviceId}/feature-id/{featureId}/release/last-version-file")
    @Headers("Content-Type: application/json")
    Task<LatestFirmwareResponse> getLatestFirmware(@Header("token") String accessToken, @Path("deviceId") String deviceId, @Path("featureId") String featureId);

    /**
     * Only the token header is sent, so the VocTerms returned can depend on the session alone; it
     * is decoded directly, with no ApiResponse wrapper.
     */
    @GET("/api/achakey-service/v1/member/terms/voc")
    @Headers("Content-Type: application/json")
    Task<VocTerms> getVocTerms(@Header("token") String accessToken);

    //기기등록
    @POST("/api/vehicle/v4/{carNum}/node")
    Task<ApiResponse<CarData>> postDevice(@Header("token") String accessToken,@Path("carNum") String carNum, @Body Map<String,Object> body);
}
