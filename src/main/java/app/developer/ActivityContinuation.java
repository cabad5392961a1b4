/*
 * Bolts continuation that packs four unrelated task callbacks into one class, selected by the
 * action code. Action 0 handles the belroLix address picked in the developer dialog and requests
 * firmware updates. Action 1 hands a signature task to the BLE node manager, and action 2
 * completes a vehicle lookup. Any other action finishes a login by saving the member or by opening
 * SNS signup. Each action casts the four Object slots to its own types, so callers must pass
 * exactly what that action expects.
 */
package app.developer;

import db.CarRepository;
import app.bus.VocLogger;
import app.config2.MemberSession;

import bolts.Continuation;
import bolts.Task;

import bolts.TaskCompletionSource;

import io.norsafen.activity.SearchVehicleInfoActivity;
import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.activity.auth.signup.SignupSnsActivity;
import io.norsafen.activity.setting.developer.DeveloperAchakeyActivity;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlBelroLixNode;
import io.norsafen.alink.vo.AlNodeVo;
import io.norsafen.alink.vo.smk.AlBelroLixStatusVo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import io.norsafen.vo.VehicleModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ActivityContinuation implements Continuation {

    public final int action;
    /**
     * For action 0 the slots hold the node listener, the uppercase address list shown in the
     * dialog, the status list and the smart-key node, in that order.
     */
    public final Object owner;
    public final Object list;
    public final Object items;
    public final Object node;

    public ActivityContinuation(Object owner, Object list, Object items, Object node, int action) {
        this.action = action;
        this.owner = owner;
        this.list = list;
        this.items = items;
        this.node = node;
    }

    @Override
    public final Object then(Task task) {
        Object nodeArg = node;
        Object items = this.items;
        Object listArg = list;
        Object owner = this.owner;
        switch (action) {

            case 0: {
                final DeveloperAchakeyNodeListener listener = (DeveloperAchakeyNodeListener) owner;
                listener.getClass();
                // The dialog task's result is the index of the chosen row, and it reads the
                // address from the same list that filled the dialog.
                int intValue = (Integer) task.getResult();
                ArrayList names = (ArrayList) listArg;
                List<AlBelroLixStatusVo> list = (List<AlBelroLixStatusVo>) items;
                String address = (String) names.get(intValue);
                Iterator iterator = list.iterator();
                DeveloperAchakeyActivity activity;
                // Each status entry whose address equals the chosen one, ignoring case, and whose
                // flags is 1 triggers an update request. Entries without a stored car, node or
                // feature are logged and skipped. The loop keeps going after a request, so
                // duplicate addresses each send one.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    activity = listener.activity;
                    // Reached only after every entry was read: the listener is attached to the
                    // chosen belroLix node if one exists, and pendingPost is set.
                    if (!hasNext) {
                        AlNode node = (AlBelroLixNode) ALinkUtils.getNode(address);
                        if (node != null) {
                            node.addListener(activity.smartKeyCallback);
                            activity.pendingPost = true;
                        }
                        return null;
                    }
                    AlBelroLixStatusVo vo = (AlBelroLixStatusVo) iterator.next();
                    if (!vo.addr.equalsIgnoreCase(address)) {
                        continue;
                    }
                    // A matching entry with any other flags value leaves the loop, so the toast
                    // below is shown instead of the listener being attached.
                    if (1 != vo.flags) {
                        break;
                    }
                    String addr = activity.node.getAddr();
                    String upperAddr = vo.addr.toUpperCase(Locale.ROOT);
                    // The car is found by the activity node's address, while the stored node is
                    // keyed by the uppercased belroLix address.
                    CarData carByMacAddr = CarRepository.getCarByMacAddr(addr);
                    if (carByMacAddr == null) {
                        VocLogger.info("ACT_DeveloperAchakey", "onBelrolixStatus carData is null");
                        continue;
                    }
                    Node node = carByMacAddr.getNode(upperAddr);
                    if (node == null) {
                        VocLogger.info("ACT_DeveloperAchakey", "onBelrolixStatus [update] belroLixNode is null");
                        continue;
                    }
                    Node.Feature feature = node.getFeature(vo.featureId);
                    if (feature == null) {
                        VocLogger.info("ACT_DeveloperAchakey", "onBelrolixStatus [update] valetFeature is null");
                        continue;
                    }
                    int firmwareVer = feature.getFirmwareVer();
                    ALinkUtils.SmartKeyUtils.belroLixUpdateReq(
                            ((AlSmartKeyNode) nodeArg).getAddr(),
                            (String) names.get(intValue),
                            firmwareVer);
                }
                activity.showToast(2131886339);
                return null;
            }

            case 1: {
                io.norsafen.alink.BleNodeManager manager = (io.norsafen.alink.BleNodeManager) owner;
                AlNodeVo nodeVo = (AlNodeVo) listArg;
                TaskCompletionSource completion = (TaskCompletionSource) items;
                AlNode node = (AlNode) nodeArg;
                // All four slots go to the manager, and its return value becomes this
                // continuation's result.
                return manager.onSignatureResult(nodeVo, completion, node, task);
            }

            case 2: {
                SearchVehicleInfoActivity activity = (SearchVehicleInfoActivity) owner;
                activity.getClass();

                // The vehicle comes from the task held in the list slot, not from the task passed
                // to then. The two string slots fill the owner name and the displayed car number.
                ApiResponse<VehicleModel> response = (ApiResponse) ((Task) listArg).getResult();
                VehicleModel vehicle = (VehicleModel) ((ApiResponse) response).getData();
                vehicle.setOwnerName((String) items);
                vehicle.setCarNumDp((String) nodeArg);
                activity.returnVehicleInfo(vehicle);
                return null;
            }

            default: {
                LobbyActivity activity = (LobbyActivity) owner;
                activity.getClass();
                ApiResponse response = (ApiResponse) task.getResult();
                Member member = (Member) ((ApiResponse) response).getData();
                // A member with info is stored in the session before routing; otherwise the three
                // string slots are passed to SNS signup in slot order.
                if (member.hasMemberInfo()) {
                    MemberSession.setMember(member);
                    activity.routeAfterLogin();
                } else {
                    SignupSnsActivity.startActivity(
                            activity,
                            (String) listArg,
                            (String) items,
                            (String) nodeArg);
                }
                return null;
            }
        }
    }
}
