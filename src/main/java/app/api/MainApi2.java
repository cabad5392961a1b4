/*
 * Declares the main Retrofit endpoint set for accounts, vehicles and their keys, trips, firmware,
 * diagnostic codes, block zones, support tasks and remote control, all returning bolts Task
 * values. Many responses come wrapped in ApiResponse, while the achakey-service and several other
 * calls return the bare type or Void, so callers unwrap each method's result differently. Apart
 * from signUpV2, each method takes the session token and sends it in the token header. Values
 * bound with Path go into the URL, and Retrofit rejects a null path value with an exception before
 * any request is sent.
 */
package app.api;

import io.norsafen.realm.BannerRo;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.vo.AchakeyCognitoResponse;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.AppNotificationResponse;
import io.norsafen.vo.ApprovalReq;
import io.norsafen.vo.ButtonPresetResponse;
import io.norsafen.vo.ConfigRequest;
import io.norsafen.vo.CorpVerificationRequest;
import io.norsafen.vo.CorpVerificationResponse;
import io.norsafen.vo.CountryCode;
import io.norsafen.vo.AldeNex;
import io.norsafen.vo.DrivingTripDetail;
import io.norsafen.vo.DtcCodeResponse;
import io.norsafen.vo.DtcHistoryResponse;
import io.norsafen.vo.FindAllTypeAccount;
import io.norsafen.vo.FirmwareInfo;
import io.norsafen.vo.FirmwareRequest;
import io.norsafen.vo.Guest;
import io.norsafen.vo.IotCognitoResponse;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import io.norsafen.vo.NodeSerialValidation;
import io.norsafen.vo.RemoteControlResponse;
import io.norsafen.vo.SdkTokenResponse;
import io.norsafen.vo.SignupRequest;
import io.norsafen.vo.TimelineNewCountResponse;
import io.norsafen.vo.Vehicle;
import io.norsafen.vo.VehicleCategory;
import io.norsafen.vo.VehicleModel;
import io.norsafen.vo.VerificationCode;
import io.norsafen.vo.VersionResponse;
import io.norsafen.vo.VocTaskResponse;

import java.util.List;
import java.util.Map;

import bolts.Task;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 애착시리즈 Main Api Class
 */
public interface MainApi2 {
    //Store sign up
    @POST("/api/account/v2/sign-up")
    Task<ApiResponse<Member>> signUpV2(@Body SignupRequest signupRequest);

    //Sign out
    @POST("/api/account/v1/sign-out")
    Task<ApiResponse<Void>> logout(@Header("token") String token);

    //Company verification
    @GET("/api/v1/corp/verification")
    Task<ApiResponse<CorpVerificationResponse>> getCorpVerification(@Header("token") String accessToken, @Query("comCd") String companyCode);

    //Member Cognito token (achakey)
    @GET("/api/member/v1/cognito/achakey")
    Task<ApiResponse<AchakeyCognitoResponse>> getCognitoTokenAchakey(@Header("token") String accessToken);

    //Member Cognito token (iot)
    @GET("/api/member/v1/cognito/iot")
    Task<ApiResponse<IotCognitoResponse>> getCognitoTokenIot(@Header("token") String accessToken);

    //Find user id with other account
    @GET("/achakey-service/v1/account/find-user-id/with-other-account")
    @Headers("Content-Type: application/json")
    Task<FindAllTypeAccount> getFindAllTypeAccount(@Header("token") String accessToken , @Query("countryCodeNumeric") int countryCodeNumeric, @Query("authCode") String authCode, @Query("firstName") String firstName, @Query("lastName") String lastName, @Query("telNo") String telNo);

    //FBP file
    @GET("/api/node/v1/fbp/file")
    Task<ApiResponse<Map<String, String>>> getFbpFile(@Header("token") String accessToken, @Query("categories") List<String> categories);

