/*
 * Click handler for BelrolixActivity whose action code, fixed at construction, picks what a tap
 * does. Code 0 closes the activity, code 1 calls its moveToTopMain, and any other code opens a
 * fixed web address with an ACTION_VIEW intent.
 */
package app.callback2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.norsafen.activity.BelrolixActivity;

public final class BelrolixClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch; every code other than 0 and 1 goes to the web-address branch.
     */
    public final int action;
    public final BelrolixActivity activity;

    public BelrolixClickListener(BelrolixActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final BelrolixActivity a = activity;
        switch (action) {
            default: {
                a.getClass();
                a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=lYQvK7j8XRY&t=73s")));
            }
            break;

            case 0: {
                a.getClass();
                a.finish();
            }
            break;

            case 1: {
                a.getClass();
                a.moveToTopMain();
            }
            break;
        }
    }

}
