/*
 * Keeps the firmware update screen in step with a smart-key node's connection and update events.
 * On connect it decides whether to start an update at once, skip to the preset step, or wait for a
 * button press. Update start, progress, completion and failure events then drive the progress bar,
 * status texts, icon and the force-update and next buttons. A disconnect or connection error puts
 * the screen back into a waiting or blocked state, and version replies fill the current and latest
 * version lines.
 */
package app.install.callback;

import android.text.TextUtils;
import android.view.View;

import app.alink.SmartKeyNodeListener;
import app.config2.MemberSession;
import io.norsafen.activity.installer.InstallPresetActivity;
import io.norsafen.activity.installer.InstallUpdateActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.ALinkUtils.SmartKeyUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.Member;
import io.norsafen.vo.Node;
import app.popup.DialogBuilder;

public final class UpdateNodeListener extends SmartKeyNodeListener {
    public final InstallUpdateActivity activity;
    public UpdateNodeListener(InstallUpdateActivity installUpdateActivity) {
        this.activity = installUpdateActivity;
    }

    @Override
    public Node findNode(String addr) {
        return this.activity.node;
    }

    /**
     * The newest firmware file for the node at addr, taken from its first feature as the update
     * button does; null when the node lists no feature.
     */
    private String firmwareAttachOf(String addr) {
        Node node = this.activity.node;
        // A null or empty feature list yields null, which callers test with TextUtils.isEmpty just
        // like an empty string, so no update starts.
        if (node == null || node.getFeatureList() == null || node.getFeatureList().isEmpty()) {
            return null;
        }
        return ((Node.Feature) node.getFeatureList().get(0)).getLatestFirmwareAttach();
    }

