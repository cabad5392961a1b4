/*
 * Packs many unrelated Bolts task continuations into one class. The constructor stores three
 * untyped objects and a case index, and then() casts those objects to whatever the selected case
 * expects. Each case reads the finished task's result or state and then updates an activity,
 * adapter, node or completion source. Callers must pass owner, value and extra in exactly the
 * types the chosen case casts to, or then() throws ClassCastException. Every case except the
 * default returns null, and the default can return an upload task for a chained continuation to
 * wait on.
 */
package app.settings.listeners;

import app.api.InfoApi;
import app.api.S3Uploader;
import app.base.BaseActivity;
import app.bus.LocationUpdateListener;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.UsageLogger;
import app.bus.VocLogger;
import app.callback2.MainActivityCallbacks;
import app.callback2.MainAdapter;
import app.config2.MemberSession;
import app.dispatch.TaskDispatcher;
import app.popup.DialogBuilder;
import web.UrlWebViewClient;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import com.google.gson.Gson;

import io.norsafen.R;
import io.norsafen.activity.DeviceManageActivity;
import io.norsafen.activity.MainActivity;
import io.norsafen.activity.SearchVehicleInfoActivity;
import io.norsafen.activity.VerifyPhoneNumActivity;
import io.norsafen.activity.VersionActivity;
import io.norsafen.activity.auth.LoginActivity;
import io.norsafen.activity.rental.CarLicenseWriteActivity;
import io.norsafen.activity.rental.RentalAuthContinuation;
import io.norsafen.activity.setting.CarSettingsActivity;
import io.norsafen.activity.share.ApprovalActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.service.MainServiceHandler;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.ApprovalReq;
import io.norsafen.vo.CarData;
import io.norsafen.vo.CarLocation;
import io.norsafen.vo.FirmwareRequest;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import io.norsafen.vo.RentalCarAuthenticationVO;
import io.norsafen.vo.ResultVo;
import io.norsafen.vo.SdkTokenResponse;
import io.norsafen.vo.VehicleModel;
import io.norsafen.vo.WireConfig;

import java.io.File;
import java.util.Date;
import java.util.concurrent.Executor;

public final class ActionContinuation implements Continuation {
    /**
     * Selects the branch in then(). Values 0 to 13 have their own cases, and any other value,
     * including a negative one, falls to the default OBD log upload branch.
     */
    public final int caseIndex;

    /**
     * The meaning of owner, value and extra depends entirely on caseIndex. Owner can be an
     * activity, an adapter, a completion source or an address string, and value and extra carry
     * that case's arguments.
     */
    public final Object owner;
    public final Object value;
    public final Object extra;

