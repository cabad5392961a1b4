/*
 * Serves as one Bolts Continuation for many screens, with the behaviour picked by the kind number
 * given at construction. The target holds the object that branch works on, and each case casts it
 * to its own type. A kind paired with a target of another type throws ClassCastException. Most
 * cases read the antecedent task's result to update storage, the UI or the connected node, and
 * return null. Some return a new Task (a dialog, a server request or a location lookup) so that a
 * chain built on this continuation can go on with it. Any kind outside 0–28 falls to the default
 * branch, which expects a VocTermsFragment.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import com.google.android.material.textfield.TextInputEditText;

import app.api.MainApi;
import app.api.ServerRequests;
import app.approval.GuestAdapter;
import app.approval.GuestFilterWatcher;
import app.approval.ImeDoneListener;
import app.bus.LocationService;
import app.bus.LocationUpdateListener;
import app.bus.MessageEvent;
import db.CarRepository;
import app.bus.VocLogger;
import app.callback2.DeviceManageAlinkCallback;
import app.callback2.MainAdapter;
import app.callback2.ObdFirmwareUpdateListener;
import app.callback2.PopupCallback;
import app.callback2.SelectFbpContinuation;
import app.config2.MemberSession;
import app.developer.DeveloperAchakeyNodeListener;
import app.install.VocTermsFragment;
import app.popup.DialogBuilder;
import app.popup.PopupHelper;
import app.popup.ProgressDialog;
import app.ui.binding.WheelPickerBinding;

import io.norsafen.R;
import io.norsafen.activity.ChangeMyInfoActivity;
import io.norsafen.activity.ChangePasswordActivity;
import io.norsafen.activity.DeviceManageActivity;
import io.norsafen.activity.ObdFirmwareUpdateActivity;
import io.norsafen.activity.SelectFbpActivity;
import io.norsafen.activity.VersionActivity;
import io.norsafen.activity.WithdrawalActivity;
import io.norsafen.activity.company.AddCompanyActivity;
import io.norsafen.activity.company.CompanyOriginVerificationActivity;
import io.norsafen.activity.company.CompanyVerificationActivity;
import io.norsafen.activity.device_check.DeviceCheckWireSignalActivity;
import io.norsafen.activity.driving_history.AldeNexDetailActivity;
import io.norsafen.activity.driving_history.TripViewHolder;
import io.norsafen.activity.info.InfoMainActivity;
import io.norsafen.activity.setting.AutoDoorSettingsActivity;
import io.norsafen.activity.setting.NotificationSettingsActivity;
import io.norsafen.activity.setting.guest.GuestManageActivity;
import io.norsafen.activity.share.ApprovalActivity;
import io.norsafen.activity.share.SelectGuestInputPagerView;
import io.norsafen.activity.share.SelectGuestListPagerView;
import io.norsafen.activity.voc.VocActivity;
import io.norsafen.activity.voc.VocObdListener;
import io.norsafen.alink.ALink;
import io.norsafen.alink.BleNodeManager;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.exception.HttpException;
import io.norsafen.exception.KnownException;
import io.norsafen.exception.KnownRuntimeException;
import io.norsafen.realm.InfoDataARo;
import io.norsafen.service.RefreshSessionWorker;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.IntentUtils;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.ApiResponse;
import io.norsafen.vo.CarData;
import io.norsafen.vo.CorpVerificationResponse;
import io.norsafen.vo.DrivingTripDetail;
import io.norsafen.vo.Guest;
import io.norsafen.vo.InfoLatestDataResponse;
import io.norsafen.vo.SdkTokenResponse;
import io.norsafen.vo.VocTerms;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ContinuationDispatcher implements Continuation {
    /**
     * Selects the switch branch in then; it is fixed at construction and never changes.
     */
    public final int kind;
    /**
     * Owner object for the chosen branch. Its required type differs per kind, e.g.
     * AutoDoorClickListener for 0, a Guest for 5, an earlier Task for 15.
     */
    public final Object target;

    public ContinuationDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // Set only by kind 1. Kind 0 leaves it null and breaks to the final return, so it yields
        // null.
        Task<Integer> dialogTask = null;
        Task forResult;
        switch (this.kind) {
            case 0:
                // Kind 0 receives the click listener rather than the screen and reaches the screen
                // through its activity field.
                AutoDoorSettingsActivity autoDoorSettingsActivity = ((AutoDoorClickListener) this.target).activity;
                // Order matters here. Reset the in-memory config first, then persist the car, send
                // the config request to the smart key and post event 4128, all carrying the reset
                // values. delayInitialized is cleared before refreshMenus so the menus are redrawn
                // from the new values.
                autoDoorSettingsActivity.nodeConfig.resetAutoDoorSetting();
                AnalyticsLogger.postLogEvent("tap_vehicle_setting_auto_reset");
                CarRepository.updateCar(autoDoorSettingsActivity.car);
                ALinkUtils.SmartKeyUtils.configReq(autoDoorSettingsActivity.car);
                MessageEvent.post(4128, autoDoorSettingsActivity.car);
                autoDoorSettingsActivity.delayInitialized = false;
                autoDoorSettingsActivity.refreshMenus();
                dialogTask = null;
                break;
            case 1:
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) this.target;
                // When the confirmation is cancelled, the marketing switch is set back to checked
                // and nothing is saved.
                if(task.isCancelled()){
                    notificationSettingsActivity.binding.mvNotiMarketing.getSwitchView().setChecked(true);
                } else {
                    AnalyticsLogger.postLogEvent("switch_menu_notification_marketing","enable",Boolean.FALSE);
                    notificationSettingsActivity.memberConfig.setMarketing(false);
                    // The member is stored only after the marketing flag is cleared in
                    // memberConfig, so the session keeps the updated choice.
                    MemberSession.setMember(notificationSettingsActivity.member);
                    MessageEvent.post(4121);
                    // The notice text is a resource string followed by today's date formatted by
                    // DateHelper.getYYYYDDMM.
                    String confirmMessage = notificationSettingsActivity.getString(2131886841) + DateHelper.getYYYYDDMM(notificationSettingsActivity, new Date());
                    dialogTask = DialogBuilder.showYes(notificationSettingsActivity.getActivity(), confirmMessage);
                }
                // Returns the yes-dialog task so a chain can wait for the user. On cancellation
                // dialogTask is still null and null is returned.
                return dialogTask;
            case 2:
                DeveloperAchakeyNodeListener developerNodeListener = (DeveloperAchakeyNodeListener) this.target;
                // Assumes the task succeeded with an ApiResponse wrapping CarData. A null result
                // would throw before the event and toast.
                CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
                MessageEvent.post(4098);
                developerNodeListener.activity.showToast(2131886963);
                return null;
            case 3:
                ((ProgressDialog) this.target).dismiss();
                return null;
            case 4:
                GuestManageActivity guestManageActivity = (GuestManageActivity) this.target;
                List list = (List) ((ApiResponse) task.getResult()).getData();
                // A null guest list from the server becomes an empty list, so the adapter never
                // receives null.
                if (list == null) {
                    list = new ArrayList();
                }
                guestManageActivity.adapter.setGuests(list);
                // The title's end text is shown only with at least one guest and a non-company
                // car. This branch never hides it again.
                if (guestManageActivity.adapter.getItemCount() > 0 && !guestManageActivity.companyCar) {
                    guestManageActivity.binding.customTitleLayout.getEndTextView().setVisibility(View.VISIBLE);
                }
                return null;
            case 5:
                Guest guest = (Guest) this.target;
                // Returns the delete request task built from the guest's car number and user id,
                // so the chain continues with the server's answer.
                return ServerRequests.requestCarGuestDeleteV2(guest.getCarNum(), guest.getGuestUserId());
            case 6:
                ApprovalActivity approvalActivity = (ApprovalActivity) this.target;
                // Unlike kinds 4 and 8, a null data field is stored as is.
                approvalActivity.nodes = (List) ((ApiResponse) task.getResult()).getData();
                return null;
            case 7:
                SelectGuestInputPagerView.onCountryListLoaded((SelectGuestInputPagerView) this.target, task);
                return null;
            case 8:
                SelectGuestListPagerView selectGuestListPagerView = (SelectGuestListPagerView) this.target;

                // Null data is replaced by an empty list. The filter watcher and the adapter are
                // then given the same list.
                List data = (List) ((ApiResponse) task.getResult()).getData();
                if (data == null) {
                    data = new ArrayList();
                }
                selectGuestListPagerView.searchInput.addTextChangedListener(new GuestFilterWatcher(selectGuestListPagerView,data));
                selectGuestListPagerView.searchInput.setOnEditorActionListener(new ImeDoneListener(selectGuestListPagerView,0));
                // Clicks on the search icon go to ActionClickListener kind 7.
                selectGuestListPagerView.searchIcon.setOnClickListener(new ActionClickListener(selectGuestListPagerView, 7));
                // The adapter is kept in the view's listener field and is the one attached to the
                // RecyclerView below.
                selectGuestListPagerView.listener = new GuestAdapter(selectGuestListPagerView);
                selectGuestListPagerView.binding.recyclerView.setEmptyView(selectGuestListPagerView.findViewById(R.id.empty_view));
                selectGuestListPagerView.binding.recyclerView.setLayoutManager(new LinearLayoutManager(selectGuestListPagerView.getContext()));
                selectGuestListPagerView.binding.recyclerView.setAdapter(selectGuestListPagerView.listener);
                selectGuestListPagerView.listener.setItems(data);

                return null;
            case 9:
                VocObdListener vocObdListener = (VocObdListener) this.target;
                VocActivity vocActivity = vocObdListener.activity;
                // Stops the BP log only when one was started, and clears the flag so it is not
                // stopped twice. The upload runs in both cases.
                if (vocActivity.bpLogStarted) {
                    ((AlObdNode) vocActivity.node).bpLogReq(ALink.ObdBpLogFlag.OFF);
                    vocActivity.bpLogStarted = false;
                }
                vocObdListener.activity.uploadVocLogToS3();
                return null;
            case 10:
                return ((BleNodeManager) this.target).onConfirmDone(task);
            case 11:
                return BleNodeManager.onUpdateConfirmed(((AlSmartKeyNode) this.target).getAddr(), task);
            case 12:
                LocationService locationService = (LocationService) this.target;
                Context context = locationService.context;
                // Fails only when neither fine nor coarse location is granted; a return value of 0
                // is PERMISSION_GRANTED. With either one granted the lookup goes on.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    forResult = Task.forError(new KnownRuntimeException("Location permission is deny"));
                } else if (!locationService.isEnabled()) {
                    forResult = Task.forError(new KnownRuntimeException("Location service is disabled"));
                } else {
                    LocationManager locationManager = (LocationManager) context.getSystemService("location");
                    if (locationManager == null) {
                        forResult = Task.forError(new KnownRuntimeException("LocationManager set failed"));
                    } else {

                        Location lastKnownLocation = locationManager.getLastKnownLocation("gps");
                        // A cached GPS fix is reused if its time is within 30 seconds of now in
                        // either direction. It is copied and restamped with the current time, so
                        // the provider's cached Location object is left unchanged.
                        if (lastKnownLocation != null && Math.abs(DateHelper.diffSeconds(lastKnownLocation.getTime())) < 30) {
                            Location location = new Location(lastKnownLocation);
                            location.setTime(System.currentTimeMillis());
                            forResult = Task.forResult(location);
                        } else {
                            // Same 30-second rule for the network provider, tried only when the
                            // GPS fix is missing or older.
                            Location lastNetworkLocation = locationManager.getLastKnownLocation("network");
                            if (lastNetworkLocation != null && Math.abs(DateHelper.diffSeconds(lastNetworkLocation.getTime())) < 30) {
                                Location location = new Location(lastNetworkLocation);
                                location.setTime(System.currentTimeMillis());
                                forResult = Task.forResult(location);
                            } else {

                                // With no recent cached fix, one update is requested from each
                                // enabled provider. Both share the same listener and completion
                                // source.
                                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                                LocationUpdateListener locationUpdateListener = new LocationUpdateListener(taskCompletionSource, locationManager);

                                if (locationManager.isProviderEnabled("gps")) {
                                    locationManager.requestSingleUpdate("gps", locationUpdateListener, null);
                                }
                                if (locationManager.isProviderEnabled("network")) {
                                    locationManager.requestSingleUpdate("network", locationUpdateListener, null);
                                }

                                // ActionContinuation kind 3 is scheduled after 30000 ms with the
                                // same source, manager and listener. If neither provider is
                                // enabled, no update is requested and only that delayed step can
                                // act on the source.
                                Task.delay(30000).onSuccess(new ActionContinuation(taskCompletionSource, locationManager, locationUpdateListener, 3));
                                return taskCompletionSource.getTask();
                            }
                        }
                    }
                }
                return forResult;
            case 13:
                // Returns the number picker's current value as the continuation's result.
                return ((WheelPickerBinding) this.target).npWheel.getValue();
            case 14:
                SdkTokenResponse result = (SdkTokenResponse) task.getResult();
                // A null token response leaves the stored token unchanged. Otherwise both the
                // session and ALink receive the new token together.
                if (result != null) {
                    VocLogger.info(((RefreshSessionWorker) this.target).tag, "Refreshed SDK Token");
                    MemberSession.setSdkToken(result);
                    ALink.setToken(result.getApplicationToken());
                }
                return null;
            case 15:
                // The target here is an earlier task, and its error decides the outcome. If that
                // task faulted with a KnownException of code 400 or 500, a task completed with
                // null replaces the current one. Code 404 or any other error returns the current
                // task unchanged, as does an earlier task that did not fault.
                Task earlierTask = (Task)this.target;
                if (earlierTask.isFaulted()) {
                    final Exception exception = earlierTask.getError();
                    VocLogger.error("CLS_BoltsUtils", "isFaulted[3] => " + task.getError());
                    if (exception instanceof KnownException) {
                        int code = ((KnownException)exception).getCode();
                        if (code == 400 || code == 500) {
                            task = Task.forResult(null);
                        }
                    }
                }
                return task;
            case 16:
                ChangeMyInfoActivity  changeMyInfoActivity = (ChangeMyInfoActivity) this.target;
                CorpVerificationResponse corpVerificationResponse = (CorpVerificationResponse) ((ApiResponse) task.getResult()).getData();
                CorpVerificationResponse.Company company = corpVerificationResponse.getCompany();
                // A missing company opens the add-company screen. Otherwise the company type code
                // "100" picks origin verification and every other code picks the regular
                // verification screen.
                if (company == null) {
                    AnalyticsLogger.postLogEvent("tap_menu_user_comcd");
                    changeMyInfoActivity.startActivity(new Intent(changeMyInfoActivity.getActivity(), AddCompanyActivity.class));
                } else {
                    AnalyticsLogger.postLogEvent("tap_menu_user_comcd", "target", company.getComTypeCd());
                    if ("100".equals(company.getComTypeCd())) {
                        CompanyOriginVerificationActivity.startActivity(changeMyInfoActivity.getActivity(), corpVerificationResponse);
                    } else {
                        CompanyVerificationActivity.startActivity(changeMyInfoActivity.getActivity(), corpVerificationResponse);
                    }
                }
                return null;
            case 17:
                ChangePasswordActivity activity = (ChangePasswordActivity) this.target;
                // The progress is hidden before any branch, so every outcome leaves it hidden.
                activity.hideProgress();
                if (task.isFaulted()) {
                    // Any error is cast to HttpException. Its code fills the error message shown
                    // in the popup.
                    HttpException httpException = (HttpException) task.getError();
                    VocLogger.error("ACT_ChangePassword", task.getError().getMessage());
                   PopupHelper.showPopup(activity.getActivity(),activity.getString(2131886852, String.valueOf(httpException.getCode())));
                } else {
                    // Earlier field errors are cleared before the new result is shown.
                    activity.notifyErrorClear();
                    if (!((ApiResponse) task.getResult()).isSuccessful()) {
                        String serverMessage = ((ApiResponse) task.getResult()).getMessage();
                        // "DIFF_OLDPASSWD", matched ignoring case, marks the first input layout as
                        // in error and focuses that field. Any other server message is shown in a
                        // popup instead.
                        if ("DIFF_OLDPASSWD".equalsIgnoreCase(serverMessage)) {
                            ClsUtil.isError(activity.getActivity(), activity.binding.layerFirstInput, true, 2131886924);
                            TextInputEditText etFirst = activity.binding.etFirst;
                            etFirst.requestFocus(etFirst.getText().toString().length());
                        } else {
                            String error = activity.getString(2131886852, serverMessage);
                            PopupHelper.showPopup(activity.getActivity(), error);
                        }
                    } else {
                        // On success the popup carries PopupCallback kind 4, which handles what
                        // follows its dismissal.
                        PopupHelper.showPopup(activity.getActivity(), activity.getString(2131886960), new PopupCallback(activity,4));
                    }
                }
                return null;
            case 18:
                DeviceManageAlinkCallback deviceManageAlinkCallback = (DeviceManageAlinkCallback) this.target;
                CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
                MessageEvent.post(4098);
                DeviceManageActivity deviceManageActivity = deviceManageAlinkCallback.activity;
                // The pending device id is cleared before the device lists are rebuilt.
                deviceManageActivity.pendingDeviceId = null;
                deviceManageActivity.showToast(2131886963);
                deviceManageActivity.setupDeviceLists();
                return null;
            case 19:
                // Opens a fixed web address in the browser from the adapter's context activity.
                ClsUtil.openChromeBrowser(((MainAdapter) this.target).context.getActivity(), "https://store.example/products/0000000001");
                return null;
            case 20:
                ObdFirmwareUpdateActivity obdFirmwareUpdateActivity = (ObdFirmwareUpdateActivity) this.target;
                Intent intent = new Intent(obdFirmwareUpdateActivity, SelectFbpActivity.class);
                // Opened for a result with request code 3800, so the outcome returns through the
                // firmware screen's onActivityResult.
                obdFirmwareUpdateActivity.startActivityForResult(intent, 3800);
                return null;
            case 21:
                ObdFirmwareUpdateListener obdFirmwareUpdateListener = (ObdFirmwareUpdateListener) this.target;
                CarRepository.updateCar((CarData) ((ApiResponse) task.getResult()).getData());
                obdFirmwareUpdateListener.activity.refreshVersionInfo();
                return null;
            case 22:
                SelectFbpActivity.FbpCategoryAdapter fbpCategoryAdapter = (SelectFbpActivity.FbpCategoryAdapter) this.target;
                SelectFbpActivity selectFbpActivity = fbpCategoryAdapter.activity;
                // While fewer items are selected than there are step titles, the next category
                // level is fetched; otherwise the firmware file path is fetched. Example: with 3
                // step titles, 2 selections fetch a category and 3 fetch the path. Both results
                // are handled on the UI thread by SelectFbpContinuation (kind 0 or 1), followed by
                // the BoltsUtils result continuation.
                if(selectFbpActivity.selectedItems.size()<selectFbpActivity.stepTitles.length) {
                    selectFbpActivity.showProgress();
                    MainApi.getObdCategory(selectFbpActivity.selectedItems)
                            .onSuccess(new SelectFbpContinuation(selectFbpActivity,0), Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(selectFbpActivity, true));
                } else {
                    selectFbpActivity.showProgress();
                    MainApi.getFbpFilePath(selectFbpActivity.selectedItems)
                            .onSuccess(new SelectFbpContinuation(selectFbpActivity,1), Task.UI_THREAD_EXECUTOR)
                            .continueWithTask(BoltsUtils.getResultContinuation(selectFbpActivity.getActivity(), true));
                }
                return null;
            case 23:
                IntentUtils.openAppStore(((VersionActivity.VersionAdapter) this.target).activity.getActivity());
                AnalyticsLogger.postLogEvent("tap_menu_version_update","target","app");
                return null;
            case 24:
                WithdrawalActivity withdrawalActivity = (WithdrawalActivity) this.target;
                withdrawalActivity.showProgress();
                // Progress is shown first, then the withdrawal request task is returned so the
                // chain continues with the server response.
                return MainApi.postWithdrawal();
            case 25:
                AddCompanyActivity addCompanyActivity = (AddCompanyActivity) this.target;
                addCompanyActivity.hideProgress();
                ApiResponse apiResponse = (ApiResponse) task.getResult();
                String message = apiResponse.getMessage();
                CorpVerificationResponse corpVerificationResponse2 = (CorpVerificationResponse) apiResponse.getData();
                Task success;
                // A non-empty server message is shown in a yes-dialog first. An empty message goes
                // straight on with a task completed with null. In both cases TaskContinuation 29
                // runs on success with the company response, and that same task is returned.
                if (!TextUtils.isEmpty(message)) {
                    success = DialogBuilder.showYes(addCompanyActivity.getActivity(), message).cast();
                } else {
                    success = task.forResult(null);
                }
                success.onSuccess(new TaskContinuation(29, addCompanyActivity, corpVerificationResponse2));
                return success;
            case 26:
                ((DeviceCheckWireSignalActivity) this.target).smartKeyNode.statusReq();
                return null;
            case 27:
                // Opens the trip detail for the returned trip with request code 3200, started from
                // the adapter owner's activity.
                AldeNexDetailActivity.startActivityForResult(((TripViewHolder) this.target).adapter.owner.getActivity(), (DrivingTripDetail) ((ApiResponse) task.getResult()).getData(), 3200);
                return null;
            case 28:
                InfoMainActivity infoMainActivity = (InfoMainActivity) this.target;
                InfoLatestDataResponse infoLatestDataResponse = (InfoLatestDataResponse) task.getResult();
                // A null response calls updateDataA with null data and timestamp -1.
                if (infoLatestDataResponse != null) {
                    // Copies each field into a new InfoDataARo. The three temperatures are
                    // narrowed to short and run distance, run time and distance to empty to float,
                    // so a temperature outside −32768..32767 wraps around.
                    InfoDataARo ro = new InfoDataARo();
                    InfoLatestDataResponse.InfoData infoData = infoLatestDataResponse.getInfoData();
                    ro.setIgnition(infoData.getIgnition());
                    ro.setIgnitionCount(infoData.getIgnitionCount());
                    ro.setState(infoData.getState());
                    ro.setBattChargeRate(infoData.getBattChargeRate());
                    ro.setBattVoltage(infoData.getBattVoltage());
                    ro.setBattLifeRemaining(infoData.getBattLifeRemaining());
                    ro.setCoolantTemperature((short) infoData.getCoolantTemperature());
                    ro.setMissionTemperature((short) infoData.getMissionTemperature());
                    ro.setEngineOilTemperature((short) infoData.getEngineOilTemperature());
                    ro.setFuelEfficiency30H(infoData.getFuelEfficiency30H());
                    ro.setFuelRemaining(infoData.getFuelRemaining());
                    ro.setRunDistance((float) infoData.getRunDistance());
                    ro.setRunTime((float) infoData.getRunTime());
                    ro.setDistanceToEmpty((float) infoData.getDistanceToEmpty());
                    ro.setTotalDistance(infoData.getTotalDistance());
                    infoMainActivity.updateDataA(ro, true, infoLatestDataResponse.getTimestamp());
                } else {
                    infoMainActivity.updateDataA(null, true, -1L);
                }
                return null;
            default:
                // Reached for every kind not matched above.
                VocTermsFragment vocTermsFragment = (VocTermsFragment) this.target;
                VocTerms vocTerms = (VocTerms) task.getResult();
                // Each newline in the terms text becomes <br/>, and the whole text is wrapped in a
                // grey font tag. It is then loaded as UTF-8 HTML with no base URL.
                String html = "<font color='#999999'>" + vocTerms.getContents().replaceAll("\\n", "<br/>") + "</font>";
                VocLogger.info("FRG_InstallVoc", html);
                vocTermsFragment.binding.wvGuide.loadDataWithBaseURL(null, html, "text/html; charset=utf-8", "utf-8", null);
                return null;
        }
        // Only kind 0 breaks out of the switch to reach this line, and it returns null.
        return dialogTask;
    }
}
