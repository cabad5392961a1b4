/*
 * Click listener for the care approval screen. Action 0 sends a rental confirmation with "X". Any
 * other action opens the request's URL with an ACTION_VIEW intent, so the system picks a handler
 * such as a browser.
 */
package app.approval;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.norsafen.activity.share.CareApprovalActivity;

public final class CareClickListener implements View.OnClickListener {
    public final int action;
    public final CareApprovalActivity activity;

    public CareClickListener(CareApprovalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.requestRentalConfirm("X");
                break;
            }
            default: {
                CareApprovalActivity activity = this.activity;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.approvalReq.getUrl()));
                activity.startActivity(intent);
            }
        }
    }
}
