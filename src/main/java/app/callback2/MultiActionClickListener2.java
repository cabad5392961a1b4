/*
 * One click listener shared by many screens: the action number picks which branch runs and fixes
 * the type that target is cast to, whether an activity, fragment, view holder or Terms item. Most
 * actions simply finish the target activity. Others toggle auto door lock on the lock screen, open
 * DTC details from history, step back through a path, forward a term tap, return a chosen company
 * item, or apply a button preset on the install screen. An action paired with a target of another
 * type fails with ClassCastException on click.
 */
package app.callback2;

import android.app.Activity;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import app.auth.signup.CodeVerifyFragment;
import app.auth.signup.TermClickListener;
import app.auth.signup.TermsFragment;
import app.install.callback.PresetSysConfigTimeout;
import app.popup.DialogBuilder;
import app.ui.binding.CodeEntryBinding;
import app.bus.VocLogger;
import io.norsafen.activity.DtcHistoryAdapter;
import io.norsafen.activity.HistoryViewHolder;
import io.norsafen.activity.LockScreenActivity;
import io.norsafen.activity.ObdDtcCodeViewerActivity;
import io.norsafen.activity.ObdDtcHistoryActivity;
import io.norsafen.activity.SelectCarActivity;
import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.activity.SelectFbpActivity;
import io.norsafen.activity.SelectVehicleInfoActivity;
import io.norsafen.activity.VersionActivity;
import io.norsafen.activity.auth.reset_password.ResetPasswordActivity;
import io.norsafen.activity.auth.signup.SignupActivity;
import io.norsafen.activity.auth.signup.SignupSnsActivity;
import io.norsafen.activity.company.CompanyInfoSelectActivity;
import io.norsafen.activity.company.CompanyInfoSelectViewHolder;
import io.norsafen.activity.device_check.DeviceCheckConnectionActivity;
import io.norsafen.activity.device_check.DeviceCheckWireSignalActivity;
import io.norsafen.activity.device_check.DeviceCheckWireSignalErrorInfoActivity;
import io.norsafen.activity.driving_history.AldeNexDownloadActivity;
import io.norsafen.activity.installer.InstallObdFBPUpdateActivity;
import io.norsafen.activity.installer.InstallObdUpdateActivity;
import io.norsafen.activity.installer.InstallPresetActivity;
import io.norsafen.activity.installer.InstallPresetViewHolder;
import io.norsafen.activity.installer.InstallSettingsActivity;
import io.norsafen.activity.installer.InstallVerifyActivity;
import io.norsafen.activity.obd_test.ObdTestDataActivity;
import io.norsafen.network.kt.dto.Terms;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.ClsUtil;
import io.norsafen.util.DateHelper;
import io.norsafen.vo.ButtonConfig;
import io.norsafen.vo.ButtonPreset;
import io.norsafen.vo.CarData;
import io.norsafen.vo.CorpVerificationResponse;
import io.norsafen.vo.DtcHistory;
import io.norsafen.vo.WireConfig;

import java.util.ArrayList;

public final class MultiActionClickListener2 implements View.OnClickListener {
    /**
     * Branch selector. Values 0 to 22 each have a case, and every other value falls to the
     * default, which finishes an ObdTestDataActivity.
     */
    private final int action;
    /**
     * The object the branch works on; its runtime type must match the class the chosen case casts
     * to.
     */
    private final Object target;

