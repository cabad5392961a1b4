/*
 * One click listener class serves every control on the notification settings screen, and the
 * action number picks the branch. Action 0 closes the screen. Actions 1 to 4 read the tapped
 * switch, log its state, write the matching flag into the screen's member config, store the member
 * in the session and post bus event 4121. Any other action handles the marketing switch: turning
 * it on saves at once and shows a message ending in today's date, while turning it off only opens
 * a confirmation dialog. Every switch action casts the clicked view to SwitchCompat, so it must be
 * wired only to such a view.
 */
package app.settings.listeners;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.bus.MessageEvent;
import app.config2.MemberSession;
import app.popup.DialogBuilder;
import io.norsafen.activity.setting.NotificationSettingsActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.DateHelper;

import java.util.Date;

public final class NotificationSettingsClickListener implements View.OnClickListener {
    public final NotificationSettingsActivity activity;
    // Selects which of the screen's click handlers this instance runs.
    public final int action;

    public NotificationSettingsClickListener(NotificationSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NotificationSettingsActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                activity.getClass();
                // isChecked already holds the new state, because a compound button toggles itself
                // before it calls its click listener.
                boolean isChecked = ((SwitchCompat) view).isChecked();
                AnalyticsLogger.postLogEvent("switch_menu_notification_care", "enable", Boolean.valueOf(isChecked));
                activity.memberConfig.setCare(isChecked);
                // Stores the screen's member in the session right after the flag changes. The
                // other switch cases repeat this same order: log, set flag, store, post 4121.
                MemberSession.setMember(activity.member);
                MessageEvent.post(4121);
                return;
            }
            case 2: {
                activity.getClass();
                boolean isChecked2 = ((SwitchCompat) view).isChecked();
                AnalyticsLogger.postLogEvent("switch_menu_notification_today_trip", "enable", Boolean.valueOf(isChecked2));
                activity.memberConfig.setTrip(isChecked2);
                MemberSession.setMember(activity.member);
                MessageEvent.post(4121);
                return;
            }
            case 3: {
                activity.getClass();
                boolean isChecked3 = ((SwitchCompat) view).isChecked();
                AnalyticsLogger.postLogEvent("switch_menu_notification_m_control", "enable", Boolean.valueOf(isChecked3));
                activity.memberConfig.setManual(isChecked3);
                MemberSession.setMember(activity.member);
                MessageEvent.post(4121);
                return;
            }
            case 4: {
                activity.getClass();
                boolean isChecked4 = ((SwitchCompat) view).isChecked();
                AnalyticsLogger.postLogEvent("switch_menu_notification_notice", "enable", Boolean.valueOf(isChecked4));
                activity.memberConfig.setNotice(isChecked4);
                MemberSession.setMember(activity.member);
                MessageEvent.post(4121);
                return;
            }
            default: {
                activity.getClass();
                // Opt-in and opt-out take different paths: opt-in commits immediately, while
                // opt-out changes nothing here and waits for the dialog result.
                if (((SwitchCompat) view).isChecked()) {
                    AnalyticsLogger.postLogEvent("switch_menu_notification_marketing", "enable", Boolean.TRUE);
                    activity.memberConfig.setMarketing(true);
                    MemberSession.setMember(activity.member);
                    MessageEvent.post(4121);
                    // The message is a localized string followed directly by the current date as
                    // formatted by DateHelper.getYYYYDDMM.
                    String string_mtk = activity.getString(2131886848) + DateHelper.getYYYYDDMM(activity, new Date());
                    DialogBuilder.showYes(activity.getActivity(), string_mtk);
                } else {
                    // Nothing is saved on this path. The switch stays unchecked while
                    // ContinuationDispatcher, with action 1, receives the dialog's task and
                    // decides the follow-up.
                    DialogBuilder.create(activity.getActivity())
                            .setTitle(2131886807)
                            .setMessage(2131886414)
                            .setPositiveButton(2131886301)
                            .setNegativeButton(2131886260)
                            .show()
                            .continueWithTask(new ContinuationDispatcher(activity, 1));
                    return;
                }
                return;
            }
        }
    }
}
