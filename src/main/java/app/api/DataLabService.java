/*
 * Forwards lists to the dataLabServer endpoints through one shared DataLabApi proxy, reading
 * MemberSession.memberToken() at each call and returning the proxy's Task unchanged.
 */
package app.api;

import io.norsafen.realm.AldeNexRo;
import io.norsafen.realm.TripRo;
import io.norsafen.realm.UsageHistoryRo;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.DrivingTripDetailRequest;

import java.util.List;

import app.config2.ServiceConfig;
import roads.api.ServiceFactory;
import app.config2.MemberSession;
import bolts.Task;

public class DataLabService {

    /**
     * Built once at class initialization from the dataLabServer path current at that moment, with
     * 30 as the factory's second argument; later changes to the current API paths do not reach
     * this proxy.
     */
    public static final DataLabApi api =
            (DataLabApi) ServiceFactory.createObject(
                ServiceConfig.getCurrentApiPaths().dataLabServer,
                30,
                DataLabApi.class);

    public static Task<Object> postTripCycle(List<TripRo> param) {
        return api.postTripCycle(
                MemberSession.memberToken(),
                param);
    }

    public static Task<Object> postHistoryEndPoint(List<UsageHistoryRo> param) {
        return api.postHistoryEndPoint(
                MemberSession.memberToken(),
                param);
    }

    public static Task<Object> postRecordEndPoint(List<AldeNexRo> param) {
        return api.postRecordEndPoint(
                MemberSession.memberToken(),
                param);
    }

    public static Task<ApiResponse<Void>> patchTripDetail(List<DrivingTripDetailRequest> param) {
        return api.patchTripDetail(
                MemberSession.memberToken(),
                param);
    }
}
