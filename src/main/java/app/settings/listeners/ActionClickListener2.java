/*
 * Dispatches clicks from many screens through one listener class: the integer kind picks a branch,
 * owner is cast to the adapter, activity or holder that branch expects, and payload to its
 * argument, so a mismatched pairing throws ClassCastException only when clicked. List branches
 * read the holder's adapter position at click time and ignore the click when the holder is no
 * longer bound. Several branches show progress and chain Bolts tasks: a server call, then a
 * screen-specific continuation on the UI thread, then a result continuation that runs whether or
 * not the earlier steps failed. The others start a screen, save a preference, request permissions,
 * or write the chosen value into the car and finish the activity.
 */
package app.settings.listeners;

import app.api.AuthApi;
import app.api.MainApi;
import app.api.ServerRequests;
import app.base.BaseActivity2;
import app.bus.MessageEvent;
import db.CarRepository;
import app.callback2.DeviceManageUpdateContinuation;
import app.callback2.SearchResultHolder;
import app.callback2.VehicleInfoContinuation;
import app.developer.FirmwareUpdateTask;
import app.developer.FirmwareViewHolder;
import app.guest.GuestAdapter;
import app.install.InfoInstallTask;
import app.install.InstallProgressTask;
import app.install.InstallUpdateListener;
import app.install.callback.TaskContinuation;
import app.popup.DialogBuilder;
import app.ui.binding.ItemSelectBinding;
import app.widget.WidgetSettingsViewHolder;

import bolts.Task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.activity.DeviceManageActivity;
import io.norsafen.activity.IntroActivity;
import io.norsafen.activity.SelectFbpActivity;
import io.norsafen.activity.SelectVehicleInfoActivity;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.activity.installer.InstallBrandActivity;
import io.norsafen.activity.installer.InstallBrandViewHolder;
import io.norsafen.activity.rental.CarItemViewHolder;
import io.norsafen.activity.rental.CarLicenseWriteIntro;
import io.norsafen.activity.rental.CompanyPickListener;
import io.norsafen.activity.rental.DialogActionListener;
import io.norsafen.activity.rental.RentalCarListActivity;
import io.norsafen.activity.setting.AutoSettingsListActivity;
import io.norsafen.activity.setting.developer.DeveloperFirmwareUpdateSelectActivity;
import io.norsafen.activity.setting.developer.FirmwareUpdateAdapter;
import io.norsafen.activity.setting.guest.GuestTypeActivity;
import io.norsafen.activity.webview.EventWebViewActivity;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Banner;
import io.norsafen.vo.Brand;
import io.norsafen.vo.FirmwareInfo;
import io.norsafen.vo.Guest;
import io.norsafen.vo.RentalCarCompanyVO;
import io.norsafen.widget.WidgetSettingsListActivity;

import java.util.ArrayList;

