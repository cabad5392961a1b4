package app.api;

import io.norsafen.realm.AldeNexRo;
import io.norsafen.realm.TripRo;
import io.norsafen.realm.UsageHistoryRo;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.DrivingTripDetailRequest;

import java.util.List;

import bolts.Task;
import Ea.n_2;
import Ea.o_2;
import Ea.i_2;
import Ea.a_2;

/**
 * Retrofit-style endpoints on the data lab server; each sends the member token as the "token"
 * header and the list as the body.
 */
public interface DataLabApi {

    @o_2("/api/v2/trip/cycle")
    Task<Object> postTripCycle(
            @i_2("token") String token,
            @a_2 List<TripRo> param);

    @o_2("/api/v2/historyEndPoint")
    Task<Object> postHistoryEndPoint(
            @i_2("token") String token,
            @a_2 List<UsageHistoryRo> param);

    @o_2("/api/v2/dRecordEndPoint")
    Task<Object> postRecordEndPoint(
            @i_2("token") String token,
            @a_2 List<AldeNexRo> param);

    /**
     * The only call here using the annotation n_2 and the v1 path, and the only one with a typed
     * response.
     */
    @n_2("/api/v1/trip/detail")
    Task<ApiResponse<Void>> patchTripDetail(
            @i_2("token") String token,
            @a_2 List<DrivingTripDetailRequest> param);
}
