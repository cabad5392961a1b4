/*
 * Follows two or more pointers and reports their shared pan, span change and angle change to a
 * MultiTouchListener. Each onTouchEvent call takes the mean pointer position as the focus and
 * computes a smoothed touch size, a span from the pointers' spread, and the angle of the line
 * through pointers 0 and 1. Down events and pointer lifts store new baselines. Later moves set the
 * panning, rotating and scaling flags as their thresholds pass, and the getters return values
 * gated by those flags. The listener hears onMultiTouchStart first, then onMultiTouch on moves
 * that changed something, and onMultiTouchEnd from cancel.
 */
package gesture;

import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * A detector that reports multi-touch events (e.g. scale/rotate).
 */
public class MultiTouchDetector {

    public final int minSlop;
    public final int bigSlop;
    public final int minTouchSize;
    public final int minSpan;
    public final int squaredSlop;

    public final MultiTouchListener listener;

    public long eventTime;

    public boolean active;
    public boolean panning;
    public boolean scaling;
    public boolean rotating;

    public float touchSizeAvg;
    public float touchSizeMax;
    public float touchSizeMin;
    public long lastSizeChangeTime;
    public int sizeTrend;

    public float initialSpan;
    public float currentSpan;
    public float previousSpan;
    public float rotationDelta;

    public float startFocusX;
    public float startFocusY;

    public float panDeltaX;
    public float panDeltaY;
    public float lastFocusX;
    public float lastFocusY;

    public float prevX1;
    public float prevY1;

    public float prevX2;
    public float prevY2;

    public float startX1;
    public float startY1;

    public float startX2;
    public float startY2;