    //category
    @GET("/api/node/v1/fbp/category")
    Task<ApiResponse<List<VehicleCategory>>> getObdCategory(@Header("token") String accessToken, @Query("categories") List<String> categories);

    /**
     * The request carries only the token header, with no car number or query, so the ApprovalReq
     * returned can depend on nothing but the session; this v2 path differs from the v1 per-car key
     * request POST further down.
     */
    @GET("/api/vehicle/v2/key/request")
    Task<ApiResponse<ApprovalReq>> getKeyRequest(@Header("token") String accessToken);

    //전체 펌웨어 정보 목록을 반환
    @GET("/api/firmware/v1/all-list")
    Task<ApiResponse<List<FirmwareInfo>>> getAllFirmwareList(@Header("token") String accessToken);
    //선택된 피처로 등록된 모든 펌웨어 정보를 반환
    @PUT("/api/node/v2/{serial}/update/firmware-list")
    Task<ApiResponse<List<FirmwareInfo>>> putFirmwareList(@Header("token") String accessToken, @Path("serial") String serial, @Body FirmwareRequest featureItem);



    //DTC 코드 정보를 조회한다.
    @GET("/api/iot/v1/dtc/code")
    Task<DtcCodeResponse> getDtcCode(@Header("token") String accessToken, @Query("code") List<String> code);

    //서버로 부터 지난 DTC 이력을 가져온다.
    @GET("/api/iot/v1/vehicle/{carNum}/dtc/{serial}/hist")
    Task<DtcHistoryResponse> getDtcHistory(@Header("token") String accessToken, @Path("carNum") String carNum, @Path("serial") String serial, @Query("date") long date);


    // 주행 내역 다운로드 용 엑셀 링크
    @GET("/api/v1/trip/excel")
    Task<ApiResponse<Map<String,String>>> getExcelUrl(
            @Header("token") String accessToken,
            @Query("startSearchDate") long startSearchDate,
            @Query("endSearchDate") long endSearchDate,
            @Query("timeZone") String timeZone,
            @Query("drivingPurposeCd") List<String> drivingPurposeCd
    );


    /**
     * searchMonth, carNum and timeZone are plain string queries; Retrofit leaves a null one out of
     * the URL rather than sending it empty.
     */
    @GET("/api/v1/trip/monthly")
    Task<ApiResponse<List<AldeNex>>> getTripList(
            @Header("token") String accessToken,
            @Query("searchMonth") String searchMonth,
            @Query("carNum") String carNum,
            @Query("timeZone") String timeZone);

    /**
     * tripId is a primitive long, so it is always sent, e.g. 42L becomes tripId=42; carNum is a
     * query here, not a path, so a null car number drops the parameter instead of throwing.
     */
    @GET("/api/v1/trip/detail")
    Task<ApiResponse<DrivingTripDetail>> getTripDetail(@Header("token") String accessToken,
                                                       @Query("carNum") String carNum,
                                                       @Query("tripId") long tripId);

    /**
     * carNum is a path value, so Retrofit percent-encodes it; a car number with spaces or
     * non-ASCII letters still yields a valid URL.
     */
    @GET("/api/vehicle/v1/{carNum}/guest")
    Task<ApiResponse<List<Guest>>> getGuest(@Header("token") String accessToken,@Path("carNum") String carNum);

    /**
     * A List query expands into one parameter per element, e.g. ["A","B"] becomes
     * categories=A&categories=B, and an empty list adds nothing to the URL.
     */
    @GET("/api/vehicle/v1/category")
    Task<ApiResponse<List<VehicleCategory>>> getVehicleCategory(@Header("token") String accessToken, @Query("categories") List<String> categories);
    /**
     * Despite the get prefix this issues a PUT, sending the string map as the request body and
     * reading back one VehicleModel.
     */
    @PUT("/api/vehicle/v1/model")
    Task<ApiResponse<VehicleModel>> getVehicleModel(@Header("token") String accessToken, @Body Map<String,String> param);
    /**
     * Uses the same repeated categories query as getVehicleCategory but resolves to a single
     * VehicleModel instead of a category list.
     */
    @GET("/api/vehicle/v1/vehicle-model-id")
    Task<ApiResponse<VehicleModel>> getVehicleModelId(@Header("token") String accessToken,@Query("categories") List<String> categories);

