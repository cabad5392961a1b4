/*
 * Back-press handler for the car link screen, enabled from construction. It treats the search
 * field's alpha as the field's open state: a fully opaque field is cleared, faded out and disabled
 * instead of the screen closing.
 */
package app.callback2;

import androidx.activity.OnBackPressedCallback;

import io.norsafen.activity.CarLinkActivity;

public final class CarLinkBackCallback extends OnBackPressedCallback {

    public final CarLinkActivity activity;

    public CarLinkBackCallback(final CarLinkActivity activity) {
        super(true);
        this.activity = activity;
    }

    public void handleOnBackPressed() {
        // A visible search field is cleared and hidden first; otherwise the screen closes
        if(this.activity.binding.customTitleLayout.getSearchEditText().getAlpha() == 1.0F) {
            this.activity.binding.customTitleLayout.getSearchEditText().setText("");
            this.activity.binding.customTitleLayout.getSearchEditText().animate().alpha(0.0F).start();
            this.activity.binding.customTitleLayout.getSearchEditText().setEnabled(false);
        } else {
            this.activity.finish();
        }
    }
}
