/*
 * Lets the user drag the trip detail card vertically. onDown stores the card's current translation
 * in the activity's startY. Each onScroll then moves the card by the finger's total travel since
 * that down event.
 */
package app.aldenex.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import io.norsafen.activity.driving_history.AldeNexDetailActivity;

public final class AldeNexDetailGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final AldeNexDetailActivity activity;

    public AldeNexDetailGestureListener(AldeNexDetailActivity aldeNexDetailActivity) {
        this.activity = aldeNexDetailActivity;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        AldeNexDetailActivity aldeNexDetailActivity = this.activity;
        aldeNexDetailActivity.startY = aldeNexDetailActivity.binding.cvMainContainer.getTranslationY();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Raw screen positions of the down event and the current event make the offset cumulative,
        // unlike the per-call distance passed in f2.
        float rawY = motionEvent2.getRawY() - motionEvent.getRawY();
        // For example, startY 100 and a drag of -150 give -50, which is clamped to 0. The upper
        // limit is cardHiddenY, set in AldeNexDetailContinuation step 1.
        AldeNexDetailActivity aldeNexDetailActivity = this.activity;
        // Drag the card, clamped between fully shown and hidden
        aldeNexDetailActivity.binding.cvMainContainer.animate().translationY(Math.min(Math.max(aldeNexDetailActivity.startY + rawY, 0.0f), aldeNexDetailActivity.cardHiddenY)).setDuration(0).start();
        return true;
    }
}
