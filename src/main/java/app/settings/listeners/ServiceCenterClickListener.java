/*
 * Routes each tap on the service center screen, chosen by action, to a screen close, an in-app web
 * page, an external chat link, a browser page, a popup or the open-source licenses list. Most
 * branches log an analytics event. Web page addresses come from ServiceConfig's current API paths,
 * so they follow whichever server set is active. Query values go in a map that always includes the
 * current language.
 */
package app.settings.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import app.config2.ServiceConfig;
import app.popup.PopupHelper;
import helper.StringUtils;
import io.norsafen.activity.setting.ServiceCenterActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.ClsUtil;

import java.util.HashMap;

public final class ServiceCenterClickListener implements View.OnClickListener {
    public final ServiceCenterActivity activity;
    // Selects which of the screen's click handlers this instance runs.
    public final int action;

    public ServiceCenterClickListener(ServiceCenterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ServiceCenterActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            // Actions 1 and 2 open the same customer page and differ only in the tab value, the
            // title and the logged event.
            case 1: {
                activity.getClass();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("tab", "notice");
                hashMap.put("language", ClsUtil.getLanguage());
                WebViewActivity.startActivity(activity, activity.getString(2131887120), StringUtils.concat(ServiceConfig.getCurrentApiPaths().achaKeySite, "/customer-mobile", new StringBuilder()), hashMap);
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_notice");
                return;
            }
            case 2: {
                activity.getClass();
                HashMap<String, Object> hashMap2 = new HashMap<>();
                hashMap2.put("tab", "faq");
                hashMap2.put("language", ClsUtil.getLanguage());
                WebViewActivity.startActivity(activity, activity.getString(2131886614), StringUtils.concat(ServiceConfig.getCurrentApiPaths().achaKeySite, "/customer-mobile", new StringBuilder()), hashMap2);
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_faq");
                return;
            }
            // Actions 3 to 5 log first and then open a fixed link with a VIEW intent.
            // startActivity throws ActivityNotFoundException if no installed app handles the link.
            case 3: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_kakao");
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://pf.kakao.com/_example1/chat")));
                return;
            }
            case 4: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_kakao_kgmobility");
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://pf.kakao.com/_example2/chat")));
                return;
            }
            case 5: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_kakao_th_for_hmt");
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://pf.kakao.com/_example3/chat")));
                return;
            }
            case 6: {
                activity.getClass();
                HashMap<String, Object> hashMap2 = new HashMap<>();
                // The terms page here gets disableTab false, while the settings screen's terms
                // entry passes true.
                hashMap2.put("disableTab", Boolean.FALSE);
                hashMap2.put("language", ClsUtil.getLanguage());
                WebViewActivity.startActivity(activity, activity.getString(2131887284), StringUtils.concat(ServiceConfig.getCurrentApiPaths().achaKeySite, "/rules-mobile", new StringBuilder()), hashMap2);
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_terms");
                return;
            }
            case 7: {
                activity.getClass();
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_blog");
                // The event is logged before the country check. When isKoreaCountry returns false,
                // only a popup with a fixed English message appears; when it returns true, the
                // page opens in the browser.
                if (!ClsUtil.isKoreaCountry()) {
                    PopupHelper.showPopup(activity.getActivity(), "Please contact customer center.");
                    return;
                } else {
                    ClsUtil.openChromeBrowser(activity.getActivity(), "https://m.blog.naver.com/example");
                    return;
                }
            }
            case 8: {
                activity.getClass();
                // The licenses title is set after the start call, and the event is logged last.
                activity.startActivity(new Intent(activity, OssLicensesMenuActivity.class));
                OssLicensesMenuActivity.setActivityTitle(activity.getString(2131887130));
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_licenses");
                return;
            }
            default: {
                activity.getClass();
                // The default action builds its page from the server base instead of the site base
                // and passes no parameter map. Any action above 8, or any negative one, lands
                // here.
                WebViewActivity.startActivity(activity, activity.getString(2131886347), StringUtils.concat(ServiceConfig.getCurrentApiPaths().server, "/api/webview/corp", new StringBuilder()));
                AnalyticsLogger.postLogEvent("tap_menu_customer_service_corp_info");
                return;
            }
        }
    }
}