    public ActionContinuation(Object owner, Object value, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Cases that touch views, start activities or show dialogs need this continuation attached on
     * the UI thread executor.
     */
    @Override
    public final Object then(Task task) {
        // This is never reassigned, so the failure path of case 6 initializes ALink with a null
        // application token.
        String applicationToken = null;
        switch (this.caseIndex) {
            case 0:
                // Case 0 receives the refreshed car data. The ECC branch rebinds the A-Link node,
                // and the other branch records a temporary collection, pauses the car and flips
                // the switch.
                CarSettingsActivity activity = (CarSettingsActivity) owner;
                // This call throws NullPointerException right away if owner is null, before any
                // repository write happens.
                activity.getClass();
                ApiResponse apiResponse = (ApiResponse) task.getResult();
                CarData carData = (CarData) apiResponse.getData();
                // Both branches save the car first, and the encryption type decides only what
                // follows.
                if (ClsUtil.isEncTypeEcc(carData)) {
                    CarRepository.updateCar(carData);
                    Node achakeyNode = carData.getAchakeyNode();
                    if (achakeyNode != null) {
                        // The node is looked up by MAC address. If no node is found, the activity
                        // keeps a null alinkNode, stays inactive, and sends no config request.
                        AlNode node = ALinkUtils.getNode(achakeyNode.getMacAddr());
                        activity.alinkNode = node;
                        if (node != null) {
                            activity.active = true;
                            node.addListener(activity.nodeListener);
                            ALinkUtils.SmartKeyUtils.configReq(carData);
                        }
                    }
                    // The delayed dispatcher runs five seconds later whether or not a node was
                    // found.
                    activity.handler.postDelayed(new TaskDispatcher(activity, 4), 5000L);
                } else {
                    CarRepository.updateCar(carData);
                    Node valetNode = (Node) value;
                    UsageLogger.logShareEvent(carData, "TEMP_COLLECT", valetNode.getSerial(), valetNode.getDeviceId());
                    // Marks the car as paused by its car number. Step 2 of CarSettingsContinuation
                    // removes this mark when the car is deleted.
                    PreferenceStore.addPauseCar(carData.getCarNum());
                    Node achakeyNode2 = carData.getAchakeyNode();
                    if (achakeyNode2 != null) {
                        UsageLogger.addHistoryDebugLog(achakeyNode2.getMacAddr(), activity.getString(R.string.history_active_alink_backgournd_on), achakeyNode2.getSerial(), achakeyNode2.getDeviceId(), true);
                    } else {
                        UsageLogger.addHistoryDebugLog(null, activity.getString(R.string.history_active_alink_backgournd_on), null, null, true);
                    }
                    ((SwitchCompat) extra).toggle();
                    // Posts event code 4098 with the car number. CarSettingsContinuation posts the
                    // same code without a car number after a delete.
                    MessageEvent.post(4098, activity.carData.getCarNum());
                    activity.showKeyDialog(true);
                }
                return null;
            case 1:
                BaseActivity baseActivity = (BaseActivity) owner;
                // Case 1 saves the refreshed car before the approval screen starts. value supplies
                // the car number extra, and extra supplies the approval request extra.
                CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
                Intent intent = new Intent(baseActivity, ApprovalActivity.class);
                intent.putExtra("TAG_CAR_NUM", ((CarData) value).getCarNum());
                intent.putExtra("TAG_APPROVAL_REQ", (ApprovalReq) extra);
                baseActivity.startActivity(intent);
                return null;
            case 2:
                UrlWebViewClient pageLoader = (UrlWebViewClient) owner;
                pageLoader.getClass();
                // Case 2 closes the hosting activity only when the task is cancelled. Any other
                // outcome, including a fault, loads the URL in extra into the WebView in value.
                if (task.isCancelled()) {
                    pageLoader.activity.finish();
                } else {
                    WebView webView = (WebView) value;
                    String url = (String) extra;
                    webView.loadUrl(url);
                }
                return null;
            case 3:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) owner;
                // Case 3 completes the source with null before it stops location updates, so
                // anyone waiting on it resumes even if removeUpdates throws.
                taskCompletionSource.trySetResult(null);
                LocationManager locationManager = (LocationManager) value;
                LocationUpdateListener locationUpdateListener = (LocationUpdateListener) extra;
                locationManager.removeUpdates(locationUpdateListener);
                return null;
            case 4:
                CarLicenseWriteActivity licenseWriteActivity = (CarLicenseWriteActivity) owner;
                licenseWriteActivity.getClass();
                // Case 4 parses the previous task's result as a JSON string. value and extra are
                // the two strings passed on to the rental authentication request.
                RentalCarAuthenticationVO rentalCarAuthenticationVO = (RentalCarAuthenticationVO) new Gson().fromJson((String) task.getResult(), RentalCarAuthenticationVO.class);

                // Rental authentication is posted here only when identity verification is not
                // needed; otherwise the identity check comes first, and its result (request 20100)
                // posts it.
                if(!rentalCarAuthenticationVO.isNeedsIdentityVerification()) {
                    task = InfoApi.postRentalCarAuthentication(licenseWriteActivity.rentalCompany.getCompanyId(), (String) value, (String) extra);
                    RentalAuthContinuation baseContinuation = new RentalAuthContinuation(licenseWriteActivity, 0);
                    Executor executor = Task.UI_THREAD_EXECUTOR;
                    // Step 0 runs only on success and step 1 runs either way. The final BoltsUtils
                    // continuation then receives the outcome along with the activity and true.
                    task.onSuccess(baseContinuation, executor).continueWith(new RentalAuthContinuation(licenseWriteActivity, 1), executor).continueWithTask(BoltsUtils.getResultContinuation(licenseWriteActivity.getActivity(), true));

                } else {
                    // Fetches the pass URL and hands it, on the UI thread, to case 4 of
                    // RentalAuthContinuation.
                    InfoApi.getPassUrl().onSuccess(new RentalAuthContinuation(licenseWriteActivity, 4), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(licenseWriteActivity.getActivity(), true));
                }

                return null;
            case 5:
                MainServiceHandler serviceConnection = (MainServiceHandler) owner;
                serviceConnection.getClass();
                Node belroLixNode = (Node) value;
                FirmwareRequest firmwareRequest = (FirmwareRequest) extra;
                // Case 5 only logs the request and asks for a version sync by MAC address. The
                // firmware request appears only in the log text.
                VocLogger.info("SVC_MainService", "onBelrolixStatus [version sync] Update to belrolix version server Serial=" + belroLixNode.getSerial() + " addr=" + belroLixNode.getMacAddr() + " firmwareRequest=" + firmwareRequest);
                serviceConnection.syncBelroLixVersion(belroLixNode.getMacAddr());
                return null;
            case 6:
                // On failure or cancellation, ALink still initializes, but with a null token.
                // After a successful fetch, a null stored token means ALink is not initialized at
                // all and the callback in extra is not passed on.
                if (task.isFaulted() || task.isCancelled()) {
                    ALink.initialize((Context) owner, (String) value, applicationToken, (ALink.SdkInitialzeCallback) extra);
                } else {
                    MemberSession.setSdkToken((SdkTokenResponse) task.getResult());
                    if (MemberSession.sdkToken() != null) {
                        ALink.initialize((Context) owner, (String) value, MemberSession.sdkToken().getApplicationToken(), (ALink.SdkInitialzeCallback) extra);
                    }
                }
                return null;
            case 7:
                String addr = (String) owner;
                // Case 7 uses owner as the node address. An unknown address skips the send
                // silently, and a known node must be an AlObdNode or the cast fails.
                AlNode obdNode = ALinkUtils.getNode(addr);
                if (obdNode != null) {
                    ((AlObdNode) obdNode).sendFile((String) value, (ALink.ObdFileType) extra);
                }
                return null;
            case 8:
                DeviceManageActivity deviceManageActivity = (DeviceManageActivity) owner;
                // Case 8 removes a key only while the smart key node is connected, and it stores
                // pendingDeviceId before it sends the remove request. Otherwise a dialog explains
                // that the key can't be deleted.
                if (ALinkUtils.SystemUtils.isConnected(deviceManageActivity.car.getAchakeyNodeAddr())) {
                    deviceManageActivity.showProgress();
                    deviceManageActivity.pendingDeviceId = (String) value;
                    ALinkUtils.SmartKeyUtils.belroLixRemoveReq(deviceManageActivity.smartKeyNode.getAddr(), (String) extra);
                } else {
                    DialogBuilder.create(deviceManageActivity.getActivity()).setMessage(deviceManageActivity.getString(R.string.setting_keymanage_delete_cantdelete_guide_alertMsg)).setPositiveButton(R.string.common_confirm).show();
                }
                return null;
            case 9:
                MainActivityCallbacks callback = (MainActivityCallbacks) owner;
                // Case 9 forwards to a static MainActivity helper, using the activity held by the
                // callbacks object.
                MainActivity.sendRemoteControlButton(callback.activity, (CarData) value, (WireConfig) extra);
                return null;
            case 10:
                MainAdapter adapter = (MainAdapter) owner;
                adapter.getClass();
                // Case 10 fills a car row with the reverse-geocoded address of the location in the
                // result.
                CarLocation carLocation = (CarLocation) ((ResultVo) task.getResult()).getData();
                double latitude = carLocation.getLatitude();
                double longitude = carLocation.getLongitude();

                Context context = adapter.context;
                String address = ClsUtil.getAddress(context, latitude, longitude);
                MainAdapter.CarViewHolder holder = (MainAdapter.CarViewHolder) value;
                holder.binding.tvBikeLocation.setText(address);
                String responseTime = "";
                // A GPS timestamp of zero or less leaves both time labels empty. Otherwise the
                // timestamp is taken as epoch milliseconds and formatted with the string in extra,
                // so 0 gives "" and a positive value gives a formatted date.
                if (carLocation.getGpsTimestamp() > 0) {
                    responseTime = DateHelper.getDateString((String) extra, new Date(carLocation.getGpsTimestamp()));
                }
                holder.binding.tvResponseTime.setText(responseTime);
                holder.binding.tvResponseTimeDemo.setText(responseTime);
                return null;
            case 11:
                SearchVehicleInfoActivity searchActivity = (SearchVehicleInfoActivity) owner;
                searchActivity.getClass();
                // Case 11 acts only when the task is cancelled. It returns a model built from the
                // owner name in value and the display car number in extra, and a successful or
                // faulted task does nothing here.
                if (task.isCancelled()) {
                    VehicleModel vehicleModel = new VehicleModel();
                    vehicleModel.setOwnerName((String) value);
                    vehicleModel.setCarNumDp((String) extra);
                    searchActivity.returnVehicleInfo(vehicleModel);
                }
                return null;
            case 12:
                VersionActivity.VersionAdapter versionAdapter = (VersionActivity.VersionAdapter) owner;
                versionAdapter.getClass();
                Node smartKeyNode = (Node) value;
                // Case 12 logs the tap and then starts a smart key firmware update by MAC address,
                // using the latest firmware attachment of the feature in extra.
                AnalyticsLogger.postLogEvent("tap_menu_version_update", "target", "smart_key");
                ALinkUtils.SmartKeyUtils.firmwareUpdate(versionAdapter.activity.getActivity(), smartKeyNode.getMacAddr(), ((Node.Feature) extra).getLatestFirmwareAttach());
                return null;
            case 13:

                LoginActivity loginActivity = (LoginActivity) owner;
                // Case 13 handles a login result. It clears the password error, stores the member,
                // and saves both the remember-ID checkbox state and the email in value.
                loginActivity.notifyPasswordErrorClear();
                ApiResponse response = (ApiResponse) task.getResult();
                Member member = (Member) response.getData();
                MemberSession.setMember(member);
                PreferenceStore.setValue(loginActivity, "TAG_REMEMBER_ID", loginActivity.binding.chRememberId.isChecked());

                PreferenceStore.setValue(loginActivity, "TAG_EMAIL_ID", (String) value);

                // The order of the checks matters. A temporary password wins over phone
                // verification, which wins over the installer check, and only the installer branch
                // and the default branch set TAG_SHOW_INTRO to false.
                if (member.isTempPasswd()) {
                    String password = (String) extra;
                    // The password in extra is handed to case 26 of TaskContinuation only after
                    // the dialog succeeds.
                    DialogBuilder.create(loginActivity.getActivity()).setTitle(R.string.login_findPassword_noPassword).setPositiveButton(R.string.common_confirm).show().onSuccess(new TaskContinuation(26, loginActivity, password), Task.UI_THREAD_EXECUTOR);
                } else if (member.needConfirmPhoneNum()) {
                    Intent verifyIntent = new Intent(loginActivity.getActivity(), VerifyPhoneNumActivity.class);
                    loginActivity.loginResultLauncher.launch(verifyIntent);
                } else if (member.isInstaller()) {
                    PreferenceStore.setValue(loginActivity.getActivity(), "TAG_SHOW_INTRO", Boolean.FALSE);
                    loginActivity.moveToTopInstallMain();
                } else {
                    PreferenceStore.setValue(loginActivity.getActivity(), "TAG_SHOW_INTRO", Boolean.FALSE);
                    loginActivity.moveToTopMain();
                }
                return null;




            default:
                // The default case uploads an OBD install log file. If building the file failed,
                // the error is logged and the completion source in owner is cancelled.
                if (task.getError() != null) {
                    VocLogger.info("ACT_BaseActivity", "Make Text File Failed (reason : " + task.getError().toString());

                    TaskCompletionSource obdLogCompletionSource = (TaskCompletionSource) owner;
                    obdLogCompletionSource.trySetCancelled();

                } else {
                    // Returns the upload task so that a continueWithTask caller waits for it.
                    // value supplies the node serial, and extra supplies the remaining string
                    // argument.
                    task = S3Uploader.uploadObdInstallLogToS3((File) task.getResult(), ((Node) value).getSerial(), (String) extra);
                    return task;
                }
                return null;
        }
    }
}