    public MultiTouchDetector(GestureOptions options, MultiTouchListener listener) {
        this.listener = listener;

        minSlop = options.minSlop;
        // The span threshold grows to four times minSlop once the scaling flag is set, as chosen
        // further down in onTouchEvent.
        bigSlop = minSlop * 4;
        minTouchSize = options.minTouchSize;
        minSpan = options.minSpan;

        // This equals (2 * slop) squared, so with slop 8 a pan starts once the focus has moved
        // more than 16 px from its start.
        squaredSlop = options.slop * options.slop * 4;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        eventTime = ev.getEventTime();

        final int action = ev.getActionMasked();
        final int pointerCount = ev.getPointerCount();
        // Any event with fewer than two pointers ends the gesture, just like an up or a cancel.
        final boolean isUp = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
            || pointerCount < 2;

        // A pointer lift counts as a new start, so focus, span and line baselines are stored again
        // from the current pointers instead of producing a jump.
        final boolean isDown = action == MotionEvent.ACTION_DOWN
            || action == MotionEvent.ACTION_POINTER_DOWN
            || action == MotionEvent.ACTION_POINTER_UP;
        final boolean isPointerUp = action == MotionEvent.ACTION_POINTER_UP;

        // cancel notifies the listener only if a gesture was active. On an up, the touch size
        // statistics are also cleared and the event ends here.
        if (action == MotionEvent.ACTION_DOWN || isUp) {
            cancel();
            if (isUp) {
                touchSizeMax = Float.NaN;
                touchSizeMin = Float.NaN;
                touchSizeAvg = Float.NaN;
                sizeTrend = 0;
                lastSizeChangeTime = 0;
                return true;
            }
        }

        // the lifted pointer is left out of the focus and span
        final int skipIndex = isPointerUp ? ev.getActionIndex() : -1;
        final int count = isPointerUp ? pointerCount - 1 : pointerCount;

        float sumX = 0f, sumY = 0f;
        for (int i = 0; i < pointerCount; i++) {
            if (skipIndex == i) {
                continue;
            }
            sumX += ev.getX(i);
            sumY += ev.getY(i);
        }
        final float focusX = sumX / count;
        final float focusY = sumY / count;

        final long eventTime = SystemClock.uptimeMillis();
        final int count2 = ev.getPointerCount();
        // Size decay is allowed only when the trend has not changed for 128 ms. MotionEvent times
        // use the same uptimeMillis clock.
        boolean canDecrease = eventTime - lastSizeChangeTime >= 128;
        float touchSizeSum = 0;
        int touchSizeSumN = 0;
        // Every pointer, including one being lifted, feeds the size statistics. So does every
        // historical sample plus the current one, each raised to at least minTouchSize.
        for (int i = 0; i < count2; i++) {
            final boolean isFirstValue = Float.isNaN(touchSizeAvg);
            final int historySize = ev.getHistorySize();
            final int lastN = historySize + 1;
            for (int h = 0; h < lastN; h++) {
                final float rawSize = h < historySize ? ev.getHistoricalTouchMajor(i, h) : ev.getTouchMajor(i);
                final float touchSize = rawSize < minTouchSize ? minTouchSize : rawSize;
                touchSizeSum += touchSize;
                if (Float.isNaN(touchSizeMax) || touchSize > touchSizeMax) touchSizeMax = touchSize;
                if (Float.isNaN(touchSizeMin) || touchSize < touchSizeMin) touchSizeMin = touchSize;
                // detect trend of size change
                if (!isFirstValue) {
                    final int direction = (int) Math.signum(touchSize - touchSizeAvg);
                    // A new trend sign, or a repeated flat reading, records that sample's time and
                    // blocks decay for this event.
                    if (direction != sizeTrend || (direction == 0 && sizeTrend == 0)) {
                        sizeTrend = direction;
                        lastSizeChangeTime = h < historySize ? ev.getHistoricalEventTime(h) : ev.getEventTime();
                        canDecrease = false;
                    }
                }
            }
            touchSizeSumN += lastN;
        }

        final float touchSizeNew = touchSizeSum / touchSizeSumN;

        if (canDecrease) {
            // Decay pulls max and min halfway toward the mean of max, min and the new average: 40,
            // 20 and 30 give 30, so max becomes 35 and min 25. touchSizeAvg is written only here.
            final float maxAvg = (touchSizeMax + touchSizeMin + touchSizeNew) / 3;
            touchSizeMax = (touchSizeMax + maxAvg) / 2;
            touchSizeMin = (touchSizeMin + maxAvg) / 2;
            touchSizeAvg = maxAvg;
            sizeTrend = 0;
            lastSizeChangeTime = ev.getEventTime();
        }

        sumX = 0;
        sumY = 0;
        for (int i = 0; i < pointerCount; i++) {
            if (skipIndex == i) {
                continue;
            }
            // Each pointer's distance from the focus is padded by half the average touch size.
            // Fingers at x 100 and 300 on one row with average size 20 give spanX 220, spanY 20
            // and a span of about 220.9.
            final float touchSizeDelta = touchSizeAvg / 2;
            sumX += Math.abs(ev.getX(i) - focusX) + touchSizeDelta;
            sumY += Math.abs(ev.getY(i) - focusY) + touchSizeDelta;
        }
        final float devX = sumX / count;
        final float devY = sumY / count;
        final float spanX = devX * 2;
        final float spanY = devY * 2;
        final float span = (float) Math.sqrt(spanX * spanX + spanY * spanY);

        final int slop = scaling ? bigSlop : minSlop;
        boolean updated = false;
        // Initiate handling gestures depending on configurable slop
        if (isDown) {
            startFocusX = focusX;
            startFocusY = focusY;
            lastFocusX = focusX;
            lastFocusY = focusY;
        } else if (panning) {
            // The delta is previous minus current focus, so it is positive when the fingers move
            // left or up. It is reported only after a change of at least 1 px.
            final float dX = lastFocusX - focusX;
            final float dY = lastFocusY - focusY;
            if (Math.abs(dX) >= 1f || Math.abs(dY) >= 1f) {
                panDeltaX = dX;
                panDeltaY = dY;
                lastFocusX = focusX;
                lastFocusY = focusY;
                updated = true;
            }
        } else {
            final int dX = (int) (focusX - startFocusX);
            final int dY = (int) (focusY - startFocusY);
            if (dX * dX + dY * dY > squaredSlop) {
                panning = true;
            }
            lastFocusX = focusX;
            lastFocusY = focusY;
        }

        if (isDown) {
            initialSpan = span;
        } else if (rotating) {
            if (Math.abs(previousSpan - span) > 1f) {
                previousSpan = currentSpan;
                currentSpan = span;
                updated = true;
            }
        } else if (span >= minSpan && Math.abs(span - initialSpan) > slop) {
            currentSpan = span;
            previousSpan = span;
            rotating = true;
        }

        final float x1 = ev.getX(0);
        final float y1 = ev.getY(0);
        final float x2 = ev.getX(1);
        final float y2 = ev.getY(1);

        if (isDown) {
            startX1 = x1;
            startY1 = y1;
            startX2 = x2;
            startY2 = y2;
        } else {
            // The angle is measured from the stored start line. The scaling flag is set once this
            // angle passes 15, or 25 when the rotating flag is already set, and after that every
            // angle counts.
            final float degrees = GeometryUtils.angleBetweenLines(startX1, startY1, startX2, startY2, x1, y1, x2, y2);
            float rotate = 0;
            if (!scaling) {
                final float threshold = rotating ? 25f : 15f;
                if (Math.abs(degrees) > threshold && span >= minSpan) {
                    scaling = true;
                    rotate = degrees;
                }
            } else {
                rotate = degrees;
            }
            // Rebasing the start line makes the next test measure only new turning, while
            // rotationDelta is taken from the previous event's line.
            if (Math.abs(rotate) > 0.1) {
                startX1 = x1;
                startY1 = y1;
                startX2 = x2;
                startY2 = y2;
                rotationDelta = GeometryUtils.angleBetweenLines(prevX1, prevY1, prevX2, prevY2, x1, y1, x2, y2);
                updated = true;
            }
        }
        prevX1 = x1;
        prevY1 = y1;
        prevX2 = x2;
        prevY2 = y2;

        // The listener may refuse the start, and the flags are then cleared so detection begins
        // again on later moves.
        if (!active && (rotating || scaling || panning)) {
            final boolean started = listener.onMultiTouchStart(this);
            if (started) {
                active = true;
            } else {
                active = false;
                rotating = false;
                scaling = false;
                panning = false;
            }
        }

        // Only ACTION_MOVE passes this test, so down and pointer-up events never call
        // onMultiTouch.
        if (action == MotionEvent.ACTION_MOVE && active && updated) {
            listener.onMultiTouch(this);
        }

        return true;
    }

