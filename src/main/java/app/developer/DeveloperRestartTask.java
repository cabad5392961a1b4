/*
 * Runs one step of an app restart or shutdown sequence as a Bolts continuation, with the step
 * chosen by the constructor argument. Steps 1 to 3 show progress, ask the main service to stop,
 * and then schedule a second instance of this class on the UI thread after 500 ms. That second
 * instance finishes the activity stack and kills the process. Step 0 instead relaunches the
 * package's launch activity in a fresh task and exits the VM.
 */
package app.developer;

import bolts.Continuation;
import bolts.Task;

import android.content.Intent;
import android.content.pm.PackageManager;

import io.norsafen.activity.setting.developer.DeveloperSettingsActivity;
import io.norsafen.service.MainService;

public final class DeveloperRestartTask implements Continuation {
    /**
     * Selects the branch in then: 0 relaunches, 1 to 3 stop the service and schedule a kill, and
     * 4, 5 or any other value kills at once.
     */
    public final int step;

    public final DeveloperSettingsActivity activity;

    public DeveloperRestartTask(DeveloperSettingsActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Object then(Task task) {
        DeveloperSettingsActivity activity = this.activity;
        switch (step) {
            case 0:
                activity.hideProgress();
                PackageManager packageManager = activity.getPackageManager();
                Intent intent = packageManager.getLaunchIntentForPackage(activity.getPackageName());
                // makeRestartActivityTask clears the existing task and makes the launch component
                // its root, so the app reappears after System.exit below.
                intent = Intent.makeRestartActivityTask(intent.getComponent());
                activity.startActivity(intent);
                System.exit(0);
                break;

            case 1:
                activity.showProgress();
                MainService.stopMainService(activity.getActivity());
                // The kill is deferred 500 ms after the stop request, and the follow-up runs on
                // the UI thread, where finishAffinity is called.
                Task.delay(500L).onSuccess(new DeveloperRestartTask(activity, 4), Task.UI_THREAD_EXECUTOR);
                break;

            case 2:
                activity.showProgress();
                MainService.stopMainService(activity.getActivity());
                // Step 6 has no case of its own and falls to default, which does the same as steps
                // 4 and 5.
                Task.delay(500L).onSuccess(new DeveloperRestartTask(activity, 6), Task.UI_THREAD_EXECUTOR);
                break;

            case 3:
                activity.showProgress();
                MainService.stopMainService(activity.getActivity());
                Task.delay(500L).onSuccess(new DeveloperRestartTask(activity, 5), Task.UI_THREAD_EXECUTOR);
                break;

            case 4:
                // Closes this activity and those below it in the task before the process is
                // killed.
                activity.finishAffinity();
                android.os.Process.killProcess(android.os.Process.myPid());
                break;

            case 5:
                activity.finishAffinity();
                android.os.Process.killProcess(android.os.Process.myPid());
                break;

            default:
                activity.finishAffinity();
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
        }
        return null;
    }
}
