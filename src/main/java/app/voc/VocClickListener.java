/*
 * Handles clicks for one VOC action fixed at construction. Action 0 starts the firmware download,
 * 1 retries the download, 2 retries sending the firmware, 3 retries the log upload, and any other
 * value closes the activity. Retries act at once when the device is connected. Otherwise they
 * switch to the connect screen and show a dialog whose confirmation runs a VocStepCallback that
 * refreshes that screen.
 */
package app.voc;

import app.alink.ItemClickListener;
import app.popup.DialogBuilder;
import bolts.Task;

import io.norsafen.activity.voc.VocActivity;

public final class VocClickListener implements ItemClickListener {
    public final int action;
    public final VocActivity activity;

    public VocClickListener(VocActivity vocActivity, int action) {
        this.action = action;
        this.activity = vocActivity;
    }

    @Override
    public final void onClick(int which) {
        VocActivity vocActivity = this.activity;
        // The clicked position in which is ignored. Only the action from the constructor picks the
        // branch.
        switch (this.action) {
            case 0:
                vocActivity.showFragment(vocActivity.downloadFragment, vocActivity.downloadFragment.getClass().getSimpleName());
                vocActivity.state = VocActivity.VocState.FRAGMENT_DOWNLOAD;
                // Step 0 runs about 1000 ms later. If installStarted is still false at that point,
                // that run only sets it. If it is already true, the install screen is shown.
                Task.delay(1000L).onSuccess(new VocStepCallback(vocActivity, 0));
                // The download starts right away and does not wait for the delayed step.
                vocActivity.downloadFirmware();
                return;
            case 1:
                if (vocActivity.connected) {
                    vocActivity.downloadFragment.setFailed(Boolean.FALSE);
                    vocActivity.downloadFirmware();
                    return;
                }
                vocActivity.showFragment(vocActivity.connectFragment, vocActivity.connectFragment.getClass().getSimpleName());
                vocActivity.state = VocActivity.VocState.FRAGMENT_CONNECT;
                vocActivity.postDelayedStep();
                // On confirmation this branch passes step 1, and the branches below pass 3 and 2.
                // Each of those steps only pushes the current connected flag into the connect
                // screen.
                DialogBuilder.create(vocActivity.getActivity()).setMessage(2131886992).setPositiveButton(2131887127).show().onSuccess(new VocStepCallback(vocActivity, 1), Task.UI_THREAD_EXECUTOR);
                return;
            case 2:
                if (vocActivity.connected) {
                    vocActivity.installFragment.setFailed(Boolean.FALSE);
                    vocActivity.sendFirmwareFile();
                    return;
                }
                vocActivity.showFragment(vocActivity.connectFragment, vocActivity.connectFragment.getClass().getSimpleName());
                vocActivity.state = VocActivity.VocState.FRAGMENT_CONNECT;
                vocActivity.postDelayedStep();
                DialogBuilder.create(vocActivity.getActivity()).setMessage(2131886992).setPositiveButton(2131887127).show().onSuccess(new VocStepCallback(vocActivity, 3), Task.UI_THREAD_EXECUTOR);
                return;
            case 3:
                if (vocActivity.connected) {
                    vocActivity.uploadVocLogToS3();
                    return;
                }
                vocActivity.showFragment(vocActivity.connectFragment, vocActivity.connectFragment.getClass().getSimpleName());
                vocActivity.state = VocActivity.VocState.FRAGMENT_CONNECT;
                vocActivity.postDelayedStep();
                DialogBuilder.create(vocActivity.getActivity()).setMessage(2131886992).setPositiveButton(2131887127).show().onSuccess(new VocStepCallback(vocActivity, 2), Task.UI_THREAD_EXECUTOR);
                return;
            // Any action outside 0 to 3 finishes the activity.
            default:
                vocActivity.finish();
                return;
        }
    }
}