    /**
     * @return the time of the current event being processed.
     */
    public long getEventTime() {
        return eventTime;
    }

    /**
     * @return scale factor since the last time delta between fingers was reported. Initial value is 1.
     */
    public float getScale() {
        // Returns 1 until the rotating flag is set, and also while previousSpan is not positive.
        return rotating && previousSpan > 0 ? currentSpan / previousSpan : 1;
    }

    /**
     * Returning pan since last event.
     */
    public float getPanDeltaX() {
        return panning ? panDeltaX : 0;
    }

    /**
     * Returning pan since last event.
     */
    public float getPanDeltaY() {
        return panning ? panDeltaY : 0;
    }

    /**
     * @return relative angle change since last the last time current angle between fingers was reported. Initial value is 0 degrees.
     */
    public float getRotationDelta() {
        return scaling ? rotationDelta : 0;
    }

    /**
     * @return the current x coordinate of the geometric center of all fingers.
     */
    public float getFocusX() {
        return lastFocusX;
    }

    /**
     * @return the current y coordinate of the geometric center of all fingers.
     */
    public float getFocusY() {
        return lastFocusY;
    }

    /**
     * @return whether the angle change between the fingers has passed its threshold.
     */
    public boolean isScaling() {
        return scaling;
    }

    /**
     * @return is gesture handling in progress.
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Does nothing unless active, and leaves the touch size statistics as they are.
     */
    public void cancel() {
        if (!active) {
            return;
        }

        listener.onMultiTouchEnd(this);
        active = false;
        rotating = false;
        scaling = false;
        panning = false;
    }
}
