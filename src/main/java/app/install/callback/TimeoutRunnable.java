/*
 * Runnable posted to fire after a wait, with its action chosen by the mode fixed at construction.
 */
package app.install.callback;

import java.io.Closeable;

import okhttp3.internal.Util;

import io.norsafen.R;
import io.norsafen.activity.installer.InstallDiagActivity;

import app.bus.VocLogger;

/**
 * Mode 0 handles the diagnosis config reply timeout; any other mode closes the target, which must
 * then be Closeable.
 */
public final class TimeoutRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public TimeoutRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final void run() {
        switch(mode) {

            case 0:
                InstallDiagActivity activity = (InstallDiagActivity) target;
                // Progress is hidden first so the screen is not left waiting once the config reply
                // has failed to arrive.
                activity.hideProgress();
                VocLogger.info("ACT_InstallDiag", "SysConfigRsp timeout");
                activity.binding.tvMessage.setText(activity.getString(R.string.err_device_reboot));
                break;

            default:
                // OkHttp's closeQuietly does nothing for null and swallows checked exceptions from
                // close, such as IOException.
                Util.closeQuietly((Closeable) target);
                break;
        }

    }
}