    @Override
    public void onConnected(AlSmartKeyNode alSmartKeyNode, ALink.NodeError nodeError) {
        String addr = alSmartKeyNode.getAddr();
        Member member = MemberSession.member();
        InstallUpdateActivity installUpdateActivity = this.activity;
        // Members passing the installer check follow the TAG_INSTALL_FIRMWARE_UPDATE preference,
        // which defaults to true when unset. Everyone else gets an update whenever a firmware file
        // exists.
        if (member != null && member.isInstallerSsangyong()) {
            boolean autoUpdate = PreferenceStore.getBoolean("TAG_INSTALL_FIRMWARE_UPDATE", true);
            // With auto update on and a firmware file known, the update starts and the method
            // returns before the current-version line is shown. onUpdateStarted makes that line
            // visible when its event arrives.
            if (autoUpdate && !TextUtils.isEmpty(firmwareAttachOf(addr))) {
                installUpdateActivity.binding.tvTitleStatus.setText(installUpdateActivity.getString(2131886921));
                installUpdateActivity.binding.tvDescStatus.setText(installUpdateActivity.getString(2131886484));
                SmartKeyUtils.firmwareUpdate(installUpdateActivity.getActivity(), addr, firmwareAttachOf(addr));
                return;
            }
            // Otherwise this screen closes and the preset step opens for the same node, without an
            // update.
            installUpdateActivity.finish();
            InstallPresetActivity.startActivity(installUpdateActivity.getActivity(), installUpdateActivity.node);
        } else {
            String firmwareAttach = firmwareAttachOf(addr);
            if (!TextUtils.isEmpty(firmwareAttach)) {
                installUpdateActivity.binding.tvTitleStatus.setText(installUpdateActivity.getString(2131886921));
                installUpdateActivity.binding.tvDescStatus.setText(installUpdateActivity.getString(2131886484));
                SmartKeyUtils.firmwareUpdate(installUpdateActivity.getActivity(), addr, firmwareAttachOf(addr));
            } else {
                // With no firmware file, the screen shows its finished state and enables both
                // buttons, so either a forced update or the next step can be chosen.
                installUpdateActivity.binding.tvTitleStatus.setText(installUpdateActivity.getString(2131886685));
                installUpdateActivity.binding.tvDescStatus.setText(installUpdateActivity.getString(2131886485));
                installUpdateActivity.binding.btnForceUpdate.setEnabled(true);
                installUpdateActivity.binding.btnNext.setEnabled(true);
            }
        }
        // Reached on every path except the immediate auto update, including after the finish in
        // the first branch.
        installUpdateActivity.binding.llCurrentVersion.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDisConnected(AlSmartKeyNode alSmartKeyNode, ALink.CloseReason closeReason, int code) {
        InstallUpdateActivity installUpdateActivity = this.activity;
        // Returns to the same waiting texts that UpdateSdkInitCallback sets. It also hides the
        // version and progress views and disables both buttons until a later event enables them.
        installUpdateActivity.binding.llCurrentVersion.setVisibility(View.GONE);
        installUpdateActivity.binding.tvTitleStatus.setText(installUpdateActivity.getString(2131886425));
        installUpdateActivity.binding.tvDescStatus.setText(installUpdateActivity.getString(2131886425));
        installUpdateActivity.binding.btnForceUpdate.setEnabled(false);
        installUpdateActivity.binding.btnNext.setEnabled(false);
        installUpdateActivity.binding.progressUpdate.setVisibility(View.GONE);
    }

    @Override
    public void onError(AlNode alNode, int code, String msg) {
        // Only codes 10 and 11 are handled, and any other code is ignored here. These two show a
        // dialog, shut ALink down through ALinkUtils.shutdown and reveal the verify-reset button
        // while disabling the other two buttons.
        if (code == 10 || code == 11) {
            InstallUpdateActivity installUpdateActivity = this.activity;
            DialogBuilder.create(installUpdateActivity.getActivity()).setMessage(2131887154).setPositiveButton(2131887127).show();
            ALinkUtils.shutdown();
            installUpdateActivity.binding.btnVerifyReset.setVisibility(View.VISIBLE);
            installUpdateActivity.binding.btnForceUpdate.setEnabled(false);
            installUpdateActivity.binding.btnNext.setEnabled(false);
        }
    }

    @Override
    public void onUpdateComplete(AlSmartKeyNode alSmartKeyNode) {
        InstallUpdateActivity installUpdateActivity = this.activity;
        // Shows the completed state with its own icon and hides the progress and version lines.
        // Unlike onUpdateFailed, it leaves the buttons' enabled state as it is.
        installUpdateActivity.binding.tvTitleStatus.setText(installUpdateActivity.getString(2131886685));
        installUpdateActivity.binding.tvDescStatus.setText(installUpdateActivity.getString(2131886982));
        installUpdateActivity.binding.ivIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(installUpdateActivity.getActivity(), 2131231185));
        installUpdateActivity.binding.progressUpdate.setVisibility(View.GONE);
        installUpdateActivity.binding.llCurrentVersion.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateFailed(AlSmartKeyNode alSmartKeyNode) {
        InstallUpdateActivity installUpdateActivity = this.activity;
        // Clears the description and enables both buttons, so a forced update can be tried again
        // or the next step taken.
        installUpdateActivity.binding.tvTitleStatus.setText(installUpdateActivity.getString(2131886981));
        installUpdateActivity.binding.tvDescStatus.setText("");
        installUpdateActivity.binding.btnForceUpdate.setEnabled(true);
        installUpdateActivity.binding.btnNext.setEnabled(true);
        installUpdateActivity.binding.progressUpdate.setVisibility(View.GONE);
        installUpdateActivity.binding.llCurrentVersion.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateProgress(AlSmartKeyNode alSmartKeyNode, int progress) {
        InstallUpdateActivity installUpdateActivity = this.activity;
        // Texts and icon are set again on every progress event, so the screen shows the updating
        // state whichever path started the update. The progress value goes straight to the bar,
        // which clamps it to its range.
        installUpdateActivity.binding.tvTitleStatus.setText(installUpdateActivity.getString(2131886921));
        installUpdateActivity.binding.tvDescStatus.setText(installUpdateActivity.getString(2131886484));
        installUpdateActivity.binding.ivIcon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(installUpdateActivity.getActivity(), 2131231184));
        installUpdateActivity.binding.progressUpdate.setProgress(progress);
    }

    @Override
    public void onUpdateStarted(AlSmartKeyNode alSmartKeyNode) {
        InstallUpdateActivity installUpdateActivity = this.activity;
        // Resets the bar to 0 before showing it, so a value left from an earlier run is not
        // displayed.
        installUpdateActivity.binding.progressUpdate.setProgress(0);
        installUpdateActivity.binding.progressUpdate.setVisibility(View.VISIBLE);
        installUpdateActivity.binding.llCurrentVersion.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVersion2Response(AlSystemNode alSystemNode, String pft, byte featureId, short minor) {
        // Calls the base handler before touching the screen. A featureId with no matching feature
        // on the node leaves the version lines unchanged.
        super.onVersion2Response(alSystemNode, pft, featureId, minor);
        InstallUpdateActivity installUpdateActivity = this.activity;
        Node.Feature feature = installUpdateActivity.node.getFeature(featureId);
        if (feature == null) {
            return;
        }
        StringBuilder current = new StringBuilder();
        current.append("- ");
        current.append(installUpdateActivity.getString(2131886360));
        current.append(" : ");
        // The current version is the reply's minor number, so minor 12 gives "- <current label> :
        // 12", while the latest version comes from the node's feature record.
        current.append((int) minor);
        String currentText = current.toString();
        StringBuilder latest = new StringBuilder();
        latest.append("- ");
        latest.append(installUpdateActivity.getString(2131886685));
        latest.append(" : ");
        latest.append(feature.getLatestFirmwareVer());
        String latestText = latest.toString();
        installUpdateActivity.binding.tvCurrentVersion.setText(currentText);
        installUpdateActivity.binding.tvLatestVersion.setText(latestText);
    }

    @Override
    public void onVersionResponse(AlSystemNode alSystemNode, int major, int minor) {
        super.onVersionResponse(alSystemNode, major, minor);
        InstallUpdateActivity installUpdateActivity = this.activity;
        // Reads only feature "01". Both lines come from that feature record, so the reply's major
        // and minor values are not shown.
        Node.Feature feature = installUpdateActivity.node.getFeature("01");
        if (feature == null) {
            return;
        }
        StringBuilder current = new StringBuilder();
        current.append("- ");
        current.append(installUpdateActivity.getString(2131886360));
        current.append(" : ");
        current.append(feature.getFirmwareVer());
        String currentText = current.toString();
        StringBuilder latest = new StringBuilder();
        latest.append("- ");
        latest.append(installUpdateActivity.getString(2131886685));
        latest.append(" : ");
        latest.append(feature.getLatestFirmwareVer());
        String latestText = latest.toString();
        installUpdateActivity.binding.tvCurrentVersion.setText(currentText);
        installUpdateActivity.binding.tvLatestVersion.setText(latestText);
    }
}
