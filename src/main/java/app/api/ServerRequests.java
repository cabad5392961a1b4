/*
 * Static facade over two AppService proxies created once at class initialization from the server
 * path, differing only in the second factory argument, 30 or 5. Each method either returns the
 * proxy's Bolts Task or enqueues a Retrofit call that reports to the given Callback
 * asynchronously. Most add MemberSession.memberToken(), read at call time, as the first argument.
 */
package app.api;

import android.os.Build;

import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.Banner;
import io.norsafen.vo.Brand;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.CarLocation;
import io.norsafen.vo.ResultVo;

import java.util.List;
import java.util.concurrent.Executor;

import app.config2.ServiceConfig;
import roads.api.ServiceFactory;
import app.config2.MemberSession;
import bolts.Task;
import retrofit2.Callback;

public class ServerRequests {

  public static final AppService serverApi =
      (AppService) ServiceFactory.createObject(
          ServiceConfig.getCurrentApiPaths().server,
          30,
          AppService.class);

  /**
   * getBannerList and requestUserVersion use this instance; every other method uses serverApi.
   */
  public static final AppService shortTimeoutServerApi =
      (AppService) ServiceFactory.createObject(
          ServiceConfig.getCurrentApiPaths().server,
          5,
          AppService.class);

  public static void requestPopupList(Callback callback, Executor handler) {
    serverApi.requestPopupList(MemberSession.memberToken()).enqueue(callback);
  }

  public static Task<ResultVo<List<Banner>>> getBannerList() {
    return shortTimeoutServerApi.getBannerList(MemberSession.memberToken());
  }

  public static void requestUserVersion(String version, Callback callback) {
    // Sends only the version, with no member token.
    shortTimeoutServerApi.requestUserVersion(version).enqueue(callback);
  }

  public static Task<ApiResponse<Object>> requestChangePwd(String oldPassword, String newPassword) {
    return serverApi.requestChangePwd(MemberSession.memberToken(), oldPassword, newPassword);
  }

  public static void requestRegisterPushToken(String token, String appVersion, String deviceId, Callback callback) {
    // Sends the push token with a fixed "A" and the device model from Build.MODEL, but no session
    // token.
    serverApi.requestRegisterPushToken(token, "A", appVersion, deviceId, Build.MODEL).enqueue(callback);
  }

  public static void requestChangeName(String memberName, String memberToken, String nickname, Callback callback) {
    // Here the member token comes from the caller, not from MemberSession.
    serverApi.requestChangeName(memberName, memberToken, nickname).enqueue(callback);
  }

  public static Task<ResultVo<CarLocation>> requestCarLocation(String car_uuid) {
    return serverApi.requestCarLocation(MemberSession.memberToken(), car_uuid);
  }

  public static Task<ResultVo<Void>> requestUpdateNodeConfigV2(String carUuid, int nodeCode, int flag, String mode, String enabled, String buttonVersion) {
    // A fixed "RESERVED" is inserted between flag and mode in the request arguments.
    return serverApi.requestUpdateNodeConfigV2(
        MemberSession.memberToken(),
        carUuid, nodeCode, flag,
        "RESERVED", mode, enabled, buttonVersion);
  }

  public static Task<ResultVo<Object>> requestCarGuestDeleteV2(String memberToken, String uuid) {
    // Two tokens go out: the session token first, then the memberToken argument, followed by uuid.
    return serverApi.requestCarGuestDeleteV2(
            MemberSession.memberToken(),
            memberToken, uuid);
  }

  public static Task<ResultVo<Object>> requestFamilySetV2(String memberToken, String code, String uuid) {
    // Same token order as requestCarGuestDeleteV2, with code before uuid.
    return serverApi.requestFamilySetV2(
            MemberSession.memberToken(),
            memberToken, code, uuid);
  }

  public static Task<ResultVo<List<Brand>>> getBrandList() {
    return serverApi.getBrandList(MemberSession.memberToken());
  }

  public static Task<ResultVo<ButtonConfig>> getButtonConfigPreset(String carModel) {
    return serverApi.getButtonConfigPreset(MemberSession.memberToken(), carModel);
  }

  public static Task<ResultVo<ButtonConfig>> getButtonConfigPresetByBrandUuid(int brandUuid) {
    return serverApi.getButtonConfigPresetByBrandUuid(MemberSession.memberToken(), brandUuid);
  }
}