    public MultiActionClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Object target = this.target;
        switch (action) {
            case 0: {
                LockScreenActivity activity = (LockScreenActivity) target;
                // With no connected cars there is nothing to toggle, so the click is ignored.
                if (!activity.connectedCars.isEmpty()) {
                    // The current pager page indexes connectedCars, so the pager and the list must stay
                    // the same size.
                    CarData data = (CarData) activity.connectedCars.get(activity.binding.viewPager.getCurrentItem());
                    // Requests the opposite of the current auto door lock setting. The log, UI
                    // update and 10 ms vibration run only when autoMode reports success, and they
                    // read isAutoDoorLock again, so they see whatever the CarData holds after the
                    // call.
                    if (ALinkUtils.SmartKeyUtils.autoMode(activity, data, !data.isAutoDoorLock())) {
                        AnalyticsLogger.postLogEvent("switch_lock_screen_button_auto", "enable",
                                data.isAutoDoorLock());
                        activity.updateAutoLockState(data.isAutoDoorLock());
                        ((Vibrator) activity.getSystemService("vibrator")).vibrate(10L);
                    }
                }
                return;
            }
            case 1: {
                HistoryViewHolder holder = (HistoryViewHolder) target;
                int adapterPosition = holder.getAdapterPosition();
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is
                // unbound or its item is being removed. The click is then ignored, which also
                // keeps getItem from receiving -1.
                if (adapterPosition != -1) {
                    DtcHistoryAdapter adapter = holder.adapter;
                    DtcHistory data = (DtcHistory) adapter.getItem(adapterPosition).getData();
                    // Only history entries with a non-null, non-empty DTC value open the viewer;
                    // otherwise the click does nothing.
                    if (data.getDtc() != null && !data.getDtc().isEmpty()) {
                        ObdDtcHistoryActivity historyActivity = adapter.activity;
                        // The device time is cut to its yyyy-MM-dd part, turned back into a date
                        // and formatted by getYYYYDDMM for display, while time keeps only HH:mm.
                        // Both go to the viewer with the car number and the codes.
                        String date = DateHelper.getYYYYDDMM(historyActivity.getActivity(),
                                DateHelper.getDate("yyyy-MM-dd",
                                        DateHelper.getDateByFormat(data.getDeviceTime(), "yyyy-MM-dd")));
                        String time = DateHelper.getDateByFormat(data.getDeviceTime(), "HH:mm");
                        ObdDtcCodeViewerActivity.startActivity(historyActivity.getActivity(),
                                historyActivity.car.getCarNum(), date, time, data.getDtc());
                    }
                }
                return;
            }
            case 2:
                ((SelectCarActivity) target).finish();
                return;
            case 3:
                ((SelectCountryActivity) target).finish();
                return;
            case 4: {
                SelectFbpActivity activity = (SelectFbpActivity) target;
                // selectedPath works as a stack of chosen levels: back pops the deepest level and
                // redraws the list, and the screen closes only when the stack is already empty.
                // For example, with two levels chosen, two clicks pop them and a third finishes.
                ArrayList list = activity.selectedPath;
                if (list.isEmpty()) {
                    activity.finish();
                } else {
                    list.remove(list.size() - 1);
                    activity.refreshList();
                }
                return;
            }
            case 5:
                ((SelectVehicleInfoActivity) target).goBack();
                return;
            case 6:
                ((VersionActivity) target).finish();
                return;
            case 7:
                ((ResetPasswordActivity) target).finish();
                return;
            case 8:
                // Calls the soft input helper with the flag false on the clicked view, the
                // opposite of action 11, which passes true for the code field.
                ClsUtil.SoftInputUtil.controlSoftInputWindow(((SignupActivity) target).getActivity(), view, false);
                return;
            case 9: {
                // The listener is a static field on TermsAdapter and may be unset, in which case
                // the click is dropped.
                TermClickListener listener = TermsFragment.TermsAdapter.termListener;
                if (listener != null) {
                    Terms terms = (Terms) target;
                    listener.onClickTerm(terms.getCateId(), terms.getTermsName());
                }
                return;
            }
            case 10:
                ClsUtil.SoftInputUtil.controlSoftInputWindow(((SignupSnsActivity) target).getActivity(), view, false);
                return;
            case 11: {
                CodeVerifyFragment fragment = (CodeVerifyFragment) target;
                ClsUtil.SoftInputUtil.controlSoftInputWindow(fragment.getActivity(),
                        ((CodeEntryBinding) fragment.binding).editCode, true);
                return;
            }
            case 12:
                ((CompanyInfoSelectActivity) target).finish();
                return;
            case 13: {
                CompanyInfoSelectViewHolder holder = (CompanyInfoSelectViewHolder) target;
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != -1) {
                    CompanyInfoSelectActivity.InfoItemAdapter adapter = holder.adapter;
                    CorpVerificationResponse.InfoItem item = adapter.getItem(adapterPosition);
                    Intent intent = new Intent();
                    // The row view's context is cast to CompanyInfoSelectActivity, so the holder
                    // must be inflated with that activity as its context.
                    intent.putExtra("TAG_INTEGER", item.getId());
                    CompanyInfoSelectActivity activity = (CompanyInfoSelectActivity) holder.itemView.getContext();
                    // The chosen item id is returned under TAG_INTEGER.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;
            }
            case 14:
                ((DeviceCheckConnectionActivity) target).finish();
                return;
            case 15:
                ((DeviceCheckWireSignalActivity) target).finish();
                return;
            case 16:
                ((DeviceCheckWireSignalErrorInfoActivity) target).finish();
                return;
            case 17:
                ((AldeNexDownloadActivity) target).finish();
                return;
            case 18:
                ((InstallObdFBPUpdateActivity) target).finish();
                return;
            case 19:
                ((InstallObdUpdateActivity) target).finish();
                return;
            case 20:
                ((InstallPresetActivity) target).finish();
                return;
            case 21: {
                InstallPresetViewHolder holder = (InstallPresetViewHolder) target;
                int adapterPosition = holder.getAdapterPosition();
                // Same -1 guard as action 1.
                if (adapterPosition != -1) {
                    InstallPresetActivity.PresetListAdapter adapter = holder.adapter;
                    InstallPresetActivity activity = (InstallPresetActivity) holder.itemView.getContext();
                    boolean connected = activity.alNode.isConnected();
                    // Without a connection to the node, no preset is applied; a dialog is shown
                    // instead and no state changes.
                    if (!connected) {
                        DialogBuilder.create(activity.getActivity()).setMessage(2131886425)
                                .setPositiveButton(2131887127).show();
                    } else {
                        ButtonPreset preset = (ButtonPreset) adapter.items.get(adapterPosition);
                        activity.showProgress();
                        // state and pendingRequest are reset before the preset is copied into
                        // buttonConfig, and pendingRequest then serves as the accumulator for the
                        // wire mask.
                        activity.state = 2;
                        activity.pendingRequest = 0;
                        int resistor = preset.getResistor();
                        ButtonConfig config = activity.buttonConfig;
                        config.setResistor(resistor);
                        config.setBrandCd(preset.getBrandCd());
                        config.setBrandName(preset.getBrandName());
                        config.setWireConfigs(preset.getWireConfigs());
                        // Combine the node button ids of all wires into one bit mask
                        for (WireConfig wireConfig : config.getWireConfigs()) {
                            // The cast keeps only the low eight bits. For example, wires with node
                            // button ids 0x01 and 0x04 give 0x05, and a repeated id changes
                            // nothing because OR is idempotent.
                            activity.pendingRequest = (byte) (wireConfig.getNodeButtonId() | activity.pendingRequest);
                        }
                        config.setWire(activity.pendingRequest);
                        // A resistor value other than 1 needs a config request sent to the device
                        // at macAddr, with PresetSysConfigTimeout posted to run after 5 seconds.
                        // Resistor 1 skips the request, hides progress and opens
                        // InstallVerifyActivity directly with the node and config.
                        if (config.getResistor() != 1) {
                            byte wire = activity.pendingRequest;
                            ALinkUtils.configReq(activity.macAddr, config.resistorToByte(), wire);
                            activity.handler.postDelayed(new PresetSysConfigTimeout(activity), 5000L);
                            VocLogger.info("ACT_InstallPreset",
                                    "send SIG_SYS_CONFIG_REQ wire=" + String.format("0x%02X", wire)
                                    + " buttonConfig=" + config.toString());
                            activity.showProgress();
                        } else {
                            activity.hideProgress();
                            config.setWire(activity.pendingRequest);
                            InstallVerifyActivity.startActivity(activity.getActivity(), activity.node, config);
                        }
                    }
                }
                return;
            }
            case 22:
                ((InstallSettingsActivity) target).finish();
                return;
            default:
                ((ObdTestDataActivity) target).finish();
        }
    }
}