/**
 * Click listener shared by several screens; {@code kind} selects the action,
 * {@code owner} and {@code payload} carry its arguments.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Branch selector read in onClick; values 0 to 13 have their own cases, and every other value,
     * negative ones included, falls to the brand preset branch.
     */
    public final int kind;
    /**
     * Context object of the branch, whose required type depends on kind, for example the auto
     * settings ItemAdapter for 0 or a package name String for 6.
     */
    public final Object owner;
    /**
     * Argument of the branch, usually a view holder, a list item, a serial or a permission array,
     * cast according to kind.
     */
    public final Object payload;
    public ActionClickListener2(int kind,Object owner,Object payload) { this.kind = kind;this.owner = owner;this.payload = payload; }

    @Override public void onClick(View v) {
        // Set only by the list branches, from the adapter position read at click time, so it
        // reflects any moves made after the holder was bound.
        final int pos;
        switch (kind) {
            case 0: {
                // Auto lock and unlock option list: the clicked row position indexes the
                // activity's count or duration arrays.
                final AutoSettingsListActivity.ItemAdapter self = (AutoSettingsListActivity.ItemAdapter)owner; final ItemViewHolder2 holder = (ItemViewHolder2)payload;
                pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    AutoSettingsListActivity act = self.activity;
                    // The request code the screen was opened with decides which of the four node
                    // settings receives the value; an unmatched code sets nothing but still saves,
                    // sends and finishes below.
                    switch (act.requestCode) {
                        case 2200:
                            AnalyticsLogger.postLogEvent("switch_vehicle_setting_auto_unlock_c", "count", act.countValues[pos]);
                            act.nodeConfig.setUnlockCount(act.countValues[pos]); break;
                        case 2400:
                            // Durations are logged in seconds, so a stored 3000 is logged as 3.0,
                            // while the raw value goes to the node config.
                            AnalyticsLogger.postLogEvent("switch_vehicle_setting_auto_unlock_d", "duration", act.durationValues[pos]/1000f);
                            act.nodeConfig.setUnlockDuration(act.durationValues[pos]); break;
                        case 2300:
                            AnalyticsLogger.postLogEvent("switch_vehicle_setting_auto_lock_c", "count", act.countValues[pos]);
                            act.nodeConfig.setLockCount(act.countValues[pos]); break;
                        case 2500:
                            AnalyticsLogger.postLogEvent("switch_vehicle_setting_auto_lock_d", "duration", act.durationValues[pos]/1000f);
                            act.nodeConfig.setLockDuration(act.durationValues[pos]); break;
                    }
                    // Persists the car, then sends the config request for it and posts event 4128
                    // with it, all before the picker closes.
                    CarRepository.updateCar(act.car);
                    ALinkUtils.SmartKeyUtils.configReq(act.car);
                    MessageEvent.post(4128, act.car);
                    act.finish();
                }
                return; }
            case 1: {
                // Logs the tap, then opens the banner URL in the event web view with the banner's
                // own title.
                final BannerPagerAdapter self = (BannerPagerAdapter)owner;
                AnalyticsLogger.postLogEvent("tap_menu_banner");
                final Banner banner = (Banner)payload;
                EventWebViewActivity.startActivity(self.activity.getActivity(), banner.getUrl(), banner.getWebviewTitle());
                return; }
            case 2: { // Developer firmware update
                final FirmwareUpdateAdapter self = (FirmwareUpdateAdapter)owner;
                final FirmwareViewHolder holder = (FirmwareViewHolder)payload;
                pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    final FirmwareInfo info = self.getItem(pos).getInfo();
                    final DeveloperFirmwareUpdateSelectActivity act = self.activity;
                    // The product id chooses the connection check, the dialog and the update mode:
                    // 01 and 02 use mode 0, 03 uses mode 2, 04 uses mode 1, and any other id does
                    // nothing.
                    switch (act.deviceProductId) {
                        case "01":
                        case "02":
                            if (!ALinkUtils.SystemUtils.isConnected(act.node.getMacAddr())) {
                                act.showToast(2131886992);
                            } else {
                                // The update task is attached to the Task returned by show() and
                                // runs on the UI thread only if that task completes successfully.
                                DialogBuilder.create(act.getActivity())
                                        .setTitle(2131886810)
                                        .setNegativeButton(2131886260)
                                        .setPositiveButton(2131887127)
                                        .show().onSuccess(new FirmwareUpdateTask(self, info, 0), Task.UI_THREAD_EXECUTOR);
                            }
                            break;
                        case "03":
                            // Type 03 checks the car's key node address rather than the node MAC
                            // used by the other types.
                            if (!ALinkUtils.SystemUtils.isConnected(act.carData.getAchakeyNodeAddr())) {
                                act.showToast(2131886992);
                            } else {
                                // A status request goes to the key node before the confirmation
                                // dialog opens.
                                ALinkUtils.SmartKeyUtils.belroLixStatusReq(act.carData.getAchakeyNodeAddr());
                                DialogBuilder.create(act.getActivity())
                                        .setTitle(2131886810)
                                        .setMessage(act.getString(2131887334))
                                        .setNegativeButton(2131886260)
                                        .setPositiveButton(2131887127)
                                        .show().onSuccess(new FirmwareUpdateTask(self, info, 2), Task.UI_THREAD_EXECUTOR);
                            }
                            break;
                        case "04":
                            if (!ALinkUtils.SystemUtils.isConnected(act.node.getMacAddr())) {
                                // When disconnected, type 04 shows a different toast string from
                                // types 01 to 03.
                                act.showToast(2131886883);
                            } else {
                                DialogBuilder.create(act.getActivity())
                                        .setTitle(2131886810)
                                        .setNegativeButton(2131886260)
                                        .setPositiveButton(2131887127)
                                        .show().onSuccess(new FirmwareUpdateTask(self, info, 1), Task.UI_THREAD_EXECUTOR);
                            }
                            break;
                    }
                }
                return; }
            case 3: { //Guest, listener
                final GuestAdapter self = (GuestAdapter)owner;
                final Guest guest = (Guest)payload;
                // Opens the guest type screen with the guest's car number, user id and the guest
                // object itself.
                GuestTypeActivity.startActivity(self.activity.getActivity(),
                        guest.getCarNum(), guest.getGuestUserId(), guest);
                return; }
            case 4: { // Widget Auto mode settings click listener for list items
                // Widget version of the auto option picker: same index lookup, but the value is
                // set on the car and saved with setWidget, with no logging, node request or event.
                final WidgetSettingsListActivity.WidgetSettingsAdapter self = (WidgetSettingsListActivity.WidgetSettingsAdapter)owner;
                final WidgetSettingsViewHolder holder = (WidgetSettingsViewHolder)payload;
                pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    WidgetSettingsListActivity act = self.activity;
                    // Codes 4700 to 5000 map to the four setters; an unmatched code saves the car
                    // unchanged and still finishes.
                    switch (act.requestCode) {
                        case 4700:
                            act.car.setUnlockCount(act.countValues[pos]); break;
                        case 4900:
                            act.car.setUnlockDuration(act.durationValues[pos]); break;
                        case 4800:
                            act.car.setLockCount(act.countValues[pos]); break;
                        case 5000:
                            act.car.setLockDuration(act.durationValues[pos]); break;
                    }
                    CarRepository.setWidget(act.car);
                    act.finish();
                }
                return; }
            case 5: { // Rental car clickListener
                final RentalCarListActivity.RentalCarAdapter self = (RentalCarListActivity.RentalCarAdapter)owner;
                final CarItemViewHolder holder = (CarItemViewHolder)payload;
                pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    final RentalCarCompanyVO carVO = self.getItem(pos);
                    // Status 0 opens the license entry intro for a result under request code
                    // 20000; any other status opens a single-choice status dialog instead.
                    if(carVO.getStatusCd() == 0){
                        final Intent intent = new Intent(self.activity.getActivity(), CarLicenseWriteIntro.class);
                        intent.putExtra("rentalCarCompanyVO", carVO);
                        self.activity.startActivityForResult(intent, 20000);
                    } else {
                        // Every status text containing the status code's digits updates
                        // selectedIndex, so the last match wins; with no match the previous
                        // selectedIndex stays as the preselected row.
                        for(int j=0;j<self.statusTexts.length;j++){
                            if(self.statusTexts[j].contains(String.valueOf(carVO.getStatusCd()))){
                                self.selectedIndex = j;
                            }
                        }
                        final AlertDialog.Builder popup = new AlertDialog.Builder(self.activity.getActivity());
                        popup.setTitle("(개발용)렌터카 상태 확인");
                        // Picking a row is handled by CompanyPickListener, and OK by
                        // DialogActionListener mode 0 with the clicked car item.
                        popup.setSingleChoiceItems(self.statusTexts, self.selectedIndex, new CompanyPickListener(self));
                        popup.setPositiveButton("ok", new DialogActionListener(0, self, carVO));
                        popup.show();
                    }
                }
                return; }
            case 6: {
                // Owner is the app package name and payload the Context used to launch the system
                // prompt; this settings action reads the package from a package: URI.
                final Intent batteryIntent = new Intent();
                batteryIntent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                batteryIntent.setData(Uri.parse("package:" + ((String)owner)));
                ((Context)payload).startActivity(batteryIntent);
                return; }
            case 7: { //DeviceManageActivity listener
                // Deletes the device whose serial is the payload from this car;
                // DeviceManageUpdateContinuation mode 2 runs on the UI thread only on success,
                // while continueWithTask passes every outcome, failures included, to the result
                // continuation.
                DeviceManageActivity activity = (DeviceManageActivity) owner;
                activity.showProgress();
                AuthApi.deleteDevice(activity.car.getCarNum(), (String) payload)
                        .onSuccessTask(new DeviceManageUpdateContinuation(activity, 2), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(activity.getActivity(), true));
                return; }
            case 8: {
                final IntroActivity self = (IntroActivity)owner;
                // The payload version is stored under TAG_SKIP_VERSION before the intro moves on
                // to its next screen.
                PreferenceStore.setValue(self.getActivity(), "TAG_SKIP_VERSION", (String)payload);
                self.moveToNextActivity();
                return; }
            case 9: { //FbpCategoryAdapter click listener
                final SelectFbpActivity.FbpCategoryAdapter fbpAdapter = (SelectFbpActivity.FbpCategoryAdapter) owner;
                final SearchResultHolder holder = (SearchResultHolder) payload;
                pos = holder.getAdapterPosition();
                // -1 is the value of RecyclerView.NO_POSITION, so this matches the other list
                // branches.
                if(pos != -1){
                    final SelectFbpActivity fbpActivity = fbpAdapter.activity;
                    // A category is recorded only while fewer categories than step titles are
                    // chosen; once full, the click changes no selection but the delayed step below
                    // still runs.
                    if(fbpActivity.selectedItems.size()<fbpActivity.stepTitles.length){
                        fbpAdapter.previousPosition = fbpAdapter.selectedPosition; //기존 선택된 위치값 저장 후 최신 값으로 업데이트
                        fbpAdapter.selectedPosition = pos;
                        final ItemSelectBinding binding = holder.binding;
                        binding.iconSelect.setImageResource(2131231012);
                        binding.iconSelect.setVisibility(View.VISIBLE);
                        fbpActivity.selectedItems.add(fbpAdapter.items.get(pos).getCategoryName());
                        //UI 업데이트
                        fbpAdapter.notifyItemChanged(fbpAdapter.previousPosition);
                        fbpAdapter.notifyItemChanged(fbpAdapter.selectedPosition);
                    }
                    // After 100 ms, ContinuationDispatcher case 22 runs on the UI thread for this
                    // adapter, whether or not a category was added.
                    Task.delay(100L).onSuccess(new ContinuationDispatcher(fbpAdapter, 22), Task.UI_THREAD_EXECUTOR);
                }
                return; }

            case 10: {// BaseCategoryAdapter Click Listener, the vehicle information picker
                final SelectVehicleInfoActivity.BaseCategoryAdapter self = (SelectVehicleInfoActivity.BaseCategoryAdapter)owner;
                final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)payload;
                pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    SelectVehicleInfoActivity act = self.activity;
                    final ArrayList<String> catList = act.stepList;
                    // Adds the clicked category only while steps remain, then loads the next
                    // category level or, once the list is full, requests the model id; with 3 step
                    // titles and 1 chosen, a click makes 2 and loads categories, and with 2 chosen
                    // it makes 3 and requests the model id.
                    if (catList.size() < act.stepTitles.length)
                        catList.add(self.items.get(pos).getCategoryName());
                    if (catList.size() < act.stepTitles.length) {
                        act.showProgress();
                        MainApi.getVehicleCategory(catList)
                                .onSuccess(new VehicleInfoContinuation(act, 0), Task.UI_THREAD_EXECUTOR)
                                .continueWithTask(BoltsUtils.getResultContinuation(act, true));
                    } else {
                        act.showProgress();
                        MainApi.getVehicleModelId(catList)
                                .onSuccess(new VehicleInfoContinuation(act, 1), Task.UI_THREAD_EXECUTOR)
                                .continueWithTask(BoltsUtils.getResultContinuation(act.getActivity(), true));
                    }
                }
                return; }
            case 11: { //BaseActivity2
                BaseActivity2 activity2 = (BaseActivity2) owner;
                // The grant results come back to the activity's permission callback under request
                // code 901.
                activity2.requestPermissions((String[])payload, 901);
                return; }
            case 12: { //InfoInstallScreenActivity
                InfoInstallScreenActivity act = (InfoInstallScreenActivity) owner;
                act.showProgress();
                // Same delete flow as kind 7, but InfoInstallTask mode 6 handles success.
                AuthApi.deleteDevice(act.car.getCarNum(), (String)payload)
                        .onSuccessTask(new InfoInstallTask(act, 6), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(act, true));
                return; }
            case 13: { //InstallUpdateListener
                InstallUpdateListener self2 = (InstallUpdateListener) owner;
                InfoInstallScreenActivity installScreen = self2.installScreen;
                installScreen.showProgress();
                // The serial comes from the OBD node payload, and InstallProgressTask mode 3
                // continues on success.
                AuthApi.deleteDevice(installScreen.car.getCarNum(), ((AlObdNode)payload).getSerial())
                        .onSuccessTask(new InstallProgressTask(self2, 3), Task.UI_THREAD_EXECUTOR)
                        .continueWithTask(BoltsUtils.getResultContinuation(installScreen, true));
                return; }
            default: { //InstallBrandViewHolder
                // Reached by kind 14 and by any other value without a case.
                final InstallBrandViewHolder holder2 = (InstallBrandViewHolder) owner;
                final InstallBrandActivity.BrandAdapter adapter = holder2.adapter;
                adapter.activity.showProgress();

                // Passing the activity's cancellation token skips the continuation once the token
                // is cancelled, and the cancelled task still reaches the result continuation.
                ServerRequests.getButtonConfigPresetByBrandUuid(((Brand)payload).getBrandUuid())
                        .onSuccess(new TaskContinuation(holder2, 2), Task.UI_THREAD_EXECUTOR, adapter.activity.getCancellationToken())
                        .continueWithTask(BoltsUtils.getResultContinuation(adapter.activity.getActivity(), true));
            }
        }
    }
}
