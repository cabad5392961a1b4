/*
 * Handles the verify screen's buttons by action code: 0 and 1 move the pager back or forward one
 * page, 2 sends the final configuration to the server, 3 goes back, and 4 or any other code
 * returns to the top install screen. VerifyContinuation builds this listener with code 5 for its
 * success dialog, so that button lands in the default branch.
 */
package app.install.callback;

import bolts.Task;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import io.norsafen.activity.installer.InstallVerifyActivity;
import io.norsafen.util.BoltsUtils;
import tasks.BackgroundCall;

public final class VerifyClickListener implements View.OnClickListener {
    public final int action;
    public final InstallVerifyActivity activity;
    public VerifyClickListener(InstallVerifyActivity installVerifyActivity, int i) {
        this.action = i;
        this.activity = installVerifyActivity;
    }

    @Override
    public final void onClick(View view) {
        InstallVerifyActivity installVerifyActivity = this.activity;
        switch (this.action) {
            case 0:
                ViewPager viewPager = installVerifyActivity.binding.viewPager;
                // ViewPager clamps the index, so going back on page 0 or forward on the last page
                // leaves the page as it is.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            case 1:
                ViewPager viewPager2 = installVerifyActivity.binding.viewPager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                return;
            case 2:
                int i = InstallVerifyActivity.ZERO_CODE;
                // BackgroundCall with code 10 runs first. VerifyContinuation code 0 then issues
                // the server request, and code 1 shows the success dialog.
                installVerifyActivity.showProgress();
                // The server update runs on a background executor; the success dialog is then
                // shown on the UI thread. A failure skips the steps after it; the last step hides
                // the progress and shows the error.
                Task.callInBackground(new BackgroundCall(installVerifyActivity, 10)).onSuccessTask(new VerifyContinuation(installVerifyActivity, 0), Task.BACKGROUND_EXECUTOR).onSuccess(new VerifyContinuation(installVerifyActivity, 1), Task.UI_THREAD_EXECUTOR).continueWithTask(BoltsUtils.getResultContinuation(installVerifyActivity.getActivity(), true));
                return;
            case 3:
                installVerifyActivity.finish();
                return;
            case 4:
                installVerifyActivity.moveToTopInstallMain();
                return;
            default:
                installVerifyActivity.moveToTopInstallMain();
                return;
        }
    }
}