    /**
     * Updates the car named in the path from the Vehicle body; only the ApiResponse wrapper comes
     * back, with no payload.
     */
    @PUT("/api/vehicle/v1/{carNum}")
    Task<ApiResponse<Void>> putVehicle(@Header("token") String accessToken, @Path("carNum") String carNum, @Body Vehicle vehicle);
    /**
     * Unlike putVehicle there is no car number in the path, so the rental vehicle is identified by
     * the Vehicle body alone.
     */
    @PUT("/api/vehicle/v1/rent-car")
    Task<ApiResponse<Void>> putRentVehicle(@Header("token") String accessToken, @Body Vehicle vehicle);
    /**
     * Creating a vehicle answers with AppNotificationResponse directly, not inside ApiResponse, so
     * its result is read differently from the neighbouring vehicle calls.
     */
    @POST("/api/vehicle/v1")
    Task<AppNotificationResponse> postVehicle(@Header("token") String accessToken, @Body Vehicle vehicle);
    /**
     * Deletes the vehicle named in the path; a null carNum fails before sending.
     */
    @DELETE("/api/vehicle/v1/{carNum}")
    Task<ApiResponse<Void>> deleteVehicle(@Header("token") String accessToken, @Path("carNum") String carNum);
    /**
     * v1 key request for one car; it sends no body, unlike the v2 grant and confirm calls that
     * follow.
     */
    @POST("/api/vehicle/v1/{carNum}/key/request")
    Task<ApiResponse<Void>> postVehicleRequest(@Header("token") String accessToken,@Path("carNum") String carNum);

    /**
     * Grants a key on the given car; the map body is built by the caller, and this interface fixes
     * none of its fields.
     */
    @POST("/api/vehicle/v2/{carNum}/key/grant")
    Task<ApiResponse<Void>> postVehicleShare(@Header("token") String accessToken,@Path("carNum") String carNum, @Body Map<String,Object> body);

    /**
     * Returns the key on the given car using only the token and car number, with no body.
     */
    @POST("/api/vehicle/v2/{carNum}/key/return")
    Task<ApiResponse<Void>> postVehicleReturn(@Header("token") String accessToken,@Path("carNum") String carNum);

    /**
     * Confirms a pending key request for the car; the decision data travels in the untyped map
     * body.
     */
    @POST("/api/vehicle/v2/{carNum}/key/confirm")
    Task<ApiResponse<Void>> postVehicleRequestConfirm(@Header("token") String accessToken,@Path("carNum") String carNum, @Body Map<String,Object> body);
    /**
     * Bring and the retrieve call below stay on v1 paths and send only the token and car number,
     * with no body.
     */
    @POST("/api/vehicle/v1/{carNum}/key/bring")
    Task<ApiResponse<Void>> postVehicleTake(@Header("token") String accessToken, @Path("carNum") String carNum);
    /**
     * Counterpart of postVehicleTake on the same car number, using the retrieve path.
     */
    @POST("/api/vehicle/v1/{carNum}/key/retrieve")
    Task<ApiResponse<Void>> postVehicleTakeBack(@Header("token") String accessToken, @Path("carNum") String carNum);
    /**
     * Member-wide settings update with no car number, so the ConfigRequest body alone says what
     * changes.
     */
    @PUT("/api/member/v1/config")
    Task<ApiResponse<Void>> putMemberConfig(@Header("token") String accessToken, @Body ConfigRequest configRequest);
    /**
     * Needs both the car number and the device serial in the path, so either being null fails at
     * request creation; the wire-connect values ride in the map body.
     */
    @PUT("/api/vehicle/v1/{carNum}/node/{serial}/wire-connect")
    Task<ApiResponse<Void>> putWireConnectUpdate(@Header("token") String accessToken, @Path("carNum") String carNum,@Path("serial") String serial, @Body Map<String,Object> param);
    /**
     * Valet mode settings are sent per car, keyed by the car number in the path, with the settings
     * in the map body.
     */
    @PUT("/api/vehicle/v1/{carNum}/valet-mode-config")
    Task<ApiResponse<Void>> putValetModeConfig(@Header("token") String accessToken, @Path("carNum") String carNum, @Body Map<String,Object> body);

