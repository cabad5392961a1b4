/*
 * Click listener for the developer firmware update menu that dispatches on the clicked view's id;
 * views outside the listed ids do nothing. The Achakey, info BLE and info BP entries open the
 * firmware selection screen for the node's device id. The FBP and BP file entries need a connected
 * info node before they open a picker for a result. The belroLix entry lists the key node
 * addresses in a dialog, and the choice goes to TaskContinuation action 2.
 */
package app.developer;

import app.popup.DialogBuilder;
import app.settings.listeners.TaskContinuation;

import bolts.Task;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import io.norsafen.R;
import io.norsafen.activity.SelectFbpActivity;
import io.norsafen.activity.setting.developer.DeveloperFirmwareUpdateActivity;
import io.norsafen.activity.setting.developer.DeveloperFirmwareUpdateSelectActivity;
import io.norsafen.alink.ALink;
import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.Node;

import java.util.ArrayList;
import java.util.Locale;

public final class DeveloperFirmwareUpdateClickListener implements View.OnClickListener {

    public final DeveloperFirmwareUpdateActivity activity;

    public DeveloperFirmwareUpdateClickListener(DeveloperFirmwareUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.menu_achakey: {
                // A missing node only shows a toast and returns.
                if (activity.achakeyNode == null) {
                    activity.showToast(2131886765);
                    return;
                }

                DeveloperFirmwareUpdateSelectActivity.startActivity(activity.getActivity(),
                        activity.car.getCarNum(),
                        activity.achakeyNode.getDeviceId());
                return;
            }

            case R.id.menu_info_ble: {
                if (activity.infoNode == null) {
                    activity.showToast(2131886974);
                    return;
                }

                // Same screen as the BP entry but with file type FW; the two differ only in the
                // ObdFileType passed.
                DeveloperFirmwareUpdateSelectActivity.startActivity(activity.getActivity(),
                        activity.car.getCarNum(),
                        activity.infoNode.getDeviceId(),
                        ALink.ObdFileType.FW);
                return;
            }

            case R.id.menu_info_bp: {
                if (activity.infoNode == null) {
                    activity.showToast(2131886974);
                    return;
                }

                DeveloperFirmwareUpdateSelectActivity.startActivity(activity.getActivity(),
                        activity.car.getCarNum(),
                        activity.infoNode.getDeviceId(),
                        ALink.ObdFileType.BP_FW);
                return;
            }

            case R.id.menu_info_fbp: {
                if (activity.infoNode == null) {
                    activity.showToast(2131886974);
                    return;
                }

                // Besides a node, this entry needs a live connection, which is checked by the info
                // node's MAC address.
                if (!ALinkUtils.SystemUtils.isConnected(activity.infoNode.getMacAddr())) {
                    activity.showToast(2131886883);
                    return;
                }

                // Request code 3800 tells the activity's result callback that the result came from
                // the FBP selection screen.
                activity.startActivityForResult(
                        new Intent(activity.getActivity(), SelectFbpActivity.class), 3800);
                return;
            }

            case R.id.menu_info_bp_file: {
                if (activity.infoNode == null) {
                    activity.showToast(2131886974);
                    return;
                }

                if (!ALinkUtils.SystemUtils.isConnected(activity.infoNode.getMacAddr())) {
                    activity.showToast(2131886883);
                    return;
                }

                // The system document picker is opened for any MIME type. CATEGORY_OPENABLE limits
                // it to files that can be opened as a stream, and request code 5300 tags the
                // result.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                try {
                    activity.startActivityForResult(intent, 5300);
                } catch (ActivityNotFoundException ex) {
                    Log.e("ACT_DevFirmUpdate",
                            "No activity can handle picking a file. Showing alternatives.");
                }
                return;
            }

            case R.id.menu_belrolix: {

                // Key node MAC addresses are uppercased with Locale.ROOT so the list does not
                // change with the device locale. Unlike the other entries, no node or connection
                // check runs first.
                ArrayList<String> addresses = new ArrayList<>();
                for (Node n : activity.bluetoothKeyNodes) {
                    addresses.add(n.getMacAddr().toUpperCase(Locale.ROOT));
                }

                DialogBuilder.create(activity.getActivity())
                        .setTitle(activity.getString(2131886295))
                        .setItems(addresses)
                        .setNegativeButton(activity.getString(2131886260))
                        .show()
                        .onSuccess(new TaskContinuation(2, this, addresses), Task.UI_THREAD_EXECUTOR);

                return;
            }
        }
    }
}
