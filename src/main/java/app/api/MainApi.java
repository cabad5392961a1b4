/*
 * Static front for most app-server operations: logout, firmware lists, Cognito tokens, valet and
 * remote-control settings, vehicle sharing and handover, company membership, trips, DTC lookups,
 * VOC tasks, phone and password verification, and RenlaLix records. The work is split between two
 * MainApi2 clients built once at class initialization from the current API paths. serverApi
 * handles the bulk, and itLinkApi handles remote control, verification, country list, banners, SDK
 * token and RenlaLix. Every method except signUpV2 fetches MemberSession.memberToken() at call
 * time and passes it first. Arguments are either forwarded as they are or packed into HashMap
 * bodies whose key names must match what the endpoint reads. Tasks come back unchanged, except in
 * getFbpFilePath.
 */
package app.api;

import app.appcheck.ContinuationDispatcher;
import app.config2.ServiceConfig;
import roads.api.ServiceFactory;
import app.config2.MemberSession;
import io.norsafen.realm.BannerRo;
import io.norsafen.realm.RenlaLixRo;
import io.norsafen.util.ClsUtil;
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
import bolts.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainApi {
    /**
     * Built once from the API paths current at class initialization; being final, these clients do
     * not pick up a later change of paths.
     */
    public static final MainApi2 serverApi = ServiceFactory
            .createObject(ServiceConfig.getCurrentApiPaths().server, 30, MainApi2.class);
    public static final MainApi2 itLinkApi = ServiceFactory
            .createObject(ServiceConfig.getCurrentApiPaths().itLinkServer, 30, MainApi2.class);

    public static Task<ApiResponse<Member>> signUpV2(SignupRequest request) {
        return serverApi.signUpV2(request);
    }

    /**
     * Only the server is told here; this method leaves MemberSession as it is.
     */
    public static Task<ApiResponse<Void>> logout() {
        return serverApi.logout(MemberSession.memberToken());
    }

    public static Task<ApiResponse<List<FirmwareInfo>>> getAllFirmwareList() {
        return serverApi.getAllFirmwareList(MemberSession.memberToken());
    }

    public static Task<ApiResponse<List<FirmwareInfo>>> putFirmwareList(String carNum, FirmwareRequest firmwareRequest) {
        return serverApi.putFirmwareList(MemberSession.memberToken(), carNum, firmwareRequest);
    }

    public static Task<ApiResponse<IotCognitoResponse>> getCognitoTokenIot() {
        return serverApi.getCognitoTokenIot(MemberSession.memberToken());
    }

    public static Task<ApiResponse<AchakeyCognitoResponse>> getCognitoTokenAchakey() {
        return serverApi.getCognitoTokenAchakey(MemberSession.memberToken());
    }

    public static Task<ApiResponse<Void>> putValetModeConfig(String carNum, boolean isValetMode, Boolean belroLixPower) {
        final Map<String, Object> args = new HashMap<>();
        // Booleans are encoded as integers, so isValetMode=true is sent as isValetMode 1 and false
        // as 0.
        args.put("isValetMode", isValetMode ? 1 : 0);
        // A null belroLixPower leaves the key out, so only the valet mode flag is sent.
        if (belroLixPower != null) {
            args.put("belroLixPower", belroLixPower ? 1 : 0);
        }
        return serverApi.putValetModeConfig(MemberSession.memberToken(), carNum, args);
    }

    public static Task<ApiResponse<ApprovalReq>> getKeyRequest() {
        return serverApi.getKeyRequest(MemberSession.memberToken());
    }

    /**
     * Four postVehicleShare overloads hit the same endpoint and differ only in body. This one
     * names an existing member by targetMemberNo and sets no share duration.
     */
    public static Task<ApiResponse<Void>> postVehicleShare(String carNum, String memberNo) {
        final Map<String, Object> args = new HashMap<>();
        args.put("targetMemberNo", memberNo);
        return serverApi.postVehicleShare(MemberSession.memberToken(), carNum, args);
    }

    public static Task<ApiResponse<Void>> postVehicleTake(String carNum) {
        // Take, take-back, return and request each pass only the token and carNum; which operation
        // happens is decided by the client method alone.
        return serverApi.postVehicleTake(MemberSession.memberToken(), carNum);
    }

    public static Task<ApiResponse<Void>> postVehicleTakeBack(String carNum) {
        return serverApi.postVehicleTakeBack(MemberSession.memberToken(), carNum);
    }

    public static Task<ApiResponse<Void>> postVehicleReturn(String carNum) {
        return serverApi.postVehicleReturn(MemberSession.memberToken(), carNum);
    }

    public static Task<ApiResponse<Void>> postVehicleRequest(String carNum) {
        return serverApi.postVehicleRequest(MemberSession.memberToken(), carNum);
    }

    public static Task<ApiResponse<Void>> postVehicleRequestConfirm(String carNum, int requestId, String approvalStatus, int maxShareHour) {
        final Map<String, Object> args = new HashMap<>();
        // The caller's requestId is sent under the workId key, and approvalStatus goes out as
        // status unchanged.
        args.put("workId", requestId);
        args.put("status", approvalStatus);
        // -1 leaves shareHour out. For example, maxShareHour 48 sends workId, status and shareHour
        // 48, while -1 sends only workId and status. Every other value, including 0 or other
        // negatives, is sent.
        if (maxShareHour != -1) {
            args.put("shareHour", maxShareHour);
        }
        return serverApi.postVehicleRequestConfirm(MemberSession.memberToken(), carNum, args);
    }

    public static Task<ApiResponse<List<Guest>>> getGuest(String carNum) {
        return serverApi.getGuest(MemberSession.memberToken(), carNum);
    }

    public static Task<ApiResponse<Void>> postWithdrawal() {
        return serverApi.postWithdrawal(MemberSession.memberToken());
    }

    /**
     * Adds shareHour to the targetMemberNo body of the two-argument form.
     */
    public static Task<ApiResponse<Void>> postVehicleShare(String carNum, String memberNo, int shareHour) {
        final Map<String, Object> args = new HashMap<>();
        args.put("targetMemberNo", memberNo);
        args.put("shareHour", shareHour);
        return serverApi.postVehicleShare(MemberSession.memberToken(), carNum, args);
    }

    /**
     * Identifies the guest by phone instead of member number through a nested guest map. The map
     * is put into args before it is filled, which works because args holds that same map object,
     * so the body ends up as guest -> {countryCodeNumeric, guestTelNo, favorite}.
     */
    public static Task<ApiResponse<Void>> postVehicleShare(String carNum, int countryCode, String guestTelNo, String favorite) {
        final Map<String, Object> args = new HashMap<>();
        final Map<String, Object> guest = new HashMap<>();
        args.put("guest", guest);
        guest.put("countryCodeNumeric", countryCode);
        guest.put("guestTelNo", guestTelNo);
        guest.put("favorite", favorite);
        return serverApi.postVehicleShare(MemberSession.memberToken(), carNum, args);
    }

    public static Task<ApiResponse<Void>> postVehicleShare(String carNum, int shareHour, int countryCode, String guestTelNo, String favorite) {
        final Map<String, Object> args = new HashMap<>();
        // Same nested guest body as the previous overload plus a top-level shareHour, for example
        // shareHour 12 beside the guest map.
        args.put("shareHour", shareHour);
        final Map<String, Object> guest = new HashMap<>();
        args.put("guest", guest);
        guest.put("countryCodeNumeric", countryCode);
        guest.put("guestTelNo", guestTelNo);
        guest.put("favorite", favorite);
        return serverApi.postVehicleShare(MemberSession.memberToken(), carNum, args);
    }

    public static Task<ApiResponse<Void>> deleteCompanyMember(int companyNo) {
        return serverApi.deleteCompanyMember(MemberSession.memberToken(), companyNo);
    }

    public static Task<ApiResponse<Void>> postCompanyMember(CorpVerificationRequest request) {
        return serverApi.postCompanyMember(MemberSession.memberToken(), request);
    }

    public static Task<ApiResponse<CorpVerificationResponse>> getCorpVerification(String corpNum) {
        return serverApi.getCorpVerification(MemberSession.memberToken(), corpNum);
    }

    public static Task<ApiResponse<DrivingTripDetail>> getTripDetail(String carNum, long tripId) {
        // tripId is a long, as are the time bounds of getExcelUrl, while getTripList takes its
        // range as strings.
        return serverApi.getTripDetail(MemberSession.memberToken(), carNum, tripId);
    }

    public static Task<ApiResponse<Map<String, String>>> getExcelUrl(long fromTime, long toTime, String carNum, List<String> infoLogPathList) {
        return serverApi.getExcelUrl(MemberSession.memberToken(), fromTime, toTime, carNum, infoLogPathList);
    }

    public static Task<NodeSerialValidation> getNodeSerialValidation(String deviceType, String fwVersion, String serial) {
        // Argument order changes here. Callers give deviceType, fwVersion, serial, but the client
        // takes serial first, then deviceType and fwVersion. Check both orders when editing either
        // signature.
        return serverApi.getNodeSerialValidation(MemberSession.memberToken(), serial, deviceType, fwVersion);
    }

    public static Task<ApiResponse<List<AldeNex>>> getTripList(String carNum, String from, String to) {
        return serverApi.getTripList(MemberSession.memberToken(), carNum, from, to);
    }

    public static Task<ApiResponse<Void>> putRentVehicle(Vehicle vehicle) {
        return serverApi.putRentVehicle(MemberSession.memberToken(), vehicle);
    }

    public static Task<ApiResponse<VersionResponse>> getVersionList() {
        return serverApi.getVersionList(MemberSession.memberToken());
    }

    public static Task<ApiResponse<List<VehicleCategory>>> getVehicleCategory(List<String> countryIds) {
        return serverApi.getVehicleCategory(MemberSession.memberToken(), countryIds);
    }

    public static Task<ApiResponse<List<VehicleCategory>>> getObdCategory(List<String> countryIds) {
        return serverApi.getObdCategory(MemberSession.memberToken(), countryIds);
    }

    public static Task<ApiResponse<VehicleModel>> getVehicleModel(String ownerName, String carNumDp, String carNum) {
        // Unlike the Object-valued maps elsewhere, this map is String-valued, so only strings can
        // be added to the body.
        final Map<String, String> args = new HashMap<>();
        args.put("ownerName", ownerName);
        args.put("carNumDp", carNumDp);
        args.put("carNum", carNum);
        return serverApi.getVehicleModel(MemberSession.memberToken(), args);
    }

    public static Task<ApiResponse<VehicleModel>> getVehicleModelId(List<String> vehiclModelList) {
        // The model list is forwarded whole; an empty list is passed on rather than
        // short-circuited here.
        return serverApi.getVehicleModelId(MemberSession.memberToken(), vehiclModelList);
    }

    public static Task<ButtonPresetResponse> getButtonPreset(String node, String serial) {
        return serverApi.getButtonPreset(MemberSession.memberToken(), node, serial);
    }

    public static Task<RemoteControlResponse> remoteControlButton(String carNum, String node, String serial, String btnIdentifier) {
        // The button press is addressed by carNum and node as call arguments, and by edgeSerial
        // and btnIdentifier in the body.
        final Map<String, Object> args = new HashMap<>();
        args.put("edgeSerial", serial);
        args.put("btnIdentifier", btnIdentifier);
        return itLinkApi.remoteControlButton(MemberSession.memberToken(), carNum, node, args);
    }

    public static Task<RemoteControlResponse> remoteControlKeyPower(String carNum, String node, String serial, int keyPower) {
        final Map<String, Object> args = new HashMap<>();
        args.put("edgeSerial", serial);
        // keyPower is sent as the raw int the caller gives; no range check happens here.
        args.put("keyPower", keyPower);
        return itLinkApi.remoteControlKeyPower(MemberSession.memberToken(), carNum, node, args);
    }

    public static Task<Void> remoteControlConfig(String carNum, boolean remoteControl) {
        final Map<String, Object> args = new HashMap<>();
        // Uses the same true-to-1, false-to-0 encoding as putValetModeConfig.
        args.put("remoteControl", remoteControl ? 1 : 0);
        return itLinkApi.remoteControlConfig(MemberSession.memberToken(), carNum, args);
    }

    public static Task<DtcHistoryResponse> getDtcHistory(String carNum, String node, long timestamp) {
        return serverApi.getDtcHistory(MemberSession.memberToken(), carNum, node, timestamp);
    }

    public static Task<DtcCodeResponse> getDtcCode(List<String> dtcCodeList) {
        // The whole list of DTC codes goes in one call; nothing here splits or deduplicates it.
        return serverApi.getDtcCode(MemberSession.memberToken(), dtcCodeList);
    }

    public static Task<ApiResponse<Void>> deleteVehicle(String carNum) {
        return serverApi.deleteVehicle(MemberSession.memberToken(), carNum);
    }

    public static Task<ApiResponse<Void>> putVehicle(String carNum, Vehicle vehicle) {
        return serverApi.putVehicle(MemberSession.memberToken(), carNum, vehicle);
    }

    public static Task<ApiResponse<Void>> putMemberConfig(ConfigRequest member) {
        return serverApi.putMemberConfig(MemberSession.memberToken(), member);
    }

    public static Task<AppNotificationResponse> postVehicle(Vehicle vehicle) {
        return serverApi.postVehicle(MemberSession.memberToken(), vehicle);
    }

    public static Task<ApiResponse<TimelineNewCountResponse>> getTimelineNewCount() {
        return serverApi.getTimelineNewCount(MemberSession.memberToken());
    }

    public static Task<ApiResponse<Map<String, Object>>> putVocTask(final String memberEmail, final String carNum, final String logFileName, final String logFilePath) {
        // memberEmail and carNum are passed as separate arguments; only the log file name and path
        // form the body.
        final Map<String, Object> args = new HashMap<>();
        args.put("logFileName", logFileName);
        args.put("logFilePath", logFilePath);
        return serverApi.putVocTask(MemberSession.memberToken(), memberEmail, carNum, args);
    }

    public static Task<ApiResponse<Void>> putWireConnectUpdate(String carNum, String node, Integer wireConnect, Integer resistor) {
        final Map<String, Object> args = new HashMap<>();
        // Unlike email in the verification methods, a null wireConnect or resistor is not filtered
        // out. It is stored as a null entry, since HashMap accepts null values.
        args.put("wireConnect", wireConnect);
        args.put("resistor", resistor);
        return serverApi.putWireConnectUpdate(MemberSession.memberToken(), carNum, node, args);
    }

    public static Task<VocTaskResponse> getVocTask() {
        return serverApi.getVocTask(MemberSession.memberToken());
    }

    public static Task<String> getFbpFilePath(List<String> logPath) {
        // onSuccess runs the dispatcher only when getFbpFile succeeds; a failure or cancellation
        // skips it and passes straight through to the returned Task<String>.
        return serverApi.getFbpFile(MemberSession.memberToken(), logPath)
                .onSuccess(new ContinuationDispatcher(10));
    }

    public static Task<List<BannerRo>> getMarketingBanner() {
        // Banners come from itLinkApi as a plain list of BannerRo, not wrapped in ApiResponse.
        return itLinkApi.getMarketingBanner(MemberSession.memberToken());
    }

    public static Task<ApiResponse<Node>> requestNodeRetrieve(String serial) {
        return serverApi.requestNodeRetrieve(MemberSession.memberToken(), serial);
    }

    public static Task<VerificationCode> requestVerificationCode(int countryCode, String type, String phoneNumber, String emailId) {
        final Map<String, Object> args = new HashMap<>();
        args.put("requestType", type);
        args.put("countryCodeNumeric", countryCode);
        args.put("telNo", phoneNumber);
        // email is added only when ClsUtil.isEmpty reports emailId as non-empty, so a phone-only
        // request carries just requestType, countryCodeNumeric and telNo.
        if (!ClsUtil.isEmpty(emailId)) args.put("email", emailId);
        return itLinkApi.requestVerificationCode(MemberSession.memberToken(), args);
    }

    public static Task<Void> requestVerifyCode(int countryCode, String substitutionPhoneNumber, String phoneNumber, String emailId) {
        final Map<String, Object> args = new HashMap<>();
        // The second parameter is what goes out as authCode, with countryCodeNumeric and telNo
        // beside it. email follows the same non-empty rule as requestVerificationCode.
        args.put("authCode", substitutionPhoneNumber);
        args.put("countryCodeNumeric", countryCode);
        args.put("telNo", phoneNumber);
        if (!ClsUtil.isEmpty(emailId)) args.put("email", emailId);
        return itLinkApi.requestVerifyCode(MemberSession.memberToken(), args);
    }

    public static Task<List<CountryCode>> requestCountryList() {
        return itLinkApi.requestCountryList(MemberSession.memberToken());
    }

    public static Task<Void> updatePhoneNumberV2(int countryCode, String substitutionPhoneNumber, String phoneNumber) {
        final Map<String, Object> args = new HashMap<>();
        // Body mirrors requestVerifyCode without the optional email: authCode, countryCodeNumeric
        // and telNo.
        args.put("authCode", substitutionPhoneNumber);
        args.put("countryCodeNumeric", countryCode);
        args.put("telNo", phoneNumber);
        return itLinkApi.updatePhoneNumberV2(MemberSession.memberToken(), args);
    }

    public static Task<FindAllTypeAccount> getFindAllTypeAccount(int countryCode, String id, String phoneNumber, String name, String authCode) {
        // All five lookup values go as separate arguments rather than in a map body.
        return itLinkApi.getFindAllTypeAccount(MemberSession.memberToken(), countryCode, id, phoneNumber, name, authCode);
    }

    public static Task<Void> resetPasswordV2(int countryCode, String authCode, String phoneNumber, String id) {
        final Map<String, Object> args = new HashMap<>();
        args.put("authCode", authCode);
        args.put("countryCodeNumeric", countryCode);
        args.put("telNo", phoneNumber);
        // The id parameter is sent under the email key, and only when it is non-empty.
        if (!ClsUtil.isEmpty(id)) args.put("email", id);
        return itLinkApi.resetPasswordV2(MemberSession.memberToken(), args);
    }

    public static Task<RenlaLixRo> addRenlaLix(RenlaLixRo renlaLixDto) {
        return itLinkApi.addRenlaLix(MemberSession.memberToken(), renlaLixDto);
    }

    public static Task<List<RenlaLixRo>> getRenlaLixList() {
        return itLinkApi.getRenlaLixList(MemberSession.memberToken());
    }

    public static Task<Void> deleteRenlaLix(long zoneId) {
        // Only the token and the long id are passed; no DTO is involved.
        return itLinkApi.deleteRenlaLix(MemberSession.memberToken(), zoneId);
    }

    public static Task<RenlaLixRo> updateRenlaLix(RenlaLixRo renlaLixDto) {
        // The record's id is read from the DTO to build the call, so the DTO must carry its id. A
        // null renlaLixDto throws NullPointerException before any request is made.
        return itLinkApi.updateRenlaLix(MemberSession.memberToken(), renlaLixDto.getRenlaLixId(), renlaLixDto);
    }

    public static Task<SdkTokenResponse> getSdkToken() {
        return itLinkApi.getSdkToken(MemberSession.memberToken());
    }
}
