/*
 * Applies the choice from a settings bottom sheet when its confirm button is tapped. Action id 0
 * handles the record period sheet and any other id handles the driving purpose sheet. Each path
 * dismisses the dialog, maps the checked radio button to a code in tripConfig, logs an analytics
 * event with a readable label and calls saveTripSettings. Both sheet layouts reuse the same radio
 * ids, so only the action id decides which mapping applies.
 */
package app.aldenex.ui;

import app.text.StringUtils2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.norsafen.R;
import io.norsafen.activity.driving_history.AldeNexSettingsActivity;
import io.norsafen.util.AnalyticsLogger;

public final class PeriodPurposeClickListener implements View.OnClickListener {
    public final int actionId;
    public final AldeNexSettingsActivity activity;
    public final BottomSheetDialog dialog;
    public final RadioGroup radioGroup;

    public PeriodPurposeClickListener(AldeNexSettingsActivity aldeNexSettingsActivity, BottomSheetDialog bottomSheetDialog, RadioGroup radioGroup, int i) {
        this.actionId = i;
        this.activity = aldeNexSettingsActivity;
        this.dialog = bottomSheetDialog;
        this.radioGroup = radioGroup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AldeNexSettingsActivity aldeNexSettingsActivity = this.activity;
                AppCompatDialog appCompatDialog = this.dialog;
                RadioGroup radioGroup = this.radioGroup;
                appCompatDialog.dismiss();
                // getCheckedRadioButtonId returns -1 when nothing is checked. Then no branch
                // matches, the stored code stays as it was, and the event is logged with a null
                // label.
                int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // Label for the log event and code for the chosen record period
                String string = null;
                if (checkedRadioButtonId == R.id.rd0) {
                    string = aldeNexSettingsActivity.getString(2131886168);
                    aldeNexSettingsActivity.tripConfig.setRecordPeriodCd("100");
                } else if (checkedRadioButtonId == R.id.rd2) {
                    string = aldeNexSettingsActivity.getString(2131887267);
                    aldeNexSettingsActivity.tripConfig.setRecordPeriodCd("200");
                } else if (checkedRadioButtonId == R.id.rdBtnOption) {
                    // StringUtils2.withUnit joins the count with the unit string for the label.
                    // Codes "300", "400" and "500" go with counts 1, 5 and 10 of that unit.
                    string = StringUtils2.withUnit("1", aldeNexSettingsActivity.getString(2131886760));
                    aldeNexSettingsActivity.tripConfig.setRecordPeriodCd("300");
                } else if (checkedRadioButtonId == R.id.rdBtn1) {
                    string = StringUtils2.withUnit("5", aldeNexSettingsActivity.getString(2131886760));
                    aldeNexSettingsActivity.tripConfig.setRecordPeriodCd("400");
                } else if (checkedRadioButtonId == R.id.rdBtn2) {
                    string = StringUtils2.withUnit("10", aldeNexSettingsActivity.getString(2131886760));
                    aldeNexSettingsActivity.tripConfig.setRecordPeriodCd("500");
                }
                AnalyticsLogger.postLogEvent("switch_vehicle_setting_trip_setting_i", "interval", string);
                // saveTripSettings runs on every path, including when no option matched.
                aldeNexSettingsActivity.saveTripSettings();
                return;
            default:
                AldeNexSettingsActivity aldeNexSettingsActivity2 = this.activity;
                AppCompatDialog appCompatDialog2 = this.dialog;
                RadioGroup radioGroup2 = this.radioGroup;
                appCompatDialog2.dismiss();
                int checkedRadioButtonId2 = radioGroup2.getCheckedRadioButtonId();
                // Label for the log event and code for the chosen driving purpose
                String string2 = null;
                // The purpose codes are "100" for rd0, "200" for rd2 and "300" for rdBtnOption,
                // matching the preselection in SettingsClickListener.
                if (checkedRadioButtonId2 == R.id.rd0) {
                    string2 = aldeNexSettingsActivity2.getString(2131887095);
                    aldeNexSettingsActivity2.tripConfig.setDrivingPurposeCd("100");
                } else if (checkedRadioButtonId2 == R.id.rd2) {
                    string2 = aldeNexSettingsActivity2.getString(2131886323);
                    aldeNexSettingsActivity2.tripConfig.setDrivingPurposeCd("200");
                } else if (checkedRadioButtonId2 == R.id.rdBtnOption) {
                    string2 = aldeNexSettingsActivity2.getString(2131886624);
                    aldeNexSettingsActivity2.tripConfig.setDrivingPurposeCd("300");
                }
                // An unchecked group leaves string2 null, so the purpose event is logged without a
                // label.
                AnalyticsLogger.postLogEvent("switch_vehicle_setting_trip_setting_p", "purpose", string2);
                aldeNexSettingsActivity2.saveTripSettings();
                return;
        }
    }
}
