/*
 * Gathers many unrelated Bolts continuation bodies into one class and picks one with the integer
 * type given at construction. The owner and extra fields are untyped, and each branch casts them
 * to what it expects, so the type value must match the objects passed in or the cast throws.
 * Branches log share and update events, turn a selected list index into a node for developer
 * screens, build filtered firmware lists, store refreshed car data and post bus events, and open
 * follow-up screens. Some branches return the antecedent task or a new API Task for the caller's
 * chain to continue with, and most return null.
 */
package app.settings.listeners;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import app.alink.ObdNodeListener;
import app.alink.SystemNodeListener;
import app.api.AuthApi;
import app.api.MainApi;
import app.approval.GuestAdapter;
import app.approval.GuestPageView;
import app.base.BaseActivity;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.UsageLogger;
import app.bus.VocLogger;
import app.callback2.CarListAdapter;
import app.callback2.MainAdapter;
import app.config2.MemberSession;
import app.developer.DeveloperAchakeyNodeListener;
import app.developer.DeveloperFirmwareUpdateClickListener;
import app.developer.DeveloperRestartTask;
import app.developer.DeveloperTaskCallback;
import app.popup.DialogBuilder;
import app.popup.ProgressDialog;
import app.popup.RepeatMessageListener;
import app.popup.NextMessageListener;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import io.norsafen.R;
import io.norsafen.activity.AddBluetoothKeyActivity;
import io.norsafen.activity.AddVehicleActivity;
import io.norsafen.activity.CarInfoActivity;
import io.norsafen.activity.ChangePasswordActivity;
import io.norsafen.activity.MainActivity;
import io.norsafen.activity.QrCodeActivity;
import io.norsafen.activity.UpdateVehicleActivity;
import io.norsafen.activity.auth.LobbyActivity;
import io.norsafen.activity.auth.LoginActivity;
import io.norsafen.activity.auth.reset_password.ResetPasswordActivity;
import io.norsafen.activity.company.AddCompanyActivity;
import io.norsafen.activity.company.CompanyVerificationActivity;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.activity.setting.developer.DeveloperAchakeyActivity;
import io.norsafen.activity.setting.developer.DeveloperFirmwareUpdateActivity;
import io.norsafen.activity.setting.developer.DeveloperFirmwareUpdateSelectActivity;
import io.norsafen.activity.setting.developer.DeveloperSettingsActivity;
import io.norsafen.activity.setting.developer.FirmwareUpdateAdapter;
import io.norsafen.activity.share.ApprovalActivity;
import io.norsafen.activity.share.CareApprovalActivity;
import io.norsafen.activity.share.ShareActivity;
import io.norsafen.activity.voc.VocActivity;
import io.norsafen.activity.webview.WebViewActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.BleNodeManager;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.vo.AlNodeVo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.PermissionUtils;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.AppNotificationResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.CorpVerificationResponse;
import io.norsafen.vo.CountryCode;
import io.norsafen.vo.AldeNex;
import io.norsafen.vo.FirmwareInfo;
import io.norsafen.vo.Guest;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import io.norsafen.vo.Vehicle;
import io.norsafen.vo.VocTask;
import io.norsafen.vo.VocTaskResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskContinuation implements Continuation {

    /**
     * Selects the branch in then. Values 0 to 28 have their own case, and any other value runs the
     * company-verification default.
     */
    public final int type;
    /**
     * The object the branch acts on, usually an activity, adapter or listener. Its expected class
     * depends on type.
     */
    public final Object owner;
    /**
     * Per-branch payload, such as a node, a name list, an answer string, a listener or a task. Its
     * class also depends on type.
     */
    public final Object extra;

    public TaskContinuation(int type, Object owner, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public Object then(Task task) {
        switch (type) {
            // Logs a failed TEMP_COLLECT share event only when the task faulted and the car's
            // encryption type is not ECC. It returns the antecedent task unchanged so a chained
            // step still sees the fault.
            case 0 -> {
                CarSettingsActivity a = (CarSettingsActivity) owner;
                if (!ClsUtil.isEncTypeEcc(a.carData) && task.isFaulted()) {
                    CarData carData = a.carData;
                    Node node = (Node) extra;
                    UsageLogger.logShareEvent(carData, "TEMP_COLLECT", node.getSerial(), node.getDeviceId(), false);
                }
                return task;
            }
            // The task result is an index into the node-name list in extra, so result 1 with names
            // [A, B] picks B. That node's serial is deleted through AuthApi, success is handed to
            // ContinuationDispatcher code 2 on the UI thread, and the outcome goes through the
            // BoltsUtils result continuation.
            case 1 -> {
                DeveloperAchakeyNodeListener l = (DeveloperAchakeyNodeListener) owner;
                int index = (Integer) task.getResult();
                String nodeName = ((ArrayList<String>) extra).get(index);
                DeveloperAchakeyActivity a = l.activity;
                Node node = a.car.getNode(nodeName);
                AuthApi.deleteDevice(a.car.getCarNum(), node.getSerial())
                    .onSuccessTask(new ContinuationDispatcher(l, 2), Task.UI_THREAD_EXECUTOR)
                    .continueWithTask(BoltsUtils.getResultContinuation(a.getActivity(), true));
                return null;
            }
            // Uses the same index-to-name lookup as case 1, but opens the firmware select screen
            // for that node's car number and device id instead of deleting it.
            case 2 -> {
                DeveloperFirmwareUpdateClickListener l = (DeveloperFirmwareUpdateClickListener) owner;
                int index = (Integer) task.getResult();
                String nodeName = ((ArrayList<String>) extra).get(index);
                DeveloperFirmwareUpdateActivity a = l.activity;
                Node node = a.car.getNode(nodeName);
                DeveloperFirmwareUpdateSelectActivity.startActivity(a.getActivity(), a.car.getCarNum(), node.getDeviceId(), nodeName);
                return null;
            }
            // Filters the firmware list from the response by the activity's device product id,
            // sorts it, and binds it to the recycler view as header and follow-on rows.
            case 3 -> {
                DeveloperFirmwareUpdateSelectActivity a = (DeveloperFirmwareUpdateSelectActivity) owner;
                ApiResponse<List<FirmwareInfo>> response = (ApiResponse<List<FirmwareInfo>>) task.getResult();
                List<FirmwareInfo> data = response.getData();
                // Matches are appended to the list passed in extra, so any entries it already
                // holds stay and are sorted with the new ones.
                ArrayList<FirmwareInfo> list = (ArrayList<FirmwareInfo>) extra;
                for (FirmwareInfo info : data) {
                    // For product "04" the file type decides what is kept. FW keeps entries with
                    // feature id "01" and BP_FW keeps feature id "02", both only when the device
                    // id maps to the same product. A null or any other file type keeps nothing.
                    if (a.deviceProductId.equalsIgnoreCase("04")) {
                        ALink.ObdFileType fileType = a.fileType;
                        if (fileType == null) {
                            continue;
                        }
                        if (fileType == ALink.ObdFileType.FW) {
                            if (a.deviceProductId.equalsIgnoreCase(ClsUtil.getDeviceProductId(info.getDeviceId()))
                                && info.getFeatureId().equalsIgnoreCase("01"))
                                list.add(info);
                            continue;
                        }
                        if (fileType == ALink.ObdFileType.BP_FW) {
                            if (a.deviceProductId.equalsIgnoreCase(ClsUtil.getDeviceProductId(info.getDeviceId()))
                                && info.getFeatureId().equalsIgnoreCase("02"))
                                list.add(info);
                        }
                        continue;
                    }
                    // For product "03" only the entry with exactly the device id "03020101" is
                    // kept, ignoring case.
                    if (a.deviceProductId.equalsIgnoreCase("03")) {
                        if ("03020101".equalsIgnoreCase(info.getDeviceId()))
                            list.add(info);
                        continue;
                    }
                    // Any other product keeps every entry whose device id maps to the same product
                    // id.
                    if (a.deviceProductId.equalsIgnoreCase(ClsUtil.getDeviceProductId(info.getDeviceId())))
                        list.add(info);
                }
                // Sorting by feature id puts equal ids next to each other, which the grouping loop
                // below depends on.
                list.sort(Comparator.comparing(FirmwareInfo::getFeatureId));
                ArrayList<DeveloperFirmwareUpdateSelectActivity.RecyclerViewItem> items = new ArrayList<>();
                // The first entry of each run of equal feature ids gets view type 0 and the rest
                // of the run get 1. For example, ids 01, 01, 02 give 0, 1, 0.
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0)
                        items.add(new DeveloperFirmwareUpdateSelectActivity.RecyclerViewItem(list.get(i), 0));
                    else {
                        FirmwareInfo prev = list.get(i - 1);
                        if (list.get(i).getFeatureId().equalsIgnoreCase(prev.getFeatureId()))
                            items.add(new DeveloperFirmwareUpdateSelectActivity.RecyclerViewItem(list.get(i), 1));
                        else
                            items.add(new DeveloperFirmwareUpdateSelectActivity.RecyclerViewItem(list.get(i), 0));
                    }
                }
                FirmwareUpdateAdapter adapter = new FirmwareUpdateAdapter(a, items);
                a.binding.recyclerView.setAdapter(adapter);
                return null;
            }
            // The task result indexes the endpoint list in extra. A cancelable dialog names the
            // chosen endpoint, and the DeveloperTaskCallback and UI-thread DeveloperRestartTask
            // steps run only if the dialog's task succeeds.
            case 4 -> {
                DeveloperSettingsActivity a = (DeveloperSettingsActivity) owner;
                int index = (Integer) task.getResult();
                ArrayList<String> apiEndpoints = (ArrayList<String>) extra;
                DialogBuilder.create(a.getActivity())
                    .setCancelable(true)
                    .setMessage("[" + apiEndpoints.get(index) + "] 서버로 변경합니다.")
                    .setNegativeButton(R.string.cancel)
                    .setPositiveButton(R.string.Yes)
                    .show()
                    .onSuccessTask(new DeveloperTaskCallback(a, index, 0))
                    .onSuccess(new DeveloperRestartTask(a, 0), Task.UI_THREAD_EXECUTOR);
                return null;
            }
            // Extra holds the answer, where "Y" confirms and anything else refuses. On failure it
            // only logs the share event with the false flag, so the screen stays open. On success
            // it also logs the matching analytics event, shows a toast with the requester's name,
            // posts event 4097 and finishes.
            case 5 -> {
                ApprovalActivity a = (ApprovalActivity) owner;
                Node node = a.carData.getAchakeyNode();
                boolean isFaulted = task.isFaulted();
                String answer = (String) extra;
                if (isFaulted) {
                    if (answer.equals("Y")) {
                        UsageLogger.logShareEvent(a.carData, "RENTAL_CONFIRM", node.getSerial(), node.getDeviceId(), false);
                    } else {
                        UsageLogger.logShareEvent(a.carData, "RENTAL_REFUSE", node.getSerial(), node.getDeviceId(), false);
                    }
                } else {
                    if (answer.equals("Y")) {
                        UsageLogger.logShareEvent(a.carData, "RENTAL_CONFIRM", node.getSerial(), node.getDeviceId());
                        AnalyticsLogger.postLogEvent("tap_home_share_allow");
                    } else {
                        UsageLogger.logShareEvent(a.carData, "RENTAL_REFUSE", node.getSerial(), node.getDeviceId());
                        AnalyticsLogger.postLogEvent("tap_home_share_deny");
                    }
                    String reqMemberName = a.approvalReq.getReqMemberName();
                    if (answer.equalsIgnoreCase("Y"))
                        a.showToast(a.getString(R.string.approved_share, reqMemberName));
                    else
                        a.showToast(a.getString(R.string.rejected_share, reqMemberName));
                    MessageEvent.post(4097);
                    a.finish();
                }
                // Returning the antecedent task passes its fault or result on to any chained step.
                return task;
            }
            // Follows case 5 but picks the log key once up front and sends no analytics event.
            case 6 -> {
                CareApprovalActivity a = (CareApprovalActivity) owner;
                Node node = a.carData.getAchakeyNode();
                String answer = (String) extra;
                String key = answer.equals("Y") ? "RENTAL_CONFIRM" : "RENTAL_REFUSE";
                if (task.isFaulted()) {
                    UsageLogger.logShareEvent(a.carData, key, node.getSerial(), node.getDeviceId(), false);
                } else {
                    UsageLogger.logShareEvent(a.carData, key, node.getSerial(), node.getDeviceId());
                    String reqMemberName = a.approvalReq.getReqMemberName();
                    if (answer.equalsIgnoreCase("Y"))
                        a.showToast(a.getString(R.string.approved_share, reqMemberName));
                    else
                        a.showToast(a.getString(R.string.rejected_share, reqMemberName));
                    MessageEvent.post(4097);
                    a.finish();
                }
                return task;
            }
            // Stores the car returned by the share grant, posts event 4098, logs GRANT for the
            // pager's car and hides its progress view.
            case 7 -> {
                GuestAdapter adapter = (GuestAdapter) owner;
                ApiResponse<CarData> response = (ApiResponse<CarData>) task.getResult();
                CarData carData = response.getData();
                CarRepository.updateCar(carData);
                MessageEvent.post(4098);
                AnalyticsLogger.postLogEvent("tap_home_share_grant");
                GuestPageView pager = adapter.pager;
                Node node = pager.car.getAchakeyNode();
                UsageLogger.logShareEvent(pager.car, "GRANT", node.getSerial(), node.getDeviceId());
                pager.hideProgress();
                String mbrName = ((Guest) extra).getNameTag();
                // Returns the Task from DialogBuilder.showYes for the confirmation that names the
                // guest from extra, so a chained step can wait on it.
                return DialogBuilder.showYes(pager.getActivity(), pager.getString(R.string.approved_share, mbrName));
            }
            // Acts only when the response carries car data: it stores the car and opens
            // ShareActivity. The car number comes from the CarData in extra, not from the
            // response.
            case 8 -> {
                if (((ApiResponse<CarData>) task.getResult()).getData() != null) {
                    CarRepository.updateCar(((ApiResponse<CarData>) task.getResult()).getData());
                    BaseActivity a = (BaseActivity) owner;
                    Intent i = new Intent(a, ShareActivity.class);
                    i.putExtra("TAG_CAR_NUM", ((CarData) extra).getCarNum());
                    a.startActivity(i);
                }
                return null;
            }
            // Hands the node in extra and the finished task to BleNodeManager.onSecondStepDone,
            // and returns whatever that returns.
            case 9 -> {
                BleNodeManager m = (BleNodeManager) owner;
                AlNodeVo node = (AlNodeVo) extra;
                return m.onSecondStepDone(node, task);
            }
            // Cases 10 and 11 forward the notice string in extra to an OBD or system node
            // listener.
            case 10 -> {
                ((ObdNodeListener) owner).onNotice((String) extra);
                return null;
            }
            case 11 -> {
                ((SystemNodeListener) owner).onNotice((String) extra);
                return null;
            }
            // A cancelled task runs the listener in owner. A completed or faulted task runs the
            // one in extra. Either is called with a null view, and a null listener is skipped.
            case 12 -> {
                if (task.isCancelled()) {
                    View.OnClickListener l = (View.OnClickListener) owner;
                    if (l != null)
                        l.onClick(null);
                } else {
                    View.OnClickListener l = (View.OnClickListener) extra;
                    if (l != null)
                        l.onClick(null);
                }
                return null;
            }
            // Only while the progress dialog is still running, fades its message out over 700 ms.
            // NextMessageListener gets the dialog and the message list from extra for the next
            // step.
            case 13 -> {
                ProgressDialog dialog = ((RepeatMessageListener) owner).dialog;
                if (dialog.running) {
                    Animation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(700);
                    anim.setAnimationListener(new NextMessageListener(dialog, (List) extra));
                    dialog.binding.txtMessage.startAnimation(anim);
                }
                return null;
            }
            // Stores the car from the response and sends its smart-key config request. It then
            // logs VMODE_KEYPOWER_OFF against the separate CarData in owner, using the smart-key
            // node from extra, and posts event 4098 with TRUE.
            case 14 -> {
                CarData car = ((ApiResponse<CarData>) task.getResult()).getData();
                CarRepository.updateCar(car);
                ALinkUtils.SmartKeyUtils.configReq(car);
                AlNode node = (AlSmartKeyNode) extra;
                String serial = node.getSerial(), devId = node.getDeviceId();
                UsageLogger.logUpdateEvent((CarData) owner, "VMODE_KEYPOWER_OFF", serial, devId, "sync valetMode with node (TAG_KEYLESS_VALET_MODE)");
                MessageEvent.post(4098, Boolean.TRUE);
                return null;
            }
            // Ignores the finished task: it reports the exception held in owner and returns the
            // Task in extra as the result.
            case 15 -> {
                BoltsUtils.reportException((Exception) owner);
                return (Task) extra;
            }
            // A null account does nothing, so the completion source in extra is never completed.
            case 16 -> {
                Member.Account account = (Member.Account) task.getResult();
                if (account != null) {
                    VocLogger.info("CLS_Util", "new refresh token received");
                    Member m = MemberSession.member();
                    // Copies the new token, refresh token and offline timeout into the stored
                    // member's existing account before saving the session.
                    if (m != null) {
                        Member.Account acc = m.getAccount();
                        acc.setToken(account.getToken());
                        acc.setRefreshToken(account.getRefreshToken());
                        acc.setOfflineTimeout(account.getOfflineTimeout());
                        m.setAccount(acc);
                    }
                    MemberSession.setMember(m);
                    // Adds the new token to the request body in owner under "token" and completes
                    // the source with it. trySetResult does not throw if the source was already
                    // completed.
                    String token = account.getToken();
                    Map<String, String> body = (Map<String, String>) owner;
                    body.put("token", token);
                    TaskCompletionSource<Map<String, String>> tcs = (TaskCompletionSource<Map<String, String>>) extra;
                    tcs.trySetResult(body);
                }
                return null;
            }
            // Only on failure, passes the node name from extra and the activity's added-node list
            // to handleAddFailure.
            case 17 -> {
                AddBluetoothKeyActivity a = (AddBluetoothKeyActivity) owner;
                if (task.isFaulted()) {
                    ArrayList<String> addedNodeNames = a.addedNodeNames;
                    String adapterNodeName = (String) extra;
                    AddBluetoothKeyActivity.handleAddFailure(adapterNodeName, addedNodeNames);
                }
                return null;
            }
            // Reads the result of the Task in extra rather than the task argument. A null response
            // or a null notification just finishes the activity.
            case 18 -> {
                AddVehicleActivity a = (AddVehicleActivity) owner;
                if (((Task<AppNotificationResponse>) extra).getResult() == null) {
                    VocLogger.info("ACT_AddVehicle", "appNotificationResponse is null task=" + ((Task<AppNotificationResponse>) extra).getResult());
                    a.finish();
                } else {
                    AppNotificationResponse appNotificationResponse = ((Task<AppNotificationResponse>) extra).getResult();
                    AppNotificationResponse.AppNotification appNotification = appNotificationResponse.getAppNotification();
                    if (appNotification == null) {
                        VocLogger.info("ACT_AddVehicle", "appNotification is null task=" + ((AppNotificationResponse) ((Task<AppNotificationResponse>) extra).getResult()).toString());
                        a.finish();
                    } else {
                        // Opens the notification's web page with the app language as a parameter
                        // and the notification's display flags, then finishes. The activity
                        // finishes on every path of this branch.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("language", ClsUtil.getLanguage());
                        WebViewActivity.startActivity(a, appNotification.getTitle(), appNotification.getUrl(), params, null, false, appNotification.getBackgroundColor(), appNotification.getHideCompleteButton(), appNotification.getShowNavigationBar(), appNotification.getAllowClose());
                        a.finish();
                    }
                }
                return null;
            }
            // Returns the Task of putVehicle for this car, so a chained step continues with the
            // update response.
            case 19 -> {
                CarInfoActivity a = (CarInfoActivity) owner;
                Vehicle vehicle = (Vehicle) extra;
                return MainApi.putVehicle(a.car.getCarNum(), vehicle);
            }
            // Dismisses the dialog handle before opening the app's permission settings and
            // finishing the main activity.
            case 20 -> {
                MainActivity a = (MainActivity) owner;
                DialogBuilder.Builder handle = (DialogBuilder.Builder) extra;
                handle.dismiss();
                PermissionUtils.openPermissionSetting(a.getActivity());
                a.finish();
                return null;
            }
            // Sums driving distance over the returned histories and shows the total. For example,
            // 12 and 30 give "42 km", and an empty list gives "0 km".
            case 21 -> {
                List<AldeNex> histories = ((ApiResponse<List<AldeNex>>) task.getResult()).getData();
                int mileageSum = 0;
                for (AldeNex h : histories) {
                    mileageSum += h.getDrivingDistance();
                }
                ((MainAdapter.CarViewHolder) owner).binding.tvBikeDistance.setText(mileageSum + " km");
                // Returns the list from extra, not the histories, as the result for the next step.
                return (ArrayList) extra;
            }
            // Shows the progress view first, then returns the delete Task for the car number in
            // extra.
            case 22 -> {
                CarListAdapter adapter = (CarListAdapter) owner;
                adapter.activity.showProgress();
                return MainApi.deleteVehicle((String) extra);
            }
            // Sends the devices-add analytics event with type "info", stores the returned car,
            // then opens the install screen for the node in extra with request code 1600.
            case 23 -> {
                QrCodeActivity a = (QrCodeActivity) owner;
                Bundle b = new Bundle();
                b.putString("type", "info");
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_devices_add", b);
                CarRepository.updateCar((CarData) ((ApiResponse<CarData>) task.getResult()).getData());
                InfoInstallScreenActivity.startActivityForResult(a, a.carNum, (Node) extra, 1600);
                return null;
            }
            case 24 -> {
                // Same as case 19, but takes the car number from the update screen's carData.
                UpdateVehicleActivity a = (UpdateVehicleActivity) owner;
                Vehicle vehicle = (Vehicle) extra;
                return MainApi.putVehicle(a.carData.getCarNum(), vehicle);
            }
            case 25 -> {
                LobbyActivity a = (LobbyActivity) owner;
                VocTaskResponse taskResponse = (VocTaskResponse) task.getResult();
                if (taskResponse.getVocTaskList() != null) {
                    // Looks at up to 30 running tasks for one of this app's tasks whose base
                    // activity is not the lobby.
                    ActivityManager am = (ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningTaskInfo> runningTaskInfoList = am.getRunningTasks(30);
                    boolean hasOtherActivity = false;
                    for (int i = 0; i < runningTaskInfoList.size(); i++) {
                        if (runningTaskInfoList.get(i).baseActivity.getPackageName().equals(a.getPackageName()) &&
                            !runningTaskInfoList.get(i).baseActivity.getClassName().equals(a.getClass().getName())) {
                            hasOtherActivity = true;
                            break;
                        }
                    }
                    // no running task of this app is based on an activity other than the lobby
                    if (!hasOtherActivity)
                        a.routeAfterLogin();
                    // Opens VocActivity for each VOC task whose id equals the integer parsed from
                    // the string in extra. A non-numeric extra makes Integer.valueOf throw.
                    for (VocTask vocTask : taskResponse.getVocTaskList()) {
                        if (vocTask.getVocTaskId().equals(Integer.valueOf((String) extra))) {
                            VocActivity.startActivity(a, vocTask.getCarNum(), vocTask);
                        }
                    }
                }
                return null;
            }
            // Opens ChangePasswordActivity in edit mode, with the string in extra passed as
            // TAG_OBJECT.
            case 26 -> {
                LoginActivity a = (LoginActivity) owner;
                Intent i = new Intent(a.getApplicationContext(), ChangePasswordActivity.class);
                i.putExtra("TAG_IS_EDIT", true);
                i.putExtra("TAG_OBJECT", (String) extra);
                a.startActivity(i);
                return null;
            }
            // The phone message is the default. Any auth type other than "phone", compared
            // ignoring case, switches it to the email message.
            case 27 -> {
                ResetPasswordActivity a = (ResetPasswordActivity) owner;
                String message = a.getString(R.string.check_message_for_reset_phone);
                CountryCode countryCode = (CountryCode) extra;
                if (!countryCode.getAuthType().equalsIgnoreCase("phone"))
                    message = a.getString(R.string.check_message_for_reset_email);
                String hint = a.getString(R.string.msg_after_reset_password);
                a.finishActivityDialog(message, hint);
                return null;
            }
            // Does the same VOC task lookup as case 25, but without the running-task check or
            // post-login routing.
            case 28 -> {
                BaseActivity a = (BaseActivity) owner;
                VocTaskResponse taskResponse = (VocTaskResponse) task.getResult();
                if (taskResponse.getVocTaskList() != null) {
                    for (VocTask vocTask : taskResponse.getVocTaskList()) {
                        if (vocTask.getVocTaskId().equals(Integer.valueOf((String) extra))) {
                            VocActivity.startActivity(a, vocTask.getCarNum(), vocTask);
                        }
                    }
                }
                return null;
            }
            // Runs for every type value not listed above. Company type code "100" shows a toast
            // instead of opening verification, and the activity finishes either way.
            default -> {
                AddCompanyActivity a = (AddCompanyActivity) owner;
                CorpVerificationResponse corpVerificationResponse = (CorpVerificationResponse) extra;
                if ("100".equals(corpVerificationResponse.getCompany().getComTypeCd())) {
                    a.showToast(R.string.message_corp_idenfication_require);
                } else {
                    CompanyVerificationActivity.startActivity(a.getActivity(), corpVerificationResponse);
                }
                a.finish();
            }
        }
        // Only the default branch reaches this point, because every numbered case returns on its
        // own.
        return null;
    }

}
