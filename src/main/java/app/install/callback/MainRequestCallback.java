/*
 * Retrofit callback that only hides the main screen's progress indicator once a request ends,
 * whether it failed or got any response, including HTTP errors; the body and the error are
 * ignored.
 */
package app.install.callback;

import io.norsafen.activity.installer.InstallMainActivity;
import io.norsafen.vo.ResultVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainRequestCallback implements Callback<ResultVo<Object>> {

    public final InstallMainActivity activity;

    public MainRequestCallback(InstallMainActivity activity) {
        this.activity = activity;

    }


    @Override
    public void onFailure(Call<ResultVo<Object>> call, Throwable t) {
        this.activity.hideProgress();
    }


    @Override
    public void onResponse(Call<ResultVo<Object>> call, Response<ResultVo<Object>> response) {
        this.activity.hideProgress();
    }
}