    /**
     * The header argument here is named token but fills the same token header that accessToken
     * fills elsewhere.
     */
    @GET("/api/timeline/v1/new-count")
    Task<ApiResponse<TimelineNewCountResponse>> getTimelineNewCount(@Header("token") String token);

    //Withdraw
    @POST("/api/member/v1/withdraw")
    Task<ApiResponse<Void>> postWithdrawal(@Header("token") String accessToken);

    /**
     * Sends only the token header and reads version data wrapped in ApiResponse.
     */
    @GET("/api/member/v1/version")
    Task<ApiResponse<VersionResponse>> getVersionList(@Header("token") String accessToken);


    /**
     * Banner API - 배너 목록 조회
     * @return 배너 목록
     */
    @GET("/api/achakey-service/v1/banner/marketing")
    @Headers("Content-Type: application/json")
    Task<List<BannerRo>> getMarketingBanner(@Header("token") String accessToken);


    /**
     * 차단 구역 추가
     * @param renlaLixRoReq 차단 구역 정보
     * @return Renlalix 정보
     */
    @POST("/api/achakey-service/v1/member/block-zone")
    @Headers("Content-Type: application/json")
    Task<RenlaLixRo> addRenlaLix(@Header("token") String accessToken, @Body RenlaLixRo renlaLixRoReq);

    /**
     * 차단 구역 삭제
     * @param renlaLixId 삭제할 차단 구역 ID
     * @return Void
     */
    @DELETE("/api/achakey-service/v1/member/block-zone/{renlaLixId}")
    @Headers("Content-Type: application/json")
    Task<Void> deleteRenlaLix(@Header("token") String accessToken, @Path("renlaLixId") long renlaLixId);

    /**
     * 차단 구역 수정
     * @param renlaLixId 수정할 차단 구역 ID
     * @param renlaLixRoReq 차단 구역 정보
     * @return Renlalix 정보
     */
    @PUT("/api/achakey-service/v1/member/block-zone/{renlaLixId}")
    @Headers("Content-Type: application/json")
    Task<RenlaLixRo> updateRenlaLix(@Header("token") String accessToken, @Path("renlaLixId") long renlaLixId,@Body RenlaLixRo renlaLixRoReq);

    /**
     * 차단 구역 조회
     * @return Renlalix 정보
     */
    @GET("/api/achakey-service/v1/member/block-zone")
    @Headers("Content-Type: application/json")
    Task<List<RenlaLixRo>> getRenlaLixList(@Header("token") String accessToken);

    /**
     * VOC 작업 상태 변경
     * @param body VOC 요청 정보
     */
    @PUT("/api/voc/v1/task/{vocTaskId}/status-cd/{TaskStatusCd}")
    Task<ApiResponse<Map<String, Object>>> putVocTask(@Header("token") String accessToken, @Path("vocTaskId") String vocTaskId,
                                                      @Path("TaskStatusCd") String taskStatusCd, @Body Map<String, Object> body);

    /**
     * 회사 정보 추가
     */
    @POST("/api/v1/corp/company-member")
    Task<ApiResponse<Void>> postCompanyMember(@Header("token") String accessToken,@Body CorpVerificationRequest body);
    /**
     * 회사 정보 삭제
     */
    @DELETE("/api/v1/corp/{companyId}/company-member")
    Task<ApiResponse<Void>> deleteCompanyMember(@Header("token") String accessToken,@Path("companyId") int companyId);

