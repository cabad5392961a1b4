/*
 * One click listener serves every entry of the main settings screen, and the action number chooses
 * what a tap does. Most actions log an analytics event and start another screen. Some open web
 * pages built from ServiceConfig's current paths, two raise dialogs, one stops the main service
 * and closes the app, and one checks the stored car list first. Follow-up work for the dialogs and
 * for the delayed close runs in SettingsContinuation and SettingsSwitchClickListener.
 */
package app.settings.listeners;

import android.content.Intent;
import android.view.View;

import db.CarRepository;
import app.bus.VocLogger;
import app.config2.ServiceConfig;
import app.popup.DialogBuilder;
import app.popup.PopupHelper;
import helper.StringUtils;
import bolts.Task;
import io.norsafen.activity.ChangeMyInfoActivity;
import io.norsafen.activity.ManageCarActivity;
import io.norsafen.activity.VersionActivity;
import io.norsafen.activity.lab.AchakeyLabActivity;
import io.norsafen.activity.setting.AppSettingsActivity;
import io.norsafen.activity.setting.NotificationSettingsActivity;
import io.norsafen.activity.setting.ServiceCenterActivity;
import io.norsafen.activity.setting.SettingsActivity;
import io.norsafen.activity.setting.developer.DeveloperSettingsActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.service.MainService;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

import java.util.HashMap;
import java.util.List;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    // Selects which of the screen's click handlers this instance runs.
    public final int action;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_app_settings");
                activity.startActivity(new Intent(activity.getActivity(), AppSettingsActivity.class));
                return;
            }
            case 1: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_lab");
                activity.startActivity(new Intent(activity.getActivity(), AchakeyLabActivity.class));
                return;
            }
            case 2: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_version");
                activity.startActivity(new Intent(activity.getActivity(), VersionActivity.class));
                return;
            }
            case 3: {
                activity.getClass();
                // Actions 3 and 4 share the rules path and disableTab true. Action 4 adds tab
                // "426" and a different title, but logs the same event as action 3.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("disableTab", Boolean.TRUE);
                hashMap.put("language", ClsUtil.getLanguage());
                WebViewActivity.startActivity(activity, activity.getString(2131887161), StringUtils.concat(ServiceConfig.getCurrentApiPaths().achaKeySite, "/rules-mobile", new StringBuilder()), hashMap);
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_terms");
                return;
            }
            case 4: {
                activity.getClass();
                HashMap<String, Object> hashMap2 = new HashMap<>();
                hashMap2.put("tab", "426");
                hashMap2.put("disableTab", Boolean.TRUE);
                hashMap2.put("language", ClsUtil.getLanguage());
                WebViewActivity.startActivity(activity, activity.getString(2131886701), StringUtils.concat(ServiceConfig.getCurrentApiPaths().achaKeySite, "/rules-mobile", new StringBuilder()), hashMap2);
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_terms");
                return;
            }
            case 5: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_customer_service");
                activity.startActivity(new Intent(activity.getActivity(), ServiceCenterActivity.class));
                return;
            }
            case 6: {
                // Uses the same result code and finish as the back callback, so the close entry
                // and system back report the same result.
                activity.setResult(5600);
                activity.finish();
                return;
            }
            case 7: {
                // The dialog result goes to SettingsContinuation action 1. Because continueWith is
                // used, that step runs whether the dialog task succeeds, fails or is cancelled.
                DialogBuilder.create(activity.getActivity()).setTitle(2131886294).setMessage(2131886405).setNegativeButton(2131886260).setPositiveButton(2131886292).show().continueWith(new SettingsContinuation(activity, 1));
                return;
            }
            case 8: {
                activity.getClass();
                activity.startActivity(new Intent(activity.getActivity(), DeveloperSettingsActivity.class));
                return;
            }
            case 9: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_app_manual");
                // The address is built by plain concatenation: with language "en" it becomes the
                // site base plus "/manual?language=en&hideBackButton=1".
                ClsUtil.openChromeBrowser(activity.getActivity(), ServiceConfig.getCurrentApiPaths().achaKeySite + "/manual?language=" + ClsUtil.getLanguage() + "&hideBackButton=1");
                return;
            }
            case 10: {
                // Only the positive button gets a listener, SettingsSwitchClickListener with
                // action 1. The negative button is given none.
                DialogBuilder.create(activity.getActivity()).setTitle(2131886816).setNegativeButton(2131886260).setPositiveButton(2131887256, new SettingsSwitchClickListener(1)).show();
                return;
            }
            case 11: {
                // Shows progress, logs the event, stops the main service, then waits 500 ms before
                // SettingsContinuation's default branch hides progress and calls finishAffinity on
                // the UI thread. The app therefore closes half a second after the stop request,
                // not at once.
                activity.showProgress();
                AnalyticsLogger.postLogEvent("tap_menu_force_close");
                VocLogger.info("SettingsActivity", "Force Close");
                MainService.stopMainService(activity.getActivity());
                Task.delay(500L).onSuccess(new SettingsContinuation(activity, 2), Task.UI_THREAD_EXECUTOR);
                return;
            }
            case 12: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_user_info");
                activity.startActivity(new Intent(activity.getActivity(), ChangeMyInfoActivity.class));
                return;
            }
            case 13: {
                activity.getClass();
                // With no stored cars, a popup replaces the car manager. Otherwise the manager
                // starts with request code 800, so its result comes back to the settings screen's
                // onActivityResult.
                List<CarData> carList = CarRepository.getCarList();
                AnalyticsLogger.postLogEvent("tap_menu_vehicles");
                if (carList.isEmpty()) {
                    PopupHelper.showPopup(activity.getActivity(), activity.getString(2131886917));
                    return;
                } else {
                    Intent intent = new Intent(activity.getActivity(), ManageCarActivity.class);
                    activity.startActivityForResult(intent, 800);
                    return;
                }
            }
            // Any action above 13, and any negative one, opens notification settings.
            default: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_notifications");
                activity.startActivity(new Intent(activity.getActivity(), NotificationSettingsActivity.class));
                return;
            }
        }
    }
}
