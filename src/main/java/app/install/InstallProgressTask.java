/*
 * A Bolts continuation whose step number picks one stage of the install flow, reaching the screen
 * through the InstallUpdateListener's installScreen field. Step 0 shows progress and reports
 * status "200". Step 1 hides progress, saves that status to the cached car, posts event 4098 and
 * shows a dialog whose success runs step 4, which only finishes. Step 2 shows the fifth fragment,
 * step 3 stores car data from an API response and finishes, and any other step just finishes.
 */
package app.install;

import app.api.InfoApi;
import app.bus.MessageEvent;
import db.CarRepository;
import app.popup.DialogBuilder;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;

public final class InstallProgressTask implements Continuation {

    public final int step;
    /**
     * installScreen is read from the host each time a step runs, not captured at construction.
     */
    public final InstallUpdateListener host;

    public InstallProgressTask(InstallUpdateListener host, int step) {
        this.step = step;
        this.host = host;
    }

    @Override
    public final Object then(Task task) {
        switch (step) {
            case  0:
                InfoInstallScreenActivity activity0 = host.installScreen;
                activity0.showProgress(activity0.getString(R.string.message_request_code200));
                // Returning the API task lets an onSuccessTask chain wait for the server before
                // step 1 runs.
                return InfoApi.updateInstallStatusCode(activity0.car.getCarNum(),
                        activity0.node.getSerial(),
                        "200");
            case  1:
                InfoInstallScreenActivity activity1 = host.installScreen;
                // Hides the progress that step 0 showed before the dialog appears.
                activity1.hideProgress();

                activity1.car.getInfoNode().setInstallStatusCd("200");
                CarRepository.updateCar(activity1.car);
                MessageEvent.post(4098);

                DialogBuilder.create(activity1.getActivity())
                        .setTitle(R.string.send_voc)
                        .setMessage(R.string.complete_gde_message)
                        .setPositiveButton(2131887127)
                        .show()
                        .onSuccess(new InstallProgressTask(host, 4),
                                    Task.UI_THREAD_EXECUTOR);
                return null;
            case  2:
                InfoInstallScreenActivity activity2 = host.installScreen;
                activity2.showFragment(activity2.fragmentFive, false, false);
                return null;
            case  3:
                // The previous task must hold an ApiResponse of CarData; any other result type
                // throws.
                CarData car = ((ApiResponse<CarData>) task.getResult()).getData();
                CarRepository.updateCar(car);
                MessageEvent.post(4098);

                host.installScreen.finish();
                return null;
            default:
                host.installScreen.finish();
                return null;
        }
    }
}
