/*
 * Holds the continuation steps of the trip download screen, one per action id. Steps 0 and 1 take
 * a picked Calendar and update startDate or endDate. When DateHelper.diffMonths reports a positive
 * gap, they move the other bound to one month away. Step 2 maps a chosen option index to
 * purposeCode and redraws the views. The default step turns the server's file URL into a
 * DownloadManager request and logs the length of the range.
 */
package app.aldenex.ui;

import bolts.Task;
import bolts.Continuation;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;

import app.config2.ServiceConfig;

import io.norsafen.activity.driving_history.AldeNexDownloadActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.ApiResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public final class AldeNexDownloadContinuation implements Continuation {
    public final int actionId;
    public final AldeNexDownloadActivity activity;

    public AldeNexDownloadContinuation(AldeNexDownloadActivity aldeNexDownloadActivity, int i) {
        this.actionId = i;
        this.activity = aldeNexDownloadActivity;
    }

    @Override
    public final Object then(Task task) {
        switch (this.actionId) {
            case 0:
                // Start date picked; keep the range within one month by moving the end date
                AldeNexDownloadActivity aldeNexDownloadActivity = this.activity;
                int i = AldeNexDownloadActivity.DEFAULT_VALUE;
                aldeNexDownloadActivity.getClass();
                // The picked Calendar is changed below, but time is read first, so startDate keeps
                // the picked moment even when the end date is shifted.
                Calendar calendar = (Calendar) task.getResult();
                Date time = calendar.getTime();
                if (DateHelper.diffMonths(time, aldeNexDownloadActivity.endDate) > 0) {
                    aldeNexDownloadActivity.showToast(2131887001);
                    // Calendar fields 2, 11, 12, 13 and 14 are MONTH, HOUR_OF_DAY, MINUTE, SECOND
                    // and MILLISECOND. The new end is one month after the start at 23:59:59.000,
                    // so a start of 10 March gives an end of 10 April.
                    calendar.add(2, 1);
                    calendar.set(11, 23);
                    calendar.set(12, 59);
                    calendar.set(13, 59);
                    calendar.set(14, 0);
                    aldeNexDownloadActivity.endDate = calendar.getTime();
                    aldeNexDownloadActivity.binding.txtEndDate.setText(DateHelper.getYYYYDDMM(aldeNexDownloadActivity.getActivity(), aldeNexDownloadActivity.endDate));
                }
                // The start keeps the time of day of the picked Calendar and is not reset to
                // midnight here.
                aldeNexDownloadActivity.startDate = time;
                aldeNexDownloadActivity.binding.txtStartDate.setText(DateHelper.getYYYYDDMM(aldeNexDownloadActivity.getActivity(), aldeNexDownloadActivity.startDate));
                return null;
            case 1:
                // End date picked; keep the range within one month by moving the start date
                AldeNexDownloadActivity aldeNexDownloadActivity2 = this.activity;
                aldeNexDownloadActivity2.getClass();
                Calendar calendar2 = (Calendar) task.getResult();
                // The end is moved to the last second of its day before the gap is checked.
                calendar2.set(11, 23);
                calendar2.set(12, 59);
                calendar2.set(13, 59);
                calendar2.set(14, 0);
                aldeNexDownloadActivity2.endDate = calendar2.getTime();
                if (DateHelper.diffMonths(aldeNexDownloadActivity2.startDate, calendar2.getTime()) > 0) {
                    aldeNexDownloadActivity2.showToast(2131887001);
                    // The new start is one month before the end at 00:00:00.000, so an end of 20
                    // May gives a start of 20 April. endDate is unaffected because getTime already
                    // returned a separate Date.
                    calendar2.add(2, -1);
                    calendar2.set(11, 0);
                    calendar2.set(12, 0);
                    calendar2.set(13, 0);
                    calendar2.set(14, 0);
                    aldeNexDownloadActivity2.startDate = calendar2.getTime();
                    aldeNexDownloadActivity2.binding.txtStartDate.setText(DateHelper.getYYYYDDMM(aldeNexDownloadActivity2.getActivity(), aldeNexDownloadActivity2.startDate));
                }
                aldeNexDownloadActivity2.binding.txtEndDate.setText(DateHelper.getYYYYDDMM(aldeNexDownloadActivity2.getActivity(), aldeNexDownloadActivity2.endDate));
                return null;
            case 2:
                AldeNexDownloadActivity aldeNexDownloadActivity3 = this.activity;
                aldeNexDownloadActivity3.getClass();
                // Index 0 selects every purpose as "*", and indexes 1 to 3 select "100", "200" and
                // "300". Any other index leaves purposeCode unchanged.
                switch (((Integer) task.getResult()).intValue()) {
                    case 0:
                        aldeNexDownloadActivity3.purposeCode = "*";
                        break;
                    case 1:
                        aldeNexDownloadActivity3.purposeCode = "100";
                        break;
                    case 2:
                        aldeNexDownloadActivity3.purposeCode = "200";
                        break;
                    case 3:
                        aldeNexDownloadActivity3.purposeCode = "300";
                        break;
                }
                aldeNexDownloadActivity3.initViews();
                return null;
            default:
                AldeNexDownloadActivity aldeNexDownloadActivity4 = this.activity;
                aldeNexDownloadActivity4.getClass();
                // The response data is read as a Map whose "url" entry is a path appended to the
                // current server base.
                Map map = (Map) ((ApiResponse) task.getResult()).getData();
                String str = ServiceConfig.getCurrentApiPaths().server + ((String) map.get("url"));
                // 47 is the '/' character, so the file name is the text after the last slash:
                // ".../files/trip.csv" gives "trip.csv". With no slash, the whole string is used.
                String substring = str.substring(str.lastIndexOf(47) + 1);
                Uri parse = Uri.parse(str);
                DownloadManager downloadManager = (DownloadManager) aldeNexDownloadActivity4.getSystemService("download");
                DownloadManager.Request title = new DownloadManager.Request(parse).setTitle(aldeNexDownloadActivity4.getString(2131887303));
                title.setDescription(aldeNexDownloadActivity4.getString(2131886574));
                // Visibility 1 keeps the system notification shown while downloading and after
                // completion.
                title.setNotificationVisibility(1);
                title.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, substring);
                // enqueue returns the download id, which is stored in the timestamp field.
                aldeNexDownloadActivity4.timestamp = downloadManager.enqueue(title);
                // Logs the range length as the day count DateHelper.diffDays gives for the end and
                // start times.
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_trip_setting_d_f", "duration", Integer.valueOf(DateHelper.diffDays(aldeNexDownloadActivity4.endDate.getTime(), aldeNexDownloadActivity4.startDate.getTime())));
                return null;
        }
    }
}
