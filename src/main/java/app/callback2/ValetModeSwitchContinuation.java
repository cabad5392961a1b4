/*
 * Applies a successful valet mode switch to the local car record and reports it: mode 0 turns
 * valet mode off, and other modes turn it on. Both save the returned CarData through
 * CarRepository, log a share event with the node's serial and device id, post an analytics event,
 * show a toast, and post event 4098 with the car number.
 */
package app.callback2;

import app.base.BaseActivity;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.UsageLogger;
import bolts.Continuation;
import bolts.Task;
import io.norsafen.activity.MainActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Node;

public final class ValetModeSwitchContinuation implements Continuation {

    public final int mode;

    public final MainActivity activity;

    public final Node node;

    public ValetModeSwitchContinuation(MainActivity mainActivity, Node node, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.node = node;
    }

    @Override
    public final Object then(Task task) {
        Node node = this.node;
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The car comes from the response data, so the saved record holds the state the
                // server returned with valet mode set on top.
                CarData carData = (CarData) ((ApiResponse) task.getResult()).getData();
                carData.getAchakeyDeviceConfig().setValetMode(false);
                CarRepository.updateCar(carData);
                UsageLogger.logShareEvent(carData, "TEMP_COLLECT", node.getSerial(), node.getDeviceId());
                AnalyticsLogger.postLogEvent("switch_home_button_valet", "enable", Boolean.FALSE);
                baseActivity.showToast(2131886799);
                MessageEvent.post(4098, carData.getCarNum());
                return null;
            default:
                CarData carData2 = (CarData) ((ApiResponse) task.getResult()).getData();
                carData2.getAchakeyDeviceConfig().setValetMode(true);
                CarRepository.updateCar(carData2);
                // Only switching on also sends a valet mode request through ALinkUtils; switching
                // off is logged as TEMP_COLLECT and switching on as TEMP_INVITE.
                ALinkUtils.SmartKeyUtils.valetModeReq(carData2, true);
                UsageLogger.logShareEvent(carData2, "TEMP_INVITE", node.getSerial(), node.getDeviceId());
                AnalyticsLogger.postLogEvent("switch_home_button_valet", "enable", Boolean.TRUE);
                baseActivity.showToast(2131886799);
                MessageEvent.post(4098, carData2.getCarNum());
                return null;
        }
    }
}
