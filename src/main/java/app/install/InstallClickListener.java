/*
 * Turns view-id clicks from the install screens into actions on the shared
 * InfoInstallScreenActivity, with the step chosen at construction picking which screen's id table
 * applies. Most actions that need the device use the same guard: a null node shows a disconnected
 * toast, a MAC address that is not connected shows a connect toast, and only otherwise does the
 * action run. Actions include finishing, releasing the node, switching fragments, opening
 * SelectFbpActivity for result 3800, and calling sendFbpUpdate, or showing progress while bpLogOn
 * is set. Some ids also start Bolts chains built from InfoInstallTask steps.
 */
package app.install;

import app.alink.ItemClickListener;
import app.api.InfoApi;
import app.bus.VocLogger;

import bolts.Task;

import android.content.Intent;

import io.norsafen.R;
import io.norsafen.activity.SelectFbpActivity;
import io.norsafen.activity.info.install.InfoInstallScreenActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.BoltsUtils;

public final class InstallClickListener implements ItemClickListener {

    /**
     * Fixed per instance: 0 to 5 select their own case, and every other value uses the default
     * table.
     */
    public final int step;
    public final InfoInstallScreenActivity activity;

    public InstallClickListener(InfoInstallScreenActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    /**
     *
     * @param id the view id
     */
    @Override
    public final void onClick(int id) {
        switch(step) {
            case  0:
                // In this table either id finishes; the firmware lookup below checks only for a
                // null node, not for a live connection.
                if (id == 2131296893 || id == 2131297516) {
                    activity.finish();
                } else if (id == 2131296510) {
                    if (activity.node == null) {
                        activity.showToast(R.string.message_network_disconnected);
                    } else {
                        activity.showProgress();
                        // Chain: look up firmware "01"; step 2 stores it and looks up "02"; step 3
                        // stores that; step 4 shows the first fragment and rebinds the node. Each
                        // link runs only if the previous task succeeded, on the UI thread, and the
                        // final BoltsUtils continuation receives the outcome whether it succeeded
                        // or failed.
                        InfoApi.getLatestFirmware(activity.node.getDeviceId(), "01")
                                .onSuccessTask(new InfoInstallTask(activity, 2),
                                                Task.UI_THREAD_EXECUTOR)
                                .onSuccessTask(new InfoInstallTask(activity, 3),
                                                Task.UI_THREAD_EXECUTOR)
                                .onSuccess(new InfoInstallTask(activity, 4),
                                                Task.UI_THREAD_EXECUTOR)
                                .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
                    }
                }
                return;
            case  1:
                if (id == 2131296513) {
                    if (activity.node == null) {
                        activity.showToast(R.string.message_network_disconnected);
                    } else if (!ALinkUtils.SystemUtils.isConnected(activity.node.getMacAddr())) {
                        activity.showToast(R.string.message_memo_connect);
                    } else {
                        // The second fragment is shown only after both guard checks pass.
                        activity.showFragment(activity.fragmentTwo, false, false);
                    }
                } else if (id == 2131296893) {
                    // This id releases the node here, in steps 2 and 4 and in the default table;
                    // step 3 releases only outside viewer mode, and steps 0 and 5 finish instead.
                    activity.releaseNode();
                } else if (id == 2131297516) {
                    activity.finish();
                }
                return;
            case  2:
                if (id == 2131296513) {
                    if (activity.node == null) {
                        activity.showToast(R.string.message_network_disconnected);
                    } else if (!ALinkUtils.SystemUtils.isConnected(activity.node.getMacAddr())) {
                        activity.showToast(R.string.message_memo_connect);
                    } else {
                        Intent intent = new Intent(activity, SelectFbpActivity.class);
                        // Request code 3800 is what the activity receives with the result when
                        // SelectFbpActivity returns.
                        activity.startActivityForResult(intent, 3800);
                        activity.overridePendingTransition(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_left);
                    }
                } else if (id == 2131296893) {
                    activity.releaseNode();
                } else if (id == 2131297516) {
                    activity.finish();
                }
                return;
            case  3:
                if (id == 2131296893) {
                    // Viewer mode is set on the default table's 2131296483 path; in that mode both
                    // this id and 2131296513 show fragmentSix instead of releasing the node or
                    // starting an update.
                    if (activity.categoryFragment.isViewer()) {
                        activity.showFragment(activity.fragmentSix, true, false);
                    } else {
                        activity.releaseNode();
                    }
                } else if (id == 2131297516) {
                    activity.finish();
                }  else if (id == 2131296513) {
                    if (activity.categoryFragment.isViewer()) {
                        activity.showFragment(activity.fragmentSix, true, false);
                    } else {
                        if (activity.node == null) {
                            activity.showToast(R.string.message_network_disconnected);
                        } else if (!ALinkUtils.SystemUtils.isConnected(activity.node.getMacAddr())) {
                            activity.showToast(R.string.message_memo_connect);
                        } else {
                            // flagM is set before either branch; when bpLogOn is true only a
                            // progress message is shown and sendFbpUpdate is not called here.
                            activity.flagM = true;
                            if (!activity.bpLogOn) {
                                activity.sendFbpUpdate();
                            } else {
                                activity.showProgress(activity.getString(2131886921));
                            }
                        }
                    }
                }
                return;
            case  4:
                // Same guarded update as step 3's next button, but under id 2131296563.
                if (id == 2131296563) {
                    if (activity.node == null) {
                        activity.showToast(R.string.message_network_disconnected);
                    } else if (!ALinkUtils.SystemUtils.isConnected(activity.node.getMacAddr())) {
                        activity.showToast(R.string.message_memo_connect);
                    } else {
                        activity.flagM = true;
                        if (!activity.bpLogOn) {
                            activity.sendFbpUpdate();
                        } else {
                            activity.showProgress(activity.getString(2131886921));
                        }
                    }
                } else if (id == 2131296893) {
                    activity.releaseNode();
                } else if (id == 2131297516) {
                    activity.finish();
                }
                return;
            case  5:
                // Three ids finish the activity, 2131296565 sends the log, and any other id does
                // nothing.
                switch(id) {
                    case 2131296564:
                    case 2131296893:
                    case 2131297516:
                        activity.finish();
                        return;
                    case 2131296565:
                        VocLogger.info("ACT_InfoInstall", "send voc");
                        activity.showProgress(activity.getString(R.string.message_voc_sending));
                        // Chain: post the log file named by fragmentFour; then step 0 reports
                        // status "200" and step 1 saves it and shows the completion dialog. Each
                        // link runs only if the previous one succeeded, and the BoltsUtils
                        // continuation receives the outcome.
                        InfoApi.postInfoVoc(activity.car.getCarNum(),
                                    activity.node.getSerial(),
                                        activity.fragmentFour.getLogFileName(),
                                            activity.fragmentFour.getLogFilePath())
                                .onSuccessTask(new InfoInstallTask(activity, 0),
                                                Task.UI_THREAD_EXECUTOR)
                                .onSuccess(new InfoInstallTask(activity, 1),
                                                Task.UI_THREAD_EXECUTOR)
                                .continueWithTask(BoltsUtils.getResultContinuation(activity, true));
                        return;
                }
                return;
            default:
                // The default table covers every step outside 0 to 5.
                if (id == 2131296528 || id == 2131297516) {
                    activity.finish();
                } else if (id == 2131296484) {
                    if (activity.node == null) {
                        activity.showToast(R.string.message_network_disconnected);
                    } else if (!ALinkUtils.SystemUtils.isConnected(activity.node.getMacAddr())) {
                        activity.showToast(R.string.message_memo_connect);
                    } else {
                        Intent intent = new Intent(activity, SelectFbpActivity.class);
                        activity.startActivityForResult(intent, 3800);
                        activity.overridePendingTransition(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_left);
                    }
                } else if (id == 2131296529) {
                    if (activity.node == null) {
                        activity.showToast(R.string.message_network_disconnected);
                    } else if (!ALinkUtils.SystemUtils.isConnected(activity.node.getMacAddr())) {
                        activity.showToast(R.string.message_memo_connect);
                    } else {
                        activity.flagM = true;
                        if (!activity.bpLogOn) {
                            activity.sendFbpUpdate();
                        } else {
                            activity.showProgress(activity.getString(2131886921));
                        }
                    }
                } else if (id == 2131296893) {
                    activity.releaseNode();
                } else if (id == 2131296483) {
                    // viewer is set before the fragment is shown, so its onCreateView builds the
                    // finish-button layout and later step-3 clicks go to fragmentSix.
                    activity.categoryFragment.setViewer(true);
                    activity.showFragment(activity.categoryFragment, true, false);
                }
        }
    }
}
