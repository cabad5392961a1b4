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

/**
 * Shared Bolts continuation for many screens: caseIndex picks the branch, and owner, value and
 * extra are cast to whatever types that branch expects, so callers must pass them in matching
 * order.
 */
public final class ActionContinuation implements Continuation {
    public final int caseIndex;

    public final Object owner;
    public final Object value;
    public final Object extra;

    public ActionContinuation(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.owner = obj;
        this.value = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object then(Task task) {
        Object args = this.extra;

        // Stays null, so branch 6 initialises the SDK with a null token when fetching the token
        // failed.
        String str = null;
        Object obj2 = this.value;
        Object obj3 = this.owner;
        switch (this.caseIndex) {
            case 0:
                CarSettingsActivity activity = (CarSettingsActivity) obj3;
                activity.getClass();
                ApiResponse apiResponse = (ApiResponse) task.getResult();
                CarData carData = (CarData) apiResponse.getData();
                // The two branches update the local car record first and then differ in how they
                // follow up.
                if (ClsUtil.isEncTypeEcc(carData)) {
                    CarRepository.updateCar(carData);
                    Node achakeyNode = carData.getAchakeyNode();
                    if (achakeyNode != null) {
                        AlNode node = ALinkUtils.getNode(achakeyNode.getMacAddr());
                        activity.alinkNode = node;
                        if (node != null) {
                            activity.active = true;
                            node.addListener(activity.nodeListener);
                            ALinkUtils.SmartKeyUtils.configReq(carData);
                        }
                    }
                    // Schedules TaskDispatcher step 4 on the activity handler after 5000 ms.
                    activity.handler.postDelayed(new TaskDispatcher(activity, 4), 5000L);
                } else {
                    CarRepository.updateCar(carData);
                    Node node2 = (Node) obj2;
                    UsageLogger.logShareEvent(carData, "TEMP_COLLECT", node2.getSerial(), node2.getDeviceId());
                    // Marks the car as paused in preferences; CarSettingsContinuation step 2
                    // removes this entry when the car is deleted.
                    PreferenceStore.addPauseCar(carData.getCarNum());
                    Node achakeyNode2 = carData.getAchakeyNode();
                    if (achakeyNode2 != null) {
                        UsageLogger.addHistoryDebugLog(achakeyNode2.getMacAddr(), activity.getString(R.string.history_active_alink_backgournd_on), achakeyNode2.getSerial(), achakeyNode2.getDeviceId(), true);
                    } else {
                        UsageLogger.addHistoryDebugLog(null, activity.getString(R.string.history_active_alink_backgournd_on), null, null, true);
                    }
                    ((SwitchCompat) args).toggle();
                    MessageEvent.post(4098, activity.carData.getCarNum());
                    activity.showKeyDialog(true);
                }
                return null;
            case 1:
                BaseActivity activity1 = (BaseActivity) obj3;
                CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
                Intent intent = new Intent(activity1, ApprovalActivity.class);
                intent.putExtra("TAG_CAR_NUM", ((CarData) obj2).getCarNum());
                intent.putExtra("TAG_APPROVAL_REQ", (ApprovalReq) args);
                activity1.startActivity(intent);
                return null;
            case 2:
                UrlWebViewClient pageLoader = (UrlWebViewClient) obj3;
                pageLoader.getClass();
                if (task.isCancelled()) {
                    pageLoader.activity.finish();
                } else {
                    WebView webView = (WebView) obj2;
                    String str2 = (String) args;
                    webView.loadUrl(str2);
                }
                return null;
            case 3:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj3;
                // Completes the waiting source first, then stops location updates; trySetResult
                // does nothing if the source was already completed.
                taskCompletionSource.trySetResult(null);
                LocationManager locationManager = (LocationManager) obj2;
                LocationUpdateListener locationUpdateListener = (LocationUpdateListener) args;
                locationManager.removeUpdates(locationUpdateListener);
                return null;
            case 4:
                CarLicenseWriteActivity activity2 = (CarLicenseWriteActivity) obj3;
                activity2.getClass();
                RentalCarAuthenticationVO rentalCarAuthenticationVO = (RentalCarAuthenticationVO) new Gson().fromJson((String) task.getResult(), RentalCarAuthenticationVO.class);

                // Rental authentication is posted here only when identity verification is not
                // needed; otherwise the identity check comes first, and its result (request 20100)
                // posts it.
                if(!rentalCarAuthenticationVO.isNeedsIdentityVerification()) {
                    task = InfoApi.postRentalCarAuthentication(activity2.rentalCompany.getCompanyId(), (String) obj2, (String) args);
                    RentalAuthContinuation baseContinuation = new RentalAuthContinuation(activity2, 0);
                    Executor executor = Task.UI_THREAD_EXECUTOR;
                    // Step 0 runs only on success, step 1 runs always, and the shared result
                    // continuation handles the outcome, all on the UI thread.
                    task.onSuccess(baseContinuation, executor).continueWith(new RentalAuthContinuation(activity2, 1), executor).continueWithTask(BoltsUtils.getResultContinuation(activity2.getActivity(), true));

                } else {
                    InfoApi.getPassUrl().onSuccess(new RentalAuthContinuation(activity2, 4), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(activity2.getActivity(), true));
                }

                return null;
            case 5:
                MainServiceHandler serviceConnection = (MainServiceHandler) obj3;
                serviceConnection.getClass();
                Node node3 = (Node) obj2;
                FirmwareRequest firmwareRequest = (FirmwareRequest) args;
                VocLogger.info("SVC_MainService", "onBelrolixStatus [version sync] Update to belrolix version server Serial=" + node3.getSerial() + " addr=" + node3.getMacAddr() + " firmwareRequest=" + firmwareRequest);
                serviceConnection.syncBelroLixVersion(node3.getMacAddr());
                return null;
            case 6:
                // If fetching the token fails, the SDK is still initialised, with a null
                // application token.
                if (task.isFaulted() || task.isCancelled()) {
                    ALink.initialize((Context) obj3, (String) obj2, str, (ALink.SdkInitialzeCallback) args);
                } else {
                    MemberSession.setSdkToken((SdkTokenResponse) task.getResult());
                    // On success, the SDK is initialised only when the stored token is not null.
                    if (MemberSession.sdkToken() != null) {
                        ALink.initialize((Context) obj3, (String) obj2, MemberSession.sdkToken().getApplicationToken(), (ALink.SdkInitialzeCallback) args);
                    }
                }
                return null;
            case 7:
                String str4 = (String) obj3;
                AlNode node4 = ALinkUtils.getNode(str4);
                // Nothing is sent if no node matches the address.
                if (node4 != null) {
                    ((AlObdNode) node4).sendFile((String) obj2, (ALink.ObdFileType) args);
                }
                return null;
            case 8:
                DeviceManageActivity activity3 = (DeviceManageActivity) obj3;
                // Removing a valet key needs a live connection to the smart key; pendingDeviceId
                // is stored before the request so the response can be matched to it.
                if (ALinkUtils.SystemUtils.isConnected(activity3.car.getAchakeyNodeAddr())) {
                    activity3.showProgress();
                    activity3.pendingDeviceId = (String) obj2;
                    ALinkUtils.SmartKeyUtils.belroLixRemoveReq(activity3.smartKeyNode.getAddr(), (String) args);
                } else {
                    DialogBuilder.create(activity3.getActivity()).setMessage(activity3.getString(R.string.setting_keymanage_delete_cantdelete_guide_alertMsg)).setPositiveButton(R.string.common_confirm).show();
                }
                return null;
            case 9:
                MainActivityCallbacks callback = (MainActivityCallbacks) obj3;
                MainActivity.sendRemoteControlButton(callback.activity, (CarData) obj2, (WireConfig) args);
                return null;
            case 10:
                MainAdapter adapter = (MainAdapter) obj3;
                adapter.getClass();
                CarLocation carLocation = (CarLocation) ((ResultVo) task.getResult()).getData();
                double latitude = carLocation.getLatitude();
                double longitude = carLocation.getLongitude();

                Context context = adapter.context;
                String address = ClsUtil.getAddress(context, latitude, longitude);
                MainAdapter.CarViewHolder holder = (MainAdapter.CarViewHolder) obj2;
                holder.binding.tvBikeLocation.setText(address);
                String str5 = "";
                // A non-positive GPS timestamp is treated as missing and shows an empty time
                // string.
                if (carLocation.getGpsTimestamp() > 0) {
                    str5 = DateHelper.getDateString((String) args, new Date(carLocation.getGpsTimestamp()));
                }
                holder.binding.tvResponseTime.setText(str5);
                holder.binding.tvResponseTimeDemo.setText(str5);
                return null;
            case 11:
                SearchVehicleInfoActivity activity4 = (SearchVehicleInfoActivity) obj3;
                activity4.getClass();
                if (task.isCancelled()) {
                    VehicleModel vehicleModel = new VehicleModel();
                    vehicleModel.setOwnerName((String) obj2);
                    vehicleModel.setCarNumDp((String) args);
                    activity4.returnVehicleInfo(vehicleModel);
                }
                return null;
            case 12:
                VersionActivity.VersionAdapter adapter2 = (VersionActivity.VersionAdapter) obj3;
                adapter2.getClass();
                Node node5 = (Node) obj2;
                AnalyticsLogger.postLogEvent("tap_menu_version_update", "target", "smart_key");
                ALinkUtils.SmartKeyUtils.firmwareUpdate(adapter2.activity.getActivity(), node5.getMacAddr(), ((Node.Feature) args).getLatestFirmwareAttach());
                return null;
            case 13:

                LoginActivity loginActivity = (LoginActivity) obj3;
                loginActivity.notifyPasswordErrorClear();
                ApiResponse response = (ApiResponse) task.getResult();
                Member member = (Member) response.getData();
                MemberSession.setMember(member);
                // Both preferences are saved before the routing below, so the remember-id choice
                // and email are kept whatever screen comes next.
                PreferenceStore.setValue(loginActivity, "TAG_REMEMBER_ID", loginActivity.binding.chRememberId.isChecked());

                PreferenceStore.setValue(loginActivity, "TAG_EMAIL_ID", (String) obj2);

                // The checks are ordered so a temporary password takes priority over phone
                // confirmation, which takes priority over the installer role.
                if (member.isTempPasswd()) {
                    String str8 = (String) args;
                    DialogBuilder.create(loginActivity.getActivity()).setTitle(R.string.login_findPassword_noPassword).setPositiveButton(R.string.common_confirm).show().onSuccess(new TaskContinuation(26, loginActivity, str8), Task.UI_THREAD_EXECUTOR);
                } else if (member.needConfirmPhoneNum()) {
                    Intent intent2 = new Intent(loginActivity.getActivity(), VerifyPhoneNumActivity.class);
                    loginActivity.loginResultLauncher.launch(intent2);
                } else if (member.isInstaller()) {
                    // Intro is turned off on both main paths, but not on the temporary password or
                    // phone-verify paths.
                    PreferenceStore.setValue(loginActivity.getActivity(), "TAG_SHOW_INTRO", Boolean.FALSE);
                    loginActivity.moveToTopInstallMain();
                } else {
                    PreferenceStore.setValue(loginActivity.getActivity(), "TAG_SHOW_INTRO", Boolean.FALSE);
                    loginActivity.moveToTopMain();
                }
                return null;




            default:
                // When creating the log file fails, the waiting source is cancelled and no upload
                // is started.
                if (task.getError() != null) {
                    VocLogger.info("ACT_BaseActivity", "Make Text File Failed (reason : " + task.getError().toString());

                    TaskCompletionSource obdLogCompletionSource = (TaskCompletionSource) obj3;
                    obdLogCompletionSource.trySetCancelled();

                } else {
                    // Returns the upload task so the chain continues with its result instead of
                    // null.
                    task = S3Uploader.uploadObdInstallLogToS3((File) task.getResult(), ((Node) obj2).getSerial(), (String) args);
                    return task;
                }
                return null;
        }
    }
}
