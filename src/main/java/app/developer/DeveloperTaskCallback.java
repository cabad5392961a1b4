/*
 * Runs one of several small follow-ups as a Bolts continuation, chosen by kind, with target cast
 * to a different type per kind and value reused as its integer argument. Kind 0 switches the
 * server target. Kinds 1 to 3 update a progress bar, cancel a notification, or refresh an adapter
 * row. The default reads the previous task's InstallLogOBD result and shows the install error
 * screen.
 */
package app.developer;

import app.bus.MessageEvent;
import app.callback2.SettingsListAdapter;
import app.config2.ServiceConfig;
import app.install.InstallUpdateListener;
import app.ui.binding.InstallProgressBinding;
import app.voc.VocInstallFragment;

import bolts.Continuation;
import bolts.Task;

import android.app.NotificationManager;

import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.activity.setting.developer.DeveloperSettingsActivity;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.InstallLogOBD;

public final class DeveloperTaskCallback implements Continuation {
    /**
     * 0 server switch on DeveloperSettingsActivity, 1 install progress, 2 notification cancel, 3
     * list row refresh, any other value shows the install log screen.
     */
    public final int kind;
    public final Object target;
    public final int value;

    public DeveloperTaskCallback(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object then(Task task) {
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                DeveloperSettingsActivity activity = (DeveloperSettingsActivity) target;
                activity.showProgress();
                // Value 0 selects "production", and any other value selects "dev"; for example,
                // value 1 gives "dev".
                String serverApiTarget = value == 0 ? "production" : "dev";
                PreferenceStore.putString("TAG_URL_SERVER_TARGET", serverApiTarget);
                ServiceConfig.setServerTarget(serverApiTarget);
                MessageEvent.post(4120, Boolean.TRUE);
                // Returns the delay task instead of null, so a continuation chained after this one
                // waits 500 ms.
                return Task.delay(500L);

            case 1:
                ((InstallProgressBinding) ((VocInstallFragment) target).binding).progressInstall.setProgress(value);
                return null;

            case 2:
                ((NotificationManager) target).cancel(value);
                return null;

            case 3:
                ((SettingsListAdapter) target).adapter.notifyItemChanged(value, "info");
                return null;

            default:
                InstallUpdateListener listener = (InstallUpdateListener) target;
                // Depends on the preceding task producing an InstallLogOBD; value is passed on as
                // the error code shown.
                InstallLogOBD logOBD = (InstallLogOBD) task.getResult();
                InfoInstallScreenActivity activity2 = listener.installScreen;
                activity2.fragmentFour.setLogFileName(logOBD.getLogFileName());
                activity2.fragmentFour.setLogFilePath(logOBD.getLogFilePath());
                activity2.fragmentFour.setErrorCode(value);
                activity2.showFragment(activity2.fragmentFour, false, false);
                return null;
        }
    }
}
