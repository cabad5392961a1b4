/*
 * Drives the OBD firmware update screen from node events, using the activity's forceUpdateDone
 * flag as shared state: onUpdateStarted sets it and shows the progress bar, and completion or
 * failure clears it. While the flag is set, disconnects leave the screen alone; while it is clear,
 * failures are ignored. Version responses fill in the current and latest version lines, and
 * onVersionResponse also picks which firmware, if any, to send automatically.
 */
package app.install.callback;

import android.text.TextUtils;
import android.view.View;

import app.alink.ObdNodeListener;

import io.norsafen.R;
import io.norsafen.activity.installer.InstallObdUpdateActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlObdNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.alink.vo.obd.AlObdVersionVo;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AppUtils;
import io.norsafen.vo.Node;

public final class ObdUpdateListener extends ObdNodeListener {

    public final InstallObdUpdateActivity activity;

    public ObdUpdateListener(InstallObdUpdateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onUpdateStarted(AlObdNode node, ALink.ObdFileType fileType) {
        this.activity.forceUpdateDone = true;
        // Progress restarts at 0 so an earlier run's value is not shown at the start.
        activity.binding.progressUpdate.setProgress(0);
        activity.binding.progressUpdate.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdateCompleted(AlObdNode node, ALink.ObdFileType fwType) {
        super.onUpdateCompleted(node, fwType);

        // Clearing the flag lets a later disconnect show the connecting state again.
        this.activity.forceUpdateDone = false;
        activity.binding.tvStatus.setText(activity.getString(R.string.update_complete_code));
        activity.binding.ivIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity.getActivity(), 2131231185));
        activity.binding.progressUpdate.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onDisConnected(AlObdNode node, ALink.CloseReason reason, int failCount) {
        // A disconnect during a running transfer is not reported here; otherwise the screen
        // returns to the connecting state with every action disabled.
        if (!this.activity.forceUpdateDone) {
            activity.binding.tvStatus.setText(activity.getString(R.string.connecting_bluetooth));
            activity.binding.btnForceUpdate.setEnabled(false);
            activity.binding.btnBpForceUpdate.setEnabled(false);
            activity.binding.btnNext.setEnabled(false);
            activity.binding.progressUpdate.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onVersion2Response(AlSystemNode node, String currentFwVerStr, byte featureId, short minorFwVer) {
        super.onVersion2Response(node, currentFwVerStr, featureId, minorFwVer);

        // The feature id from the response selects the feature, and an unknown id leaves the
        // labels unchanged.
        Node.Feature feature = activity.node.getFeature(featureId);
        if (feature == null) {
            return;
        }

        // The short minor version is printed as a signed integer, so a minor version of 12 gives
        // "- " + label + " : 12".
        String installedVersion = "- " + activity.getString(R.string.current_version) + " : " + (int) minorFwVer;
        String upgradeFilePath = "- " + activity.getString(R.string.latest_version) + " : " + feature.getLatestFirmwareVer();
        activity.binding.tvCurrentVersion.setText(installedVersion);
        activity.binding.tvLatestVersion.setText(upgradeFilePath);
    }


    @Override
    public void onUpdateProgress(AlObdNode node, ALink.ObdFileType fwType, int progress) {
        activity.binding.tvStatus.setText(activity.getString(R.string.obd_fw_transferring));
        activity.binding.ivIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(activity.getActivity(), R.drawable.ic_progress));
        activity.binding.progressUpdate.setProgress(progress);
    }


    @Override
    public void onUpdateFailed(AlObdNode node, ALink.ObdFileType fwType, int errorCode, String filePath) {
        if (!this.activity.forceUpdateDone) {
            return;
        }

        this.activity.forceUpdateDone = false;
        // The status shows the failure text with the reported file path on the next line; only the
        // two force buttons are re-enabled, not Next.
        activity.binding.tvStatus.setText(activity.getString(R.string.obd_fw_failed) + "\n" + filePath);
        activity.binding.btnForceUpdate.setEnabled(true);
        activity.binding.btnBpForceUpdate.setEnabled(true);
        activity.binding.progressUpdate.setVisibility(View.INVISIBLE);
    }


    @Override
    public final Node findNode(String macAddr) {
        return activity.node;
    }


    @Override
    public void onVersionResponse(AlObdNode node, AlObdVersionVo vo) {
        super.onVersionResponse(node, vo);
        // The BP version lines always use feature "02"; without it nothing is shown and no file is
        // sent.
        Node.Feature feature = activity.node.getFeature("02");
        if (feature == null) {
            return;
        }

        String installedVersion = AppUtils.concatFour("- ", activity.getString(R.string.current_fbp_version), " : ", vo.fwVersion);
        String upgradeFilePath = AppUtils.concatFour("- ", activity.getString(R.string.latest_fbp_version), " : ", feature.getLatestFirmwareDisplayVer());
        activity.binding.tvBpCurrentVersion.setText(installedVersion);
        activity.binding.tvBpLatestVersion.setText(upgradeFilePath);
        String macAddr = node.getAddr();
        // A non-empty main firmware attachment takes priority, the BP attachment is sent only when
        // the first lookup is empty, and with neither all three buttons are enabled.
        if (!TextUtils.isEmpty(findAttachment(macAddr))) {
            activity.binding.tvStatus.setText(activity.getString(R.string.obd_fw_preparing));
            ALinkUtils.ObdUtils.sendFwFile(activity.getApplicationContext(), macAddr, findAttachment(macAddr));
        } else if (!TextUtils.isEmpty(getAttachment(macAddr))) {
            activity.binding.tvStatus.setText(activity.getString(R.string.obd_fw_preparing));
            ALinkUtils.ObdUtils.sendBpFwFile(activity.getApplicationContext(), macAddr, getAttachment(macAddr));
        } else {
            activity.binding.tvStatus.setText(activity.getString(R.string.no_op_obd));
            activity.binding.btnForceUpdate.setEnabled(true);
            activity.binding.btnBpForceUpdate.setEnabled(true);
            activity.binding.btnNext.setEnabled(true);
        }
    }
}
