/*
 * Handles the app version check response on the intro screen and decides whether to block, prompt
 * or continue. The progress indicator is hidden first in every outcome. A network failure, empty
 * body, unsuccessful result or missing config each move on to the next screen. A forced version
 * that the current one compares below schedules the blocking update popup after 500 ms. Otherwise,
 * a recommended version above both the current and the skipped version shows an optional update
 * prompt.
 */
package app.callback2;

import app.popup.PopupHelper;
import app.settings.listeners.ActionClickListener2;
import bolts.Task;
import io.norsafen.R;
import io.norsafen.activity.IntroActivity;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Config;
import io.norsafen.vo.ResultVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 버전체크
 */
public final class ConfigCallback implements Callback<ResultVo<Config>> {
    private final IntroActivity activity;

    public ConfigCallback(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResultVo<Config>> call, Throwable t) {
        activity.hideProgress();
        IntroActivity._access$moveToNextActivity(activity);
    }

    @Override
    public void onResponse(Call<ResultVo<Config>> call, Response<ResultVo<Config>> response) {
        activity.hideProgress();

        if (response.body() == null) {
            IntroActivity._access$moveToNextActivity(activity);
            return;
        }

        if (response.isSuccessful() && response.body().isSuccessful()) {
            Config configVo = response.body().getData();
            if (configVo == null) {
                IntroActivity._access$moveToNextActivity(activity);
                return;
            }

            String forceVersion = configVo.getForceVer();
            String recomVersion = configVo.getRecomVer();
            String curVersion = ClsUtil.checkAppVersion(activity.getActivity());
            String skipVersion = PreferenceStore.getStringValue(activity.getActivity(), "TAG_SKIP_VERSION", "1.2.3");
            // The recommended version is stored before any branch, so it is saved even when a
            // forced update follows.
            PreferenceStore.setValue(activity.getActivity(), "TAG_SW_VERSION", recomVersion);

            // 1. forceVersion
            if (forceVersion != null && ClsUtil.versionCompare(curVersion, forceVersion) == -1) {
                // 강제 업데이트
                Task.delay(500L).onSuccess(new IntroTaskContinuation(activity, 2), Task.UI_THREAD_EXECUTOR);
                return;
            }

            // 2. recomVersion
            if (recomVersion != null && ClsUtil.versionCompare(curVersion, recomVersion) == -1
                    && ClsUtil.versionCompare(skipVersion, recomVersion) == -1) {
                // 업데이트 알림
                PopupHelper.showPopup(activity.getActivity(), activity.getString(R.string.noti)
                        , activity.getString(R.string.update_content_under)
                        , new IntroClickListener(activity, 0)
                        , activity.getString(R.string.exit)
                        , new ActionClickListener2(8, activity, recomVersion));
                return;
            }

            IntroActivity._access$moveToNextActivity(activity);

        } else {
            IntroActivity._access$moveToNextActivity(activity);
        }
    }
}
