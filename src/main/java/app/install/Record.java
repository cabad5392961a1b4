package app.install;

import bolts.Continuation;
import bolts.Task;

import app.api.AuthApi;
import app.bus.MessageEvent;
import db.CarRepository;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;

/**
 * Steps after an installation update's log was uploaded: 0 fetches the car again after a
 * successful FBP update, 1 stores it and shows the install summary for viewing, and any other
 * mode (a failed BP update) shows the retry screen.
 */
public final class Record implements Continuation {
    public final InstallUpdateListener listener;
    public final int mode;

    public Record(InstallUpdateListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public Object then(Task task) {
        InfoInstallScreenActivity screen = listener.installScreen;
        switch (mode) {
            case 0:
                // The returned task is what mode 1 is later handed.
                return AuthApi.getVehicle(screen.car.getCarNum());
            case 1:
                // The cast throws unless the previous step's result is an ApiResponse holding
                // CarData.
                CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
                MessageEvent.post(4098);
                screen.hideProgress();
                // Switched to viewing before it is shown, so the summary opens read-only.
                screen.categoryFragment.setViewer(true);
                screen.showFragment(screen.categoryFragment, false, false);
                return null;
            default:
                // Every mode other than 0 and 1 ends here.
                screen.hideProgress();
                screen.showFragment(screen.fragmentFive, false, false);
                return null;
        }
    }
}
