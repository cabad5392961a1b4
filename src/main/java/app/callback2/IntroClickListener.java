/*
 * Button handler for the intro update popups. Modes 0 and 1 open the app store page and then close
 * every activity in the task with finishAffinity; any other mode closes the task without opening
 * the store.
 */
package app.callback2;

import android.view.View;

import io.norsafen.activity.IntroActivity;
import io.norsafen.util.IntentUtils;

public final class IntroClickListener implements View.OnClickListener {
    private final int mode;
    private final IntroActivity activity;

    public IntroClickListener(IntroActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                IntentUtils.openAppStore(activity.getActivity());
                activity.finishAffinity();
                break;
            }

            case 1: {
                IntentUtils.openAppStore(activity.getActivity());
                activity.finishAffinity();
                break;
            }

            default: {
                activity.finishAffinity();
                break;
            }
        }
    }
}
