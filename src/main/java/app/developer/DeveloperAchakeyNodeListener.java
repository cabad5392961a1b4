/*
 * Turns smart-key node callbacks into UI on the developer Achakey screen. onBelrolixStatus serves
 * up to three requests flagged on the activity: update check, server delete and status. It clears
 * each flag before handling it, so a later callback does not repeat the dialog, and one callback
 * can serve several flags. The update-check and status dialogs share the activity's lazily created
 * statusListener builder and differ only in the continuation that receives the picked row.
 */
package app.developer;

import app.alink.SmartKeyNodeListener;
import app.popup.DialogBuilder;
import app.settings.listeners.TaskContinuation;

import bolts.Task;

import io.norsafen.activity.setting.developer.DeveloperAchakeyActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.vo.smk.AlBelroLixStatusVo;
import io.norsafen.vo.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DeveloperAchakeyNodeListener extends SmartKeyNodeListener {

    public final DeveloperAchakeyActivity activity;

    public DeveloperAchakeyNodeListener(DeveloperAchakeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Node findNode(String addr) {
        // Nodes are resolved from the activity's car.
        return activity.car.getNode(addr);
    }

    @Override
    public void onClearBondResponse(AlSystemNode node, ALink.NodeError nodeError) {
        super.onClearBondResponse(node, nodeError);
        byte error = nodeError.error;
        DeveloperAchakeyActivity activity = this.activity;
        // Error 0 means success. Any other code is appended as a number to the failure text, so
        // error 5 ends the message with 5.
        if (error == 0) {
            activity.showToast(2131887271);
        } else {
            activity.showToast(activity.getString(2131886610) + ((int) nodeError.error));
        }
    }

    @Override
    public void onBelrolixStatus(final AlSmartKeyNode node,
                                 final ALink.NodeError error,
                                 final int count,
                                 final List<AlBelroLixStatusVo> list) {
        super.onBelrolixStatus(node, error, count, list);

        DeveloperAchakeyActivity activity = this.activity;
        if (activity.updateCheckRequested) {
            activity.updateCheckRequested = false;
            if (activity.statusListener == null) {
                activity.statusListener = DialogBuilder.create(activity.getActivity());
            }

            // A null or empty list shows a titled notice that has only a positive button.
            if (list == null || list.isEmpty()) {
                activity.statusListener.setTitle(2131887105).setPositiveButton(2131887127).show();
            } else {
                // Addresses are uppercased with Locale.ROOT so the text does not depend on the
                // device locale, and the dialog's chosen index reads back from this same list.
                final ArrayList<String> addresses = new ArrayList<>();
                for (final AlBelroLixStatusVo vo: list) {
                    addresses.add(vo.addr.toUpperCase(Locale.ROOT));
                }

                // The picked row index, this address list, the status list and the node go to
                // ActivityContinuation action 0 on the UI thread.
                activity.statusListener.setTitle(activity.getString(2131886295))
                        .setItems(addresses)
                        .setNegativeButton(activity.getString(2131886260))
                        .show()
                        .onSuccess(new ActivityContinuation(this, addresses, list, node, 0), Task.UI_THREAD_EXECUTOR);
            }
        }

        if (activity.deleteInServerRequested) {
            activity.deleteInServerRequested = false;
            // A nonzero error shows only its code. Otherwise the message is "count=" and the
            // count, then each entry's toString on its own line with no newline after the last;
            // for example, count=2 with two entries gives three lines.
            if (error.error != 0) {
                DialogBuilder.create(activity.getActivity()).setMessage("error=" + ((int) error.error)).setPositiveButton(2131887127).show();
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append("count=");
                builder.append(count);
                builder.append("\n");
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i).toString());
                    if (i < list.size() - 1) {
                        builder.append("\n");
                    }
                }

                DialogBuilder.create(activity.getActivity()).setMessage(builder).setPositiveButton(2131887127).show();
            }
        }

        if (activity.statusRequested) {
            activity.statusRequested = false;
            if (activity.statusListener == null) {
                activity.statusListener = DialogBuilder.create(activity.getActivity());
            }

            if (list == null || list.isEmpty()) {
                activity.statusListener.setTitle(2131887105).setPositiveButton(2131887127).show();
            } else {
                final ArrayList<String> addresses = new ArrayList<>();
                for (final AlBelroLixStatusVo vo: list) {
                    addresses.add(vo.addr.toUpperCase(Locale.ROOT));
                }

                // Same dialog as the update check, but the selection goes to TaskContinuation
                // action 1 together with the address list.
                activity.statusListener.setTitle(activity.getString(2131886295))
                        .setItems(addresses)
                        .setNegativeButton(activity.getString(2131886260))
                        .show()
                        .onSuccess(new TaskContinuation(1, this, addresses), Task.UI_THREAD_EXECUTOR);
            }
        }
    }
}
