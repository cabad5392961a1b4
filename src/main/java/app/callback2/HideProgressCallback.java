/*
 * Retrofit callback for calls where only completion matters. It hides the main activity's progress
 * indicator whether the call fails or returns, without reading the response or its success flag.
 */
package app.callback2;

import io.norsafen.activity.MainActivity;
import io.norsafen.vo.ResultVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HideProgressCallback implements Callback<ResultVo<Object>> {

    public final MainActivity activity;

    public HideProgressCallback(final MainActivity activity) {
        this.activity = activity;
    }

    public void onFailure(final Call<ResultVo<Object>> call, final Throwable t) {
        this.activity.hideProgress();
    }

    public void onResponse(final Call<ResultVo<Object>> call, final Response<ResultVo<Object>> response) {
        this.activity.hideProgress();
    }
}
