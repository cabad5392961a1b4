package gesture;

import android.view.MotionEvent;
import android.view.View;

import io.norsafen.activity.driving_history.AldeNexDetailActivity;

/**
 * Touch handler of the trip detail card: the gesture detector drags the card, and on release the
 * card snaps fully in or out, whichever half it was dragged into.
 */
public final class CardTouchListener implements View.OnTouchListener {
    public final int mode;
    public final AldeNexDetailActivity activity;

    public CardTouchListener(AldeNexDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        AldeNexDetailActivity activity = this.activity;
        // The detector sees every event first, so dragging still works; its result is what this
        // listener returns.
        boolean handled = activity.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Past half the hidden offset the card hides, else it shows. With cardHiddenY 600, a
            // release at 301 hides it and one at 300 shows it.
            if (view.getTranslationY() > activity.cardHiddenY / 2) {
                activity.hideCard(100);
            } else {
                activity.showCard();
            }
        }
        return handled;
    }
}
