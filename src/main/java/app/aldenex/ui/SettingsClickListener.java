/*
 * Routes clicks on the trip settings screen by action id. The actions close the screen, show a
 * description dialog, toggle recording, open the record period or driving purpose bottom sheet, or
 * open the download screen. Each sheet is built fresh on every click, and its radio group is
 * preselected from tripConfig. Its confirm button gets a PeriodPurposeClickListener that writes
 * the new code back and saves. Ids other than 0 to 4 open the download screen.
 */
package app.aldenex.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callback2.BottomSheetDismissListener;

import io.norsafen.R;
import io.norsafen.activity.driving_history.AldeNexDownloadActivity;
import io.norsafen.activity.driving_history.AldeNexSettingsActivity;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.DescriptionDialog;

public final class SettingsClickListener implements View.OnClickListener {
    public final int actionId;
    public final AldeNexSettingsActivity activity;

    public SettingsClickListener(AldeNexSettingsActivity aldeNexSettingsActivity, int i) {
        this.actionId = i;
        this.activity = aldeNexSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                new DescriptionDialog(this.activity.getActivity()).descriptionDialog(2131887309, 2131886575);
                return;
            case 2:
                AldeNexSettingsActivity aldeNexSettingsActivity = this.activity;
                // The clicked view is cast to SwitchCompat, so this id must only be attached to a
                // switch; any other view type throws ClassCastException.
                aldeNexSettingsActivity.onEnableClick((SwitchCompat) view);
                return;
            case 3:
                // Record period bottom sheet, preselecting the current period
                AldeNexSettingsActivity aldeNexSettingsActivity2 = this.activity;
                // Each click creates a new dialog with its own radio group, so nothing from an
                // earlier sheet is reused.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(aldeNexSettingsActivity2.getActivity(), 2131951916);
                bottomSheetDialog.setContentView((int) R.layout.bottom_sheet_settings_period);
                // In the period sheet, the buttons rd0, rd2, rdBtnOption, rdBtn1 and rdBtn2
                // correspond to codes "100" to "500" in that order.
                RadioGroup radioGroup = (RadioGroup) bottomSheetDialog.findViewById(R.id.rdgOption);
                ((RadioButton) bottomSheetDialog.findViewById(R.id.rdBtnOption)).setText("1" + aldeNexSettingsActivity2.getString(2131886760));
                ((RadioButton) bottomSheetDialog.findViewById(R.id.rdBtn1)).setText("5" + aldeNexSettingsActivity2.getString(2131886760));
                ((RadioButton) bottomSheetDialog.findViewById(R.id.rdBtn2)).setText("10" + aldeNexSettingsActivity2.getString(2131886760));
                String recordPeriodCd = aldeNexSettingsActivity2.tripConfig.getRecordPeriodCd();
                // The getClass() call throws NullPointerException before any matching when the
                // record period code is null.
                recordPeriodCd.getClass();
                char c = 65535;
                // This is a switch on a String: the hash picks a candidate and equals confirms it.
                // c ends as 0 to 4 for "100" to "500", or stays 65535 when nothing matches.
                switch (recordPeriodCd.hashCode()) {
                    case 48625:
                        if (recordPeriodCd.equals("100")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 49586:
                        if (recordPeriodCd.equals("200")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 50547:
                        if (recordPeriodCd.equals("300")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 51508:
                        if (recordPeriodCd.equals("400")) {
                            c = 3;
                            break;
                        }
                        break;
                    case 52469:
                        if (recordPeriodCd.equals("500")) {
                            c = 4;
                            break;
                        }
                        break;
                }
                // An unknown code matches no case, so the sheet opens with no option checked.
                switch (c) {
                    case 0:
                        radioGroup.check(R.id.rd0);
                        break;
                    case 1:
                        radioGroup.check(R.id.rd2);
                        break;
                    case 2:
                        radioGroup.check(R.id.rdBtnOption);
                        break;
                    case 3:
                        radioGroup.check(R.id.rdBtn1);
                        break;
                    case 4:
                        radioGroup.check(R.id.rdBtn2);
                        break;
                }
                // The confirm button passes this dialog and radio group to
                // PeriodPurposeClickListener with action 0, which reads the checked id, dismisses
                // the sheet and saves the period.
                bottomSheetDialog.findViewById(R.id.tvPopupOk).setOnClickListener(new PeriodPurposeClickListener(aldeNexSettingsActivity2, bottomSheetDialog, radioGroup, 0));
                bottomSheetDialog.findViewById(R.id.tvPopupCancel).setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog, 1));
                bottomSheetDialog.show();
                return;
            case 4:
                // Driving purpose bottom sheet, preselecting the current purpose
                AldeNexSettingsActivity aldeNexSettingsActivity3 = this.activity;
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(aldeNexSettingsActivity3.getActivity(), 2131951916);
                bottomSheetDialog2.setContentView((int) R.layout.bottom_sheet_settings_purpose);
                // The purpose sheet reuses the ids rd0, rd2 and rdBtnOption for codes "100", "200"
                // and "300".
                RadioGroup radioGroup2 = (RadioGroup) bottomSheetDialog2.findViewById(R.id.rdgOption);
                String drivingPurposeCd = aldeNexSettingsActivity3.tripConfig.getDrivingPurposeCd();
                drivingPurposeCd.getClass();
                char c2 = 65535;
                // Uses the same hash-then-equals dispatch as the period sheet, limited to three
                // codes. c2 stays 65535 for any other value, which leaves nothing checked.
                switch (drivingPurposeCd.hashCode()) {
                    case 48625:
                        if (drivingPurposeCd.equals("100")) {
                            c2 = 0;
                            break;
                        }
                        break;
                    case 49586:
                        if (drivingPurposeCd.equals("200")) {
                            c2 = 1;
                            break;
                        }
                        break;
                    case 50547:
                        if (drivingPurposeCd.equals("300")) {
                            c2 = 2;
                            break;
                        }
                        break;
                }
                switch (c2) {
                    case 0:
                        radioGroup2.check(R.id.rd0);
                        break;
                    case 1:
                        radioGroup2.check(R.id.rd2);
                        break;
                    case 2:
                        radioGroup2.check(R.id.rdBtnOption);
                        break;
                }
                // Action id 1 makes PeriodPurposeClickListener apply the purpose mapping instead
                // of the period mapping.
                bottomSheetDialog2.findViewById(R.id.tvPopupOk).setOnClickListener(new PeriodPurposeClickListener(aldeNexSettingsActivity3, bottomSheetDialog2, radioGroup2, 1));
                bottomSheetDialog2.findViewById(R.id.tvPopupCancel).setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog2, 2));
                bottomSheetDialog2.show();
                return;
            default:
                AldeNexSettingsActivity aldeNexSettingsActivity4 = this.activity;
                // Logs the tap, then starts AldeNexDownloadActivity with no extras.
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_trip_setting_d");
                aldeNexSettingsActivity4.startActivity(new Intent(aldeNexSettingsActivity4.getActivity(), AldeNexDownloadActivity.class));
                return;
        }
    }
}
