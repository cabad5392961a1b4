/*
 * Handles taps on the find-account screen, with one listener object per button and the action code
 * given at construction choosing the behaviour. Every case works only through state the activity
 * owns, such as its country list, view binding and picker launcher. A tap can close the screen,
 * open the country picker, save the chosen account for the login screen, or return to the top
 * lobby.
 */
package app.auth.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.activity.auth.FindAccountActivity;
import io.norsafen.activity.auth.LoginActivity;
import io.norsafen.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Click handler for the find-account screen; {@code action} selects what a click does.
 */
public final class FindAccountClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction: 0 closes the screen, 1 opens the country picker, 2 saves the checked
     * account and goes to login, and any other value goes to the lobby.
     */
    public final int action;
    public final FindAccountActivity activity;

    public FindAccountClickListener(FindAccountActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        FindAccountActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;

            case 1:
                List countryList = activity.countryList;
                if (countryList == null || countryList.isEmpty()) {
                    activity.requestCountryList();
                }
                // The field is read again after the request call. If it is still null, no picker
                // opens, while a non-null empty list still opens it.
                if (activity.countryList != null) {
                    Intent intent = new Intent(activity.getActivity(), SelectCountryActivity.class);
                    intent.putExtra("TAG_COUNTRY_LIST", new ArrayList(activity.countryList));
                    activity.countryPickerLauncher.launch(intent);
                    return;
                }
                return;

            case 2:
            {
                RadioGroup rgAccount = activity.binding.rgAccount;
                // Requires a checked button, since the view is looked up by the checked id.
                // FindAccountResultCallback checks the first radio button when it builds the list.
                RadioButton checkedButton = (RadioButton) rgAccount.findViewById(rgAccount.getCheckedRadioButtonId());
                PreferenceStore.setValue(activity, "TAG_REMEMBER_ID", Boolean.valueOf(true));
                // The tag is the account email that FindAccountResultCallback set on each radio
                // button, so the login screen receives that email together with the remember flag.
                PreferenceStore.setValue(activity, "TAG_EMAIL_ID", checkedButton.getTag());
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }

            default:
                activity.moveToTopLobby();
                return;
        }
    }
}
