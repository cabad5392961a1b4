/*
 * Lets the user pick a download period and a driving purpose, then requests the spreadsheet link
 * for them. The period is held in startDate and endDate and the purpose in purposeCode, and
 * initViews shows all three. The preset buttons rewrite startDate directly. The date pickers, the
 * purpose picker and the download request finish through AldeNexDownloadContinuation on the UI
 * thread, with codes 0 (start date), 1 (end date), 2 (purpose) and 3 (download result), and each
 * continuation is given this activity.
 */
package io.norsafen.activity.driving_history;

import android.os.Bundle;
import android.view.View;

import app.aldenex.ui.AldeNexDownloadContinuation;
import app.api.MainApi;
import app.base.BaseActivity;
import app.callback2.MultiActionClickListener2;
import app.popup.DialogBuilder;
import app.ui.binding.DownloadPeriodBinding;

import bolts.Task;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.DateHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Downloads the trip records of a period (at most one month) and driving purpose as a spreadsheet
 * file, through the system download manager.
 */
public class AldeNexDownloadActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public DownloadPeriodBinding binding;

    /**
     * The preset buttons set this to midnight at the start of a day.
     */
    public Date startDate;

    /**
     * Starts at 23:59:59.000 of today; see endOfDay.
     */
    public Date endDate;

    /** "*" for every purpose, else "100" private, "200" business, "300" commute. */
    public String purposeCode = "*";

    /** The download manager's id of the last enqueued file. */
    public long timestamp;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DownloadPeriodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The period starts as the last seven days up to the end of today.
        endDate = endOfDay(Calendar.getInstance()).getTime();
        // endDate must be set first, because daysBefore counts back from it. With the end on the
        // 20th, seven days back gives midnight of the 13th, so the range spans eight calendar
        // days.
        startDate = daysBefore(7);

        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 17));
        // One listener serves all eight buttons; onClick tells them apart by identity.
        View[] buttons = {binding.btn7d, binding.btn10d, binding.btn15d, binding.btn1m, binding.btnStartDate,
                binding.btnEndDate, binding.btnPurpose, binding.btnDownload};
        for (View button : buttons) {
            button.setOnClickListener(this);
        }
        initViews();
    }

    /**
     * Moves the given calendar in place to 23:59:59 with milliseconds cleared, and returns it for
     * chaining.
     */
    private static Calendar endOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** The start of the day that lies the given number of days before the end date. */
    private Date daysBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        // Calendar arithmetic crosses month ends: the 3rd of March minus seven days lands on the
        // 24th of February in a non-leap year.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The order matches the codes "*", "100", "200", "300", so a code's index picks its label.
     */
    private String[] purposeNames() {
        return new String[]{getString(R.string.driving_history_all), getString(R.string.driving_history_private),
                getString(R.string.driving_history_business), getString(R.string.driving_history_commute)};
    }

    /**
     * Shows the chosen period and purpose.
     */
    public void initViews() {
        binding.txtStartDate.setText(DateHelper.getYYYYDDMM(getActivity(), startDate));
        binding.txtEndDate.setText(DateHelper.getYYYYDDMM(getActivity(), endDate));
        int index = Arrays.asList("*", "100", "200", "300").indexOf(purposeCode);
        // An unknown code gives index -1, which Math.max turns into 0, the label for every
        // purpose.
        binding.txtPurpose.setText(purposeNames()[Math.max(index, 0)]);
    }

    @Override
    public void onClick(View view) {
        // Both date pickers offer years from ten years back up to this year.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        if (view == binding.btn7d) {
            startDate = daysBefore(7);
            initViews();
        } else if (view == binding.btn10d) {
            startDate = daysBefore(10);
            initViews();
        } else if (view == binding.btn15d) {
            startDate = daysBefore(15);
            initViews();
        } else if (view == binding.btn1m) {
            Calendar calendar = Calendar.getInstance();
            // daysBefore(0) is midnight of the end date's day. One month back from the 31st of
            // March lands on the last day of February, as Calendar clamps the day.
            calendar.setTime(daysBefore(0));
            calendar.add(Calendar.MONTH, -1);
            startDate = calendar.getTime();
            initViews();
        } else if (view == binding.btnStartDate) {
            new DialogBuilder().showDatePickerYYYYMMDD(getActivity(), R.string.driving_history_start_date, R.string.driving_history_period_limit, startDate, thisYear - 10, thisYear)
                    .onSuccess(new AldeNexDownloadContinuation(this, 0), Task.UI_THREAD_EXECUTOR);
        } else if (view == binding.btnEndDate) {
            new DialogBuilder().showDatePickerYYYYMMDD(getActivity(), R.string.driving_history_end_date, R.string.driving_history_period_limit, endDate, thisYear - 10, thisYear)
                    .onSuccess(new AldeNexDownloadContinuation(this, 1), Task.UI_THREAD_EXECUTOR);
        } else if (view == binding.btnPurpose) {
            // An unknown code preselects the first entry, every purpose.
            int index = Arrays.asList("*", "100", "200", "300").indexOf(purposeCode);
            DialogBuilder.showWheelPicker(getActivity(), R.string.driving_history_select_purpose, purposeNames(), Math.max(index, 0))
                    .onSuccess(new AldeNexDownloadContinuation(this, 2), Task.UI_THREAD_EXECUTOR);
        } else if (view == binding.btnDownload) {
            // "*" is sent as the three purpose codes; any other code is sent alone.
            List<String> purposes = "*".equals(purposeCode)
                    ? new ArrayList<>(Arrays.asList("100", "200", "300")) : new ArrayList<>(Arrays.asList(purposeCode));
            // Progress is shown before the request goes out. The period is sent as epoch
            // milliseconds from Date.getTime.
            showProgress();
            // The request takes the period, the device time zone and the purposes.
            MainApi.getExcelUrl(startDate.getTime(), endDate.getTime(), TimeZone.getDefault().getID(), purposes)
                    .onSuccess(new AldeNexDownloadContinuation(this, 3), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
        }
    }
}
