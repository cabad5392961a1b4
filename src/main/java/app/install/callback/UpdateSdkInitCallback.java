/*
 * Prepares the update screen once the ALink SDK reports it is ready. It registers the activity's
 * node with ALinkUtils, fetches the matching AlNode by MAC address, attaches the activity's node
 * listener and shows the waiting state with both buttons disabled. The failure and offline-expired
 * callbacks do nothing.
 */
package app.install.callback;

import android.view.View;

import io.norsafen.activity.installer.InstallUpdateActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlNode;
import io.norsafen.util.ALinkUtils;

public final class UpdateSdkInitCallback implements ALink.SdkInitialzeCallback {
    public final InstallUpdateActivity activity;
    public UpdateSdkInitCallback(InstallUpdateActivity installUpdateActivity) {
        this.activity = installUpdateActivity;
    }

    @Override
    public void onInitializedFailure(String str) {
    }

    @Override
    public void onInitializedSuccess() {
        InstallUpdateActivity installUpdateActivity = this.activity;
        ALinkUtils.setNode(installUpdateActivity.node);
        // alNode is set here and read later by the reset path in UpdateClickListener and the
        // firmware update in UpdateContinuation, so both depend on this callback having run. If no
        // node matches the MAC address, the screen closes.
        installUpdateActivity.alNode = ALinkUtils.getNode(installUpdateActivity.node.getMacAddr());
        AlNode alNode = installUpdateActivity.alNode;
        if (alNode == null) {
            installUpdateActivity.finish();
            return;
        }
        alNode.addListener(installUpdateActivity.nodeListener);
        installUpdateActivity.binding.btnForceUpdate.setEnabled(false);
        installUpdateActivity.binding.btnNext.setEnabled(false);
        installUpdateActivity.binding.tvTitleStatus.setText(installUpdateActivity.getString(2131886425));
        installUpdateActivity.binding.tvDescStatus.setText(installUpdateActivity.getString(2131886425));
        installUpdateActivity.binding.llCurrentVersion.setVisibility(View.GONE);
    }

    @Override
    public void onOfflineExpired(String str) {
    }
}
