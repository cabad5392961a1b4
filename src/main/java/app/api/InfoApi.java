/*
 * Static wrappers for device registration, install status, rental-car, firmware, info-data and VOC
 * calls, spread over two VehicleInfoApi clients: serverApi for postDevice and itLinkApi for the
 * rest. Each method reads the session token from MemberSession when it runs, optionally packs
 * arguments into a HashMap body, and returns the client's Task as it is. The exception is
 * getMainInfoData, which chains a ContinuationDispatcher onto the request. getPassUrl also reads
 * the member number from the session member.
 */
package app.api;

import app.appcheck.ContinuationDispatcher;
import app.config2.ServiceConfig;
import roads.api.ServiceFactory;
import app.config2.MemberSession;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.InfoLatestDataResponse;
import io.norsafen.vo.InfoMainDataResponse;
import io.norsafen.vo.InstallLogOBD;
import io.norsafen.vo.LatestFirmwareResponse;
import io.norsafen.vo.VocTerms;
import bolts.Task;

import java.util.HashMap;
import java.util.Map;

public class InfoApi {
    /**
     * Both clients are created once at class initialization from the then-current API paths and
     * are never rebuilt afterwards.
     */
    public static final VehicleInfoApi serverApi = ServiceFactory
            .createObject(ServiceConfig.getCurrentApiPaths().server, 30, VehicleInfoApi.class);
    public static final VehicleInfoApi itLinkApi = ServiceFactory
            .createObject(ServiceConfig.getCurrentApiPaths().itLinkServer, 30, VehicleInfoApi.class);

    public static Task<ApiResponse<CarData>> postDevice(String carNum, String node) {
        Map<String, Object> payload = new HashMap<>();
        // The node argument is sent as the serial field, while carNum travels as a separate
        // argument outside the body.
        payload.put("serial", node);
        return serverApi.postDevice(MemberSession.memberToken(), carNum, payload);
    }


    public static void postInstallLog(String carNum, InstallLogOBD installLog) {
        itLinkApi.postInstallLog(MemberSession.memberToken(), carNum, installLog);
    }

    public static Task<Void> postNewVehicle(String carNum) {
        final Map<String, Object> args = new HashMap<>();
        // Only initConnection = 1 is sent through the rental-car config endpoint; no other config
        // field is set here.
        args.put("initConnection", 1);
        return itLinkApi.putRentalCarConfig(MemberSession.memberToken(), carNum, args);
    }

    public static Task<Void> updateInstallStatusCode(String carNum, String node, String statusCode) {
        return itLinkApi.updateInstallStatusCode(MemberSession.memberToken(), carNum, node, statusCode);
    }

    public static Task<String> getRentalCarState(int countryCodeNumeric, String carNum) {
        return itLinkApi.getRentalCarState(MemberSession.memberToken(), countryCodeNumeric, carNum);
    }

    public static Task<String> getRentalCarAuthentication(int countryCodeNumeric, String driverLicenseNumber, String driverName) {
        return itLinkApi.getRentalCarAuthentication(MemberSession.memberToken(), countryCodeNumeric, countryCodeNumeric, driverLicenseNumber, driverName);
    }

    public static Task<String> postRentalCarAuthentication(int countryCodeNumeric, String driverLicenseNumber, String distrCd) {
        Map<String, Object> args = new HashMap<>();
        args.put("driverLicenseNumber", driverLicenseNumber);
        // The distrCd value is what goes out under the name key.
        args.put("name", distrCd);
        return itLinkApi.postRentalCarAuthentication(MemberSession.memberToken(), countryCodeNumeric, args);
    }

    /**
     * Same as the three-argument overload but also sends the int parameter as
     * identityVerificationId; both post to the same endpoint.
     */
    public static Task<String> postRentalCarAuthentication(int countryCodeNumeric, String driverLicenseNumber, int issueDate, String distrCd) {
        Map<String, Object> args = new HashMap<>();
        args.put("driverLicenseNumber", driverLicenseNumber);
        args.put("identityVerificationId", issueDate);
        args.put("name", distrCd);
        return itLinkApi.postRentalCarAuthentication(MemberSession.memberToken(), countryCodeNumeric, args);
    }

    public static Task<String> getRentalCarList() {
        return itLinkApi.getRentalCarList(MemberSession.memberToken());
    }

    public static Task<LatestFirmwareResponse> getLatestFirmware(String deviceType, String carNum) {
        return itLinkApi.getLatestFirmware(MemberSession.memberToken(), deviceType, carNum);
    }

    public static Task<InfoLatestDataResponse> getLatestInfoData(String carNo) {
        return itLinkApi.getLatestInfoData(MemberSession.memberToken(), carNo);
    }

    public static Task<String> getPassUrl() {
        // The member number is read synchronously before the request is built; if
        // MemberSession.member() returned null, this line would throw before any request is made.
        // The remaining arguments are fixed.
        int memberNo = MemberSession.member().getMemberNo();
        return itLinkApi.getPassUrl(MemberSession.memberToken(), "100", "", "", memberNo);
    }

    public static Task<Void> postInfoVoc(final String carNum, final String edgeName, final String logFileName, final String logFilePath) {
        final Map<String, Object> payload = new HashMap<>();
        payload.put("logFileName", logFileName);
        // Only the log file name and path form the body; carNum and edgeName are passed as
        // separate arguments.
        payload.put("logFilePath", logFilePath);
        return itLinkApi.postInfoVoc(MemberSession.memberToken(), carNum, edgeName, payload);
    }

    public static Task<InfoMainDataResponse> getMainInfoData(String carNo) {
        // continueWithTask runs the dispatcher whether the request succeeded, failed or was
        // cancelled. The returned task is the one the dispatcher produces, so callers see its
        // outcome rather than the raw response.
        return itLinkApi.getMainInfoData(MemberSession.memberToken(), carNo).continueWithTask(new ContinuationDispatcher(11));
    }

    @SuppressWarnings("deprecation")
    public static Task<VocTerms> getVocTerms() {
        return itLinkApi.getVocTerms(MemberSession.memberToken());
    }
}
