/*
 * Static entry points for account calls: signup, login by credentials or stored token, vehicle
 * lookup and removal, token refresh and app-check upload. Each method either forwards straight to
 * one of three AccountApi clients or first packs its arguments into a HashMap body, then returns
 * the client's Task for callers to chain on. All methods except signUp and login read
 * MemberSession.memberToken() at the moment they run, so they act for whichever session is current
 * then.
 */
package app.api;

import app.config2.ServiceConfig;
import roads.api.ServiceFactory;
import app.config2.MemberSession;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.AppCheck;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.SignupRequest;
import bolts.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthApi {
    /**
     * The three clients are built once, during class initialization, from the API paths current at
     * that moment; being final, they are never rebuilt if those paths change later.
     */
    public static final AccountApi serverApi = ServiceFactory
            .createObject(ServiceConfig.getCurrentApiPaths().server, 30, AccountApi.class);
    /**
     * Same server path and interface as serverApi; it differs only in the second createObject
     * argument, 5 instead of 30.
     */
    public static final AccountApi serverShortApi = ServiceFactory
            .createObject(ServiceConfig.getCurrentApiPaths().server, 5, AccountApi.class);
    public static final AccountApi itLinkApi = ServiceFactory
            .createObject(ServiceConfig.getCurrentApiPaths().itLinkServer, 30, AccountApi.class);

    /**
     * 회원가입
     *
     * @return 멤버
     */
    public static Task<ApiResponse<Member>> signUp(SignupRequest request) {
        return serverApi.signUp(request);
    }

    /**
     * 멤버 로그인 보기
     *
     * @return 멤버
     */
    public static Task<ApiResponse<Member>> login(String loginType, String loginId, String passwd, String accessToken) {

        final Map<String, Object> args = new HashMap<>();
        args.put("loginType", loginType);
        args.put("loginId", loginId);
        args.put("passwd", passwd);
        args.put("accessToken", accessToken);
        return serverApi.login(args);
    }

    public static Task<ApiResponse<Member>> loginByToken() {
        return serverApi.loginByToken(MemberSession.memberToken(), null);
    }

    public static Task<ApiResponse<Member>> loginByTokenForOffline() {
        // Identical to loginByToken() except that it goes through serverShortApi.
        return serverShortApi.loginByToken(MemberSession.memberToken(), null);
    }

    public static Task<ApiResponse<Member>> loginByToken(String parkingDvcSrno) {
        return serverApi.loginByToken(MemberSession.memberToken(), parkingDvcSrno);
    }

    public static Task<ApiResponse<CarData>> getVehicle(String carNum) {
        return serverApi.getVehicle(MemberSession.memberToken(), carNum);
    }

    public static Task<ApiResponse<List<CarData>>> requestAllCars() {
        return serverApi.requestAllCars(MemberSession.memberToken());
    }

    public static Task<ApiResponse<CarData>> deleteDevice(String carNum, String node) {
        return serverApi.deleteDevice(MemberSession.memberToken(), carNum, node);
    }

    public static Task<Member.Account> refreshToken(final String currentAccessToken) {
        final Map<String, Object> args = new HashMap<>();
        // The supplied token goes under the refreshToken key, while the session token is passed as
        // a separate argument.
        args.put("refreshToken", currentAccessToken);
        return itLinkApi.refreshToken(MemberSession.memberToken(), args);
    }

    public static Task<Void> postAppCheck(AppCheck checkData) {
        final Map<String, Object> args = new HashMap<>();
        args.put("checkData", checkData);
        return itLinkApi.postAppCheck(MemberSession.memberToken(), args);
    }
}
