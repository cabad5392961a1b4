package app.api;

import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.Banner;
import io.norsafen.vo.Brand;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.CarLocation;
import io.norsafen.vo.Config;
import io.norsafen.vo.PopupVo;
import io.norsafen.vo.ResultVo;

import java.util.List;

import bolts.Task;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for the main server calls that answer with a ResultVo (popups, banners,
 * version check, push token, names, car location, node config, guests, brands and button
 * presets). Calls handed a callback return a Call; the others a Task.
 */
public interface AppService {

    //Popup list
    @GET("/api/popup/v1/list")
    Call<ResultVo<List<PopupVo>>> requestPopupList(@Header("token") String token);

    //Banner list
    @GET("/api/banner/v1/list")
    Task<ResultVo<List<Banner>>> getBannerList(@Header("token") String token);

    //App version check and app config
    @GET("/api/config/v1/version")
    Call<ResultVo<Config>> requestUserVersion(@Query("version") String version);

    //Change password
    @FormUrlEncoded
    @PUT("/api/member/v1/password")
    Task<ApiResponse<Object>> requestChangePwd(@Header("token") String token, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    //Register push token
    @FormUrlEncoded
    @POST("/api/member/v1/push-token")
    Call<ResultVo<Object>> requestRegisterPushToken(@Header("token") String token, @Field("osType") String osType, @Field("appVersion") String appVersion, @Field("deviceId") String deviceId, @Field("deviceModel") String deviceModel);

    //Change name
    @FormUrlEncoded
    @PUT("/api/member/v1/name")
    Call<ResultVo<Object>> requestChangeName(@Header("token") String token, @Field("firstName") String firstName, @Field("lastName") String lastName);

    //Car location
    @GET("/api/vehicle/v1/{carNum}/location")
    Task<ResultVo<CarLocation>> requestCarLocation(@Header("token") String token, @Path("carNum") String carNum);

    //Node config V2: the node, its resistor and wire codes, brand, product barcode and wire config
    @FormUrlEncoded
    @PUT("/api/node/v2/{nodeId}/config")
    Task<ResultVo<Void>> requestUpdateNodeConfigV2(@Header("token") String token, @Path("nodeId") String nodeId, @Field("resistorCode") int resistorCode, @Field("wireCode") int wireCode, @Field("reserved") String reserved, @Field("brandCode") String brandCode, @Field("productBarcode") String productBarcode, @Field("wireConfig") String wireConfig);

    //Delete guest V2
    @DELETE("/api/vehicle/v2/{carNum}/guest")
    Task<ResultVo<Object>> requestCarGuestDeleteV2(@Header("token") String token, @Path("carNum") String carNum, @Query("guestUserId") String guestUserId);

    //Set guest as family V2
    @FormUrlEncoded
    @PUT("/api/vehicle/v2/{carNum}/guest/family")
    Task<ResultVo<Object>> requestFamilySetV2(@Header("token") String token, @Path("carNum") String carNum, @Field("guestUserId") String guestUserId, @Field("isFamily") String isFamily);

    //Brand list
    @GET("/api/vehicle/v1/brand")
    Task<ResultVo<List<Brand>>> getBrandList(@Header("token") String token);

    //Button preset by car model
    @GET("/api/v1/button/preset")
    Task<ResultVo<ButtonConfig>> getButtonConfigPreset(@Header("token") String token, @Query("carModel") String carModel);

    //Button preset by brand
    @GET("/api/v1/button/preset/brand/{brandUuid}")
    Task<ResultVo<ButtonConfig>> getButtonConfigPresetByBrandUuid(@Header("token") String token, @Path("brandUuid") int brandUuid);
}
