/*
 * One click handler for MainActivity, where the action value fixed at construction picks a single
 * effect and then returns. The effects are: open the settings or car-link screen through the
 * activity's permissionLauncher, open a timeline web view, open the add-node screen, open a fixed
 * browser page, or advance the tip step.
 */
package app.callback2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.config2.ServiceConfig;
import app.config2.MemberSession;
import helper.StringUtils;
import io.norsafen.activity.AddNodeActivity;
import io.norsafen.activity.CarLinkActivity;
import io.norsafen.activity.MainActivity;
import io.norsafen.activity.setting.SettingsActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.ClsUtil;
import io.norsafen.vo.Member;

import java.util.HashMap;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                // Actions 0 and 1 go through permissionLauncher rather than startActivity, so
                // their results come back to that launcher's registered callback.
                mainActivity.permissionLauncher.launch(new Intent(mainActivity.getActivity(), SettingsActivity.class));
                return;
            case 1:
                mainActivity.permissionLauncher.launch(new Intent(mainActivity.getActivity(), CarLinkActivity.class));
                return;
            case 2:
                // Parameters for the web view. Language is always added; the token is added only
                // when a member is signed in and the token is non-empty, so a guest opens the page
                // without a token entry.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("language", ClsUtil.getLanguage());
                Member member = MemberSession.member();
                if (member != null && !TextUtils.isEmpty(member.getToken())) {
                    hashMap.put("token", member.getToken());
                }
                StringBuilder sb = new StringBuilder();
                // The page address is the current API configuration's site with "/timeline"
                // appended. The title is empty and the colour comes from a resource.
                WebViewActivity.startActivity(mainActivity, "", StringUtils.concat(ServiceConfig.getCurrentApiPaths().itLinkSite, "/timeline", sb), hashMap, null, false, mainActivity.getColor(2131099681));
                AnalyticsLogger.postLogEvent("tap_home_care_notification");
                return;
            case 3:
                AnalyticsLogger.postLogEvent("tap_home_add");
                // Unlike actions 0 and 1, this uses plain startActivity, so no result returns to
                // the launcher.
                mainActivity.startActivity(new Intent(mainActivity.getActivity(), AddNodeActivity.class));
                return;
            case 4:
                ClsUtil.openChromeBrowser(mainActivity.getActivity(), "https://shop.example/products/1000000001");
                return;
            case 5:
                mainActivity.advanceTipStep(false);
                return;
            // Action 6 and every other value open the same article page.
            case 6:
                ClsUtil.openChromeBrowser(mainActivity.getActivity(), "https://blog.example/posts/1000000002");
                return;
            default:
                ClsUtil.openChromeBrowser(mainActivity.getActivity(), "https://blog.example/posts/1000000002");
                return;
        }
    }
}
