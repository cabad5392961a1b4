/*
 * One Bolts continuation class whose step number picks which stage of the install screen's flows
 * it runs, so chains are built by linking instances with different steps. After the lookup for
 * feature "01", steps 2, 3 and 4 store its latest firmware, fetch and store the one for "02", then
 * show the first fragment and re-register the device node. Step 0 reports status "200" to the
 * server, and step 1 saves it locally and shows a completion dialog whose confirmation runs step
 * 5, which finishes the activity. Any other step stores car data from an API response and
 * finishes.
 */
package app.install;

import app.bus.MessageEvent;
import db.CarRepository;
import app.api.InfoApi;
import app.popup.DialogBuilder;

import bolts.Continuation;
import bolts.Task;

import io.norsafen.R;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.LatestFirmwareResponse;

public final class InfoInstallTask implements Continuation {

    /**
     * Fixed per instance; steps 0 to 5 have their own branches and any other value falls to
     * default.
     */
    public final int step;
    public final InfoInstallScreenActivity activity;

    public InfoInstallTask(InfoInstallScreenActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final Object then(Task task) {
        // The step decides the branch, not the incoming task; only steps 2 and 3 and default read
        // the task, and each casts its result.
        switch (step) {
            case  0:
                // Returning the API task lets an onSuccessTask caller wait for the status update
                // before running the next step.
                return InfoApi.updateInstallStatusCode(activity.car.getCarNum(),
                        activity.node.getSerial(),
                        "200");
            case  1:
                // The cached car is changed to match the reported status before it is saved and
                // event 4098 is posted.
                activity.car.getInfoNode().setInstallStatusCd("200");
                CarRepository.updateCar(activity.car);
                MessageEvent.post(4098);

                // The dialog's success continuation is a new step-5 task, so the activity finishes
                // only after the dialog task succeeds, on the UI thread.
                DialogBuilder.create(activity.getActivity())
                        .setTitle(R.string.title_report_completed)
                        .setMessage(R.string.message_report_completed)
                        .setPositiveButton(2131887127)
                        .show()
                        .onSuccess(new InfoInstallTask(activity, 5),
                                Task.UI_THREAD_EXECUTOR);
                return null;
            case  2: {
                // The previous task must hold a LatestFirmwareResponse; any other result type
                // throws ClassCastException.
                LatestFirmwareResponse result = (LatestFirmwareResponse) task.getResult();
                activity.node.getFeature("01").setLatestFirmwareVer(result.getFirmwareVer());
                activity.node.getFeature("01").setLatestFirmwareDisplayVer(result.getFirmwareDisplayVer());
                activity.node.getFeature("01").setLatestFirmwareAttach(result.getFileFullPath());
                // Returning the second lookup chains it, so step 3 receives the "02" response.
                return InfoApi.getLatestFirmware(activity.node.getDeviceId(), "02");
            }
            case  3: {
                LatestFirmwareResponse result = (LatestFirmwareResponse) task.getResult();
                activity.node.getFeature("02").setLatestFirmwareVer(result.getFirmwareVer());
                activity.node.getFeature("02").setLatestFirmwareDisplayVer(result.getFirmwareDisplayVer());
                activity.node.getFeature("02").setLatestFirmwareAttach(result.getFileFullPath());
                // Returns null, so the following onSuccess step receives a completed task with no
                // result.
                return null;
            }
            case  4:
                activity.showFragment(activity.fragmentOne, false, false);

                // Any node already registered under the same MAC address is removed before the
                // current node is set.
                AlObdNode tNode = (AlObdNode) ALinkUtils.getNode(activity.node.getMacAddr());
                if (tNode != null) {
                    ALink.removeNode(tNode);
                }

                ALinkUtils.setNode(activity.node);
                // The node is read back by MAC address; if it is null the activity moves back and
                // no listener is added.
                activity.obdNode = (AlObdNode) ALinkUtils.getNode(activity.node.getMacAddr());

                if (activity.obdNode == null) {
                    activity.moveToBack();
                } else {
                    activity.obdNode.addListener(activity.nodeListener);
                }
                return null;
            case  5:
                activity.finish();
                return null;
            default:
                // Reached for any step outside 0 to 5; the previous task must hold an ApiResponse
                // of CarData.
                CarData car = ((ApiResponse<CarData>) task.getResult()).getData();
                CarRepository.updateCar(car);
                MessageEvent.post(4098);

                activity.finish();
                return null;
        }
    }
}
