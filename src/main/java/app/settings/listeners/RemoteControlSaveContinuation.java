/*
 * Runs the step after a confirmation dialog or request task; type chooses the work, and the
 * meaning of target and flag changes with it. Type 0 finishes removing remote control from a car
 * on CarSettingsActivity. Type 1 reverts a RemoteControlSettingsActivity switch when the task
 * failed. Type 2 turns a map of car numbers into a member config upload, and any other type
 * refreshes MainService after posting event 4098. Type 2 returns the upload task, type 0 returns
 * null, and the rest pass the incoming task through.
 */
package app.settings.listeners;

import android.content.ContextWrapper;

import app.api.MainApi;
import app.appcheck.ContinuationDispatcher;
import app.bus.MessageEvent;
import db.CarRepository;
import app.callback.DispatchTask2;
import app.config2.MemberSession;
import app.popup.DialogBuilder;
import bolts.Continuation;
import bolts.Task;
import app.text.StringUtils2;

import io.norsafen.R;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.activity.setting.RemoteControlSettingsActivity;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.service.RenlaLixContinuation;
import io.norsafen.service.MainService;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CarData;
import io.norsafen.vo.ConfigRequest;
import io.norsafen.vo.Node;

import java.util.Map;

public final class RemoteControlSaveContinuation implements Continuation {

    /**
     * A CarSettingsActivity, RemoteControlSettingsActivity, Map or MainService, cast in then
     * according to type.
     */
    public final Object target;

    /**
     * For the type 0 built by CarSettingsClickListener it is isMyCar; for type 2 it decides
     * whether the member config is uploaded too.
     */
    public final boolean flag;

    public final int type;

    public RemoteControlSaveContinuation(ContextWrapper target, boolean flag, int type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * The Map constructor always means type 2.
     */
    public RemoteControlSaveContinuation(Map target, boolean flag) {
        this.type = 2;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        boolean z = flag;
        Object obj = target;
        switch (type) {
            case 0:
                CarSettingsActivity activity = (CarSettingsActivity) obj;
                // When flag is false the car is deleted at once. When it is true, cars without a
                // key node or not in valet super state are also deleted directly.
                if (z) {
                    if (!activity.carData.hasAchakeyNode()) {
                        activity.deleteCar();
                    } else if (!activity.carData.isValetModeSuper()) {
                        activity.deleteCar();
                    } else if (!io.norsafen.util.ClsUtil.isEncTypeEcc(activity.carData)) {
                        // Non-ECC valet cars get a guide dialog first, and CarSettingsContinuation
                        // type 1 acts on its confirmation.
                        DialogBuilder.create(activity).setTitle(R.string.remote_off_notice_title).setMessage(R.string.remote_off_remove_phone_guide)
                                .setNegativeButton(R.string.btn_cancel)
                                .setPositiveButton(R.string.btn_ok)
                                .setPositiveButtonColor(R.color.red)
                                .show().onSuccess(new CarSettingsContinuation(activity, 1));
                    } else {
                        // ECC valet cars must be connected; otherwise a guide is shown and nothing
                        // else happens.
                        if (!io.norsafen.util.ClsUtil.isConnectedCar(activity.carData)) {
                            String carNumDp = activity.carData.getCarNumDp();
                            DialogBuilder.showYes(activity.getActivity(), activity.getString(R.string.remote_off_valet_mode_off_guide, carNumDp));
                            return null;
                        }
                        // Progress is hidden on each early exit and stays up when a node is found.
                        activity.showProgress();
                        Node achakeyNode = activity.carData.getAchakeyNode();
                        if (achakeyNode == null) {
                            activity.hideProgress();
                            app.bus.VocLogger.error("ACT_CarSettings", "achakeyNode is null");
                            return null;
                        }
                        // The node is found by the key node's MAC address, and nodeListener is
                        // attached before clearBondReq is sent.
                        activity.alinkNode = io.norsafen.util.ALinkUtils.getNode(achakeyNode.getMacAddr());
                        if (activity.alinkNode != null) {
                            activity.enabled = true;
                            activity.alinkNode.addListener(activity.nodeListener);
                            ((AlSystemNode) activity.alinkNode).clearBondReq();
                            String message = StringUtils2.join(activity.carData.getCarNumDp(), " ", activity.getString(R.string.remote_off_phone_only_guide));
                            // Five seconds later DispatchTask2 type 2 runs with the car number, a
                            // space and the phone-only guide.
                            activity.handler.postDelayed(new DispatchTask2(2, activity, message), 5000L);
                        } else {
                            activity.hideProgress();
                        }
                    }
                } else {
                    final int flag = CarSettingsActivity.DEFAULT_FLAG;
                    activity.deleteCar();
                }
                return null;
            case 1:
                final int flag = RemoteControlSettingsActivity.DEFAULT_FLAG;
                RemoteControlSettingsActivity activity2 = (RemoteControlSettingsActivity) obj;
                activity2.getClass();
                // On failure the switch is set to the opposite of flag; on success it is left
                // alone.
                if (task.isFaulted()) {
                    activity2.binding.mvRemoteControl.getSwitchView().setChecked(!z);
                }
                break;
            case 2:
                String serial2 = MainService.WIDGET_LOCK;
                ConfigRequest configRequest = new ConfigRequest();
                if (z) {
                    // The member's config is included only when flag is true, and
                    // MemberSession.member() must then be non-null.
                    configRequest.setMemberConfig(MemberSession.member().getMemberConfig());
                }
                Map map = (Map) obj;
                if (map != null) {
                    // Vehicle configs are added only for stored cars whose carNum is a key of the
                    // map; a null map adds none.
                    for (CarData carData : CarRepository.getCarList()) {
                        if (map.containsKey(carData.getCarNum())) {
                            configRequest.addVehicleConfig(new ConfigRequest.VehicleConfig(carData));
                        }
                    }
                }

                // Returning the API task lets the chain wait for the upload and see its result.
                return MainApi.putMemberConfig(configRequest);
            default:
                serial2 = MainService.WIDGET_LOCK;
                MainService service = (MainService) obj;
                service.getClass();
                // Event 4098 with FALSE is posted whatever the flag; ValetModeContinuation type 1
                // posts it with TRUE.
                MessageEvent.post(4098, Boolean.FALSE);
                if (z) {
                    // When flag is true, the list is fetched, mapped by ContinuationDispatcher 22
                    // and handed to RenlaLixContinuation type 0 on the UI thread.
                    // enableActivityTransitions2 runs at once without waiting for that chain.
                    MainApi.getRenlaLixList().onSuccess(new ContinuationDispatcher(22),
                                    Task.UI_THREAD_EXECUTOR)
                            .continueWith(new RenlaLixContinuation(service, 0),
                                    Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation());
                    service.enableActivityTransitions2();
                }
                break;
        }

        // Type 1 and the default type reach this line and return the incoming task unchanged.
        return task;
    }
}
