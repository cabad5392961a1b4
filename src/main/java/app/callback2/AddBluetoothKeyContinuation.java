/*
 * Bolts continuation for adding a Bluetooth key, with two modes chained together. Mode 0 receives
 * the list position of the device the user chose and asks the server to validate that device's MAC
 * address as a bluetooth-key serial; on success it chains a mode 1 instance on the UI thread. Mode
 * 1 stores the validated MAC and serial on the activity, moves it to BK_REGISTERING and sends the
 * add request to the key device.
 */
package app.callback2;

import io.norsafen.activity.AddBluetoothKeyActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.NodeSerialValidation;

import app.api.MainApi;
import app.bus.VocLogger;
import app.settings.listeners.TaskContinuation;

import bolts.Continuation;
import bolts.Task;

public final class AddBluetoothKeyContinuation implements Continuation {
    public final int mode;
    public final AddBluetoothKeyActivity activity;

    public AddBluetoothKeyContinuation(AddBluetoothKeyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final Object then(Task task) {
        final AddBluetoothKeyActivity activity = this.activity;

        // mode 0 handles the chosen device, any other mode the validated serial
        switch (this.mode) {
            case 0:
                // A failed or cancelled pick closes the screen only when devices had been found;
                // with an empty scannedDevices list the activity stays open.
                if (task.isFaulted() || task.isCancelled()) {
                    if (!activity.scannedDevices.isEmpty()) {
                        activity.finish();
                    }
                    break;
                }

                // The result is an index into scannedDevices, so it must be in range of that list;
                // for example, position 2 reads the third scanned device.
                final int position = (Integer) task.getResult();

                VocLogger.info("ACT_ABK", "position=" + position);

                final String macAddr = ((AddBluetoothKeyActivity.ScannedDevice) activity.scannedDevices.get(position)).getMacAddress();

                MainApi
                        .getNodeSerialValidation(null, macAddr, "bluetooth-key")
                        .onSuccessTask(new AddBluetoothKeyContinuation(activity, 1), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), false))
                        .continueWith(new TaskContinuation(17, activity, macAddr), Task.UI_THREAD_EXECUTOR);
                break;
            default:
                final NodeSerialValidation serialInfo = (NodeSerialValidation) task.getResult();

                VocLogger.info("ACT_ABK", serialInfo.toString());

                activity.macAddr = serialInfo.getMacAddr();
                activity.serial = serialInfo.getSerial();

                activity.showProgress();
                // The state is set before onStateChanged so that the refresh already sees
                // BK_REGISTERING.
                activity.state = AddBluetoothKeyActivity.BluetoothKeyState.BK_REGISTERING;

                VocLogger.info("ACT_ABK", "state set BK_REGISTERING");

                activity.onStateChanged();

                // The add request pairs the key device's own address with the MAC returned by the
                // server, which was stored on the activity just above.
                ALinkUtils.SmartKeyUtils.belroLixAddReq(activity.keyDevice.getAddr(), activity.macAddr);
                break;
        }
        return null;
    }
}
