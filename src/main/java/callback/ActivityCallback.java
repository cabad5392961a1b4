package callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.CapabilityInfo;

import io.norsafen.R;
import io.norsafen.activity.ChangePhoneNoActivity;
import io.norsafen.activity.VerifyPhoneNumActivity;
import io.norsafen.activity.WearSettingActivity;
import io.norsafen.view.CustomNavigationTabStrip;
import io.norsafen.vo.CountryCode;

/**
 * One callback class shared by several screens, its mode picks the role: 15 and 17 give the car
 * list tab titles (all, my, shared, company cars), 16 and 19 take a screen result (the picked
 * country, or a finished withdrawal), and 20 shows the watch settings once the watches with the
 * app are known.
 */
public final class ActivityCallback implements CustomNavigationTabStrip.TabStripAdapter,
        ActivityResultCallback<ActivityResult>, OnCompleteListener<CapabilityInfo> {

    public final Activity activity;
    public final int mode;

    public ActivityCallback(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // Always four tabs, one for each title getTitle can return.
        return 4;
    }

    @Override
    public String getTitle(int index) {
        // Index 0, and any index outside 1 to 3, falls to the all-cars title.
        switch (index) {
            case 1:
                return activity.getString(R.string.car_tab_my);
            case 2:
                return activity.getString(R.string.car_tab_shared);
            case 3:
                return activity.getString(R.string.car_tab_company);
            default:
                return activity.getString(R.string.car_tab_all);
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The country list answers a pick with result code 2700, not RESULT_OK.
        if (result.getResultCode() != 2700) {
            return;
        }
        // A result without data leaves country null, which outside mode 16 takes the withdrawal
        // path.
        Intent data = result.getData();
        CountryCode country = data == null ? null : (CountryCode) data.getSerializableExtra("TAG_COUNTRY");
        // Mode 16 belongs to ChangePhoneNoActivity, and a missing country is ignored there.
        if (mode == 16) {
            if (country != null) {
                ChangePhoneNoActivity screen = (ChangePhoneNoActivity) activity;
                screen.country = country;
                screen.updateCountryView();
            }
            return;
        }
        // Every other mode reaching here must come from VerifyPhoneNumActivity, or the cast
        // throws.
        VerifyPhoneNumActivity screen = (VerifyPhoneNumActivity) activity;
        if (country != null) {
            screen.country = country;
            screen.refreshCountryInfo();
        } else {
            // The member withdrew, so there is no account left to verify.
            screen.moveToTopLobby();
            screen.finish();
        }
    }

    @Override
    public void onComplete(Task<CapabilityInfo> task) {
        WearSettingActivity screen = (WearSettingActivity) activity;
        // A failed or empty capability lookup counts the same as no watch, so the settings are
        // hidden.
        boolean found = task.isSuccessful() && task.getResult() != null && !task.getResult().getNodes().isEmpty();
        // With a watch running the app its settings show; otherwise only the way to install it.
        int settings = found ? View.VISIBLE : View.GONE;
        screen.binding.btnConnectedCar.setVisibility(settings);
        screen.binding.btnCarSelect.setVisibility(settings);
        screen.binding.btnWearType1.setVisibility(settings);
        screen.binding.btnWearType2.setVisibility(settings);
        screen.binding.btnSwitchWearAppAutoOpen.setVisibility(settings);
        screen.binding.screenLayout.setVisibility(settings);
        // The install button takes the opposite visibility, so exactly one of the two shows.
        screen.binding.btnWearApp.setVisibility(found ? View.GONE : View.VISIBLE);
    }
}
