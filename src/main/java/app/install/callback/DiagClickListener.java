/*
 * Dispatches clicks on the diagnosis screen by a fixed mode, reading and writing that activity's
 * fields directly. Mode 0 and any unlisted value store the wire mask and open verification, 1
 * closes the screen, and 2 and 3 record the mode and resend the config request with the current
 * mask.
 */
package app.install.callback;

import android.view.View;

import io.norsafen.activity.installer.InstallDiagActivity;
import io.norsafen.activity.installer.InstallVerifyActivity;

public final class DiagClickListener implements View.OnClickListener {

    public final int mode;
    public final InstallDiagActivity activity;

    public DiagClickListener(InstallDiagActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:
                // The mask is written into the shared config first so the verification screen
                // receives it.
                activity.buttonConfig.setWire(activity.wireMask);
                InstallVerifyActivity.startActivity(activity.getActivity(), activity.node, activity.buttonConfig);
                break;

            case 1:
                activity.finish();
                break;

            case 2:
                // Mode 2 also clears the message and hides the description, while mode 3 resends
                // without touching either.
                activity.mode = 2;
                activity.binding.tvMessage.setText("");
                activity.sendConfigRequest(activity.wireMask);
                activity.binding.llDiagDesc.setVisibility(View.GONE);
                break;

            case 3:
                activity.mode = 3;
                activity.sendConfigRequest(activity.wireMask);
                break;

            default:
                activity.buttonConfig.setWire(activity.wireMask);
                InstallVerifyActivity.startActivity(activity.getActivity(), activity.node, activity.buttonConfig);
        }


    }
}