    /**
     * 버튼 동작 커스텀 조회
     */
    @GET("/api/v1/button/custom/{comCd}")
    Task<ButtonPresetResponse> getButtonPreset(@Header("token") String accessToken,@Path("comCd") String comCd,@Query("serial") String serial);

    /**
     * VOC TASK 조회
     */
    @GET("/api/voc/v1")
    Task<VocTaskResponse> getVocTask(@Header("token") String accessToken);

    /**
     * 노드 시리얼 검증
     */
    @GET("/api/node/v1/validation/{validationType}")
    Task<NodeSerialValidation> getNodeSerialValidation(@Header("token") String accessToken, @Path("validationType") String validationType, @Query("serial") String serial, @Query("macAddr") String macAddr);

    /**
     * 인증코드 전송
     */
    @POST("/achakey-service/v1/authentication/code")
    @Headers("Content-Type: application/json")
    Task<VerificationCode> requestVerificationCode(@Header("token") String accessToken, @Body Map<String, Object> body);

    /**
     * 인증코드 검증
     */
    @PATCH("/achakey-service/v1/authentication/verify-code")
    @Headers("Content-Type: application/json")
    Task<Void> requestVerifyCode(@Header("token") String accessToken, @Body Map<String, Object> body);

    /**
     * CountryCode list 요청
     */
    @GET("/achakey-service/v1/account/country")
    @Headers("Content-Type: application/json")
    Task<List<CountryCode>> requestCountryList(@Header("token") String accessToken);

    /**
     * 비밀번호 변경
     */
    @PATCH("/achakey-service/v1/account/reset-passwd")
    @Headers("Content-Type: application/json")
    Task<Void> resetPasswordV2(@Header("token") String accessToken, @Body Map<String, Object> body);

    /**
     * 전화번호 업데이트
     */
    @PATCH("/api/achakey-service/v1/member/phone-number")
    @Headers("Content-Type: application/json")
    Task<Void> updatePhoneNumberV2(@Header("token") String accessToken, @Body Map<String, Object> body);

    /**
     * 회수 대기중인 기기 조회 [GET]
     */
    @GET("/api/node/v2/retrieve/{serial}")
    Task<ApiResponse<Node>> requestNodeRetrieve(@Header("token") String accessToken, @Path("serial") String serial);

    /**
     * sdk token 요청
     */
    @GET("/api/authentication-service/v1/application-token")
    @Headers("Content-Type: application/json")
    Task<SdkTokenResponse> getSdkToken(@Header("token") String accessToken);

    /**
     * Remote button command for one device on one car; carNum and serial both go in the path, so a
     * null in either fails before any request, and the command itself is the map body.
     */
    @POST("/api/achakey-service/v1/vehicle/{carNum}/node/{serial}/remote/button")
    @Headers("Content-Type: application/json")
    Task<RemoteControlResponse> remoteControlButton(@Header("token") String accessToken, @Path("carNum") String carNum, @Path("serial") String serial, @Body Map<String,Object> body);

    /**
     * Same shape as remoteControlButton but targets the key-power path, returning the same
     * RemoteControlResponse type.
     */
    @POST("/api/achakey-service/v1/vehicle/{carNum}/node/{serial}/remote/key-power")
    @Headers("Content-Type: application/json")
    Task<RemoteControlResponse> remoteControlKeyPower(@Header("token") String accessToken, @Path("carNum") String carNum, @Path("serial") String serial, @Body Map<String,Object> body);

    /**
     * Per-car remote settings sent as a PUT with a map body; the Void Task type means any response
     * body is discarded.
     */
    @PUT("/api/achakey-service/v1/vehicle/{carNum}/config/remote")
    @Headers("Content-Type: application/json")
    Task<Void> remoteControlConfig(@Header("token") String accessToken, @Path("carNum") String carNum, @Body Map<String,Object> body);
}
