/*
 * Once the SDK reports success, registers the install node, looks up its link node by MAC address
 * and attaches the activity's node listener; the offline-expiry and failure callbacks do nothing.
 */
package app.install.callback;

import io.norsafen.R;
import io.norsafen.activity.installer.InstallObdUpdateActivity;
import io.norsafen.alink.ALink;
import io.norsafen.util.ALinkUtils;

public final class SdkInitCallback implements ALink.SdkInitialzeCallback {

    public final InstallObdUpdateActivity activity;

    public SdkInitCallback(InstallObdUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializedSuccess() {

        ALinkUtils.setNode(activity.node);

        activity.alNode = ALinkUtils.getNode(activity.node.getMacAddr());
        // Without a link node for that address, the flow returns to the install main screen.
        if (activity.alNode == null) {
            activity.moveToTopInstallMain();
            return;
        }

        activity.alNode.addListener(activity.nodeListener);

        // The buttons stay disabled while Bluetooth connects, until node events change them.
        activity.binding.btnForceUpdate.setEnabled(false);
        activity.binding.btnBpForceUpdate.setEnabled(false);
        activity.binding.btnNext.setEnabled(false);
        activity.binding.tvStatus.setText(activity.getString(R.string.connecting_bluetooth));
    }

    @Override
    public void onOfflineExpired(String userId) {
    }

    @Override
    public void onInitializedFailure(String userId) {
    }
}
