/*
 * Watches MotionEvents for two gestures: a quick two-finger tap, and a two-finger drag with the
 * fingers roughly side by side. A tap candidate starts when the second finger lands within 500 ms
 * of the first. It is dropped if it lasts too long or moves too far, and it fires on the pointer
 * lift. A drag compares each event with a copy of the previous one and must pass moveThreshold
 * before onMoveStart, after which every step goes to onMove.
 */
package gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * <strong>2핑거 제스쳐를 감지</strong>하는 클래스
 * <p>
 * <ul> 제스쳐종류
 * <li>{@link TwoFingerGestureDetector#setMoveListener(TwoFingerMoveListener) 2핑거 상하 드래그}</li>
 * <li>{@link TwoFingerGestureDetector#setTapListener(TwoFingerTapListener) 2핑거 짧게 탭}</li>
 * </ul>
 *
 */
public class TwoFingerGestureDetector {

    public final int tapSlopSquared;
    public final int maxVerticalSlop;
    public final int minSpanSquared;
    public final int moveThreshold;
    public final int moveScale;

    public TwoFingerTapListener tapListener;
    public TwoFingerMoveListener moveListener;

    public long eventTime;
    public MotionEvent lastMoveEvent;
    public MotionEvent firstDownEvent;

    /**
     * Holds the time of the last ACTION_DOWN, which starts the 500 ms tap window.
     */
    public long lastUpTime;

    public boolean moving;
    public boolean tapCandidate;
    public boolean secondPointerDown;
    public float moveY = 0;
    public float moveX = 0;

    /**
     * Vertical movement summed while it keeps one direction, compared with moveThreshold before a
     * drag starts.
     */
    public float accumulatedMove = 0f;

    // centroid point between the two fingers
    public float centerX;
    public float centerY;

    public TwoFingerGestureDetector(GestureOptions options) {
        moveThreshold = options.moveThreshold;
        tapSlopSquared = options.tapSlop * options.tapSlop;
        maxVerticalSlop = options.maxVerticalSlop;
        minSpanSquared = options.minSpan * options.minSpan;
        moveScale = options.moveScale;
    }

    /**
     * Returns true only for a move inside a started drag, or when the tap listener returns true on
     * the pointer lift.
     */
    public boolean onTouchEvent(MotionEvent event) {
        eventTime = event.getEventTime();

        boolean touchEnd = false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstDownEvent = null;
                tapCandidate = false;
                resetMove();
                lastUpTime = eventTime;
                return false;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // tap 판별용
                secondPointerDown = true;
                centerX = (event.getX(1) + event.getX(0)) / 2;
                centerY = (event.getY(1) + event.getY(0)) / 2;

                final long eventTime = event.getEventTime();
                if (tapListener != null && secondPointerDown && (eventTime - lastUpTime < 500)) {
                    tapCandidate = true;
                    if (firstDownEvent != null) {
                        firstDownEvent.recycle();
                    }
                    // A copy is kept because the passed event may be reused after this call, and
                    // the older copy is recycled first.
                    firstDownEvent = MotionEvent.obtain(event);
                }

                // move 판별용
                if (moveListener != null && secondPointerDown) {
                    resetMove();
                    // The drag baseline is a copy of this event, and resetMove ends any running
                    // drag first.
                    lastMoveEvent = MotionEvent.obtain(event);
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (isTapMoved(event)) {
                    tapCandidate = false;
                    firstDownEvent = null;
                }

                if (moveListener == null || !secondPointerDown) {
                    return false;
                }

                if (event.getPointerCount() != 2) {
                    return false;
                }

                final float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);

                // Angle of the finger line against a horizontal line, raised by 360 when below
                // -180. Anything over 45 means the fingers are not side by side.
                float degrees = GeometryUtils.angleBetweenLines(x0, y0, x1, y1, 0, 0, x1, 0);
                if (degrees < -180) {
                    degrees += 360;
                }

                // Drag can be "nearly" but not exactly horizontal. so we set tolerance for it
                if (Math.abs(degrees) > 45.0f) return false;

                // Check the distance of y touches
                float deltaY = y0 - y1;
                if (Math.abs(deltaY) > maxVerticalSlop) return false;

                // Check hand span
                float deltaX = x0 - x1;
                if (deltaX * deltaX + deltaY * deltaY < minSpanSquared) return false;

                float previousMoveY = moveY;
                float previousMoveX = moveX;

                // Deltas are previous minus current, so they are positive when a finger moves up
                // or left.
                float deltaY0 = lastMoveEvent.getY(0) - y0;
                float deltaY1 = lastMoveEvent.getY(1) - y1;

                float deltaX0 = lastMoveEvent.getX(0) - x0;
                float deltaX1 = lastMoveEvent.getX(1) - x1;

                float scrollY = (deltaY0 + deltaY1) / 2;
                float scrollX = (deltaX0 + deltaX1) / 2;

                if (lastMoveEvent != null) {
                    lastMoveEvent.recycle();
                }
                lastMoveEvent = MotionEvent.obtain(event);
                moveY = scrollY;
                moveX = scrollX;

                // only single-directional X move (either left or right)
                boolean condition1 = (previousMoveX >= 0 && deltaX0 >= 0 && deltaX1 >= 0);
                boolean condition2 = (previousMoveX <= 0 && deltaX0 <= 0 && deltaX1 <= 0);
                if (!condition1 && !condition2) return false;

                // Steps add up only while both fingers and the previous step share one vertical
                // sign. With moveThreshold 20 and steps of 8, the first step resets to 0 because
                // moveY starts at 0, then 8, 16 and 24 reach onMoveStart.
                if (!moving) {
                    // single-directional Y move (either top or bottom)
                    boolean condition3 = (previousMoveY > 0 && deltaY0 > 0 && deltaY1 > 0);
                    boolean condition4 = (previousMoveY < 0 && deltaY0 < 0 && deltaY1 < 0);
                    if (condition3 || condition4) {
                        accumulatedMove += scrollY;
                    } else {
                        //just reset
                        accumulatedMove = 0;
                    }

                    if (Math.abs(accumulatedMove) > moveThreshold) {
                        accumulatedMove = 0;
                        // If the listener refuses, moving stays false and later steps accumulate
                        // again from 0.
                        moving = moveListener.onMoveStart();
                    }
                    return moving;
                }

                if (moving) {
                    // Each step is divided by moveScale before it is passed on.
                    moveListener.onMove(scrollY / moveScale);
                }
                return moving;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // The tap point is the midpoint stored when the second finger went down.
                if (tapCandidate && !isTapMoved(event)) {
                    touchEnd = tapListener.onTwoFingerTap(new PointF(centerX, centerY));
                }
                tapCandidate = false;
                firstDownEvent = null;
                secondPointerDown = false;
                break;
            }
            // Up, cancel and any other action end the tap candidate and any drag, calling
            // onMoveEnd if a drag was running.
            default: {
                tapCandidate = false;
                firstDownEvent = null;
                resetMove();
                secondPointerDown = false;
                break;
            }
        }
        return touchEnd;
    }

    /**
     * A candidate counts as moved more than 500 ms after the second finger's down. It also counts
     * as moved when the pointer at the action index is farther than the tap slop from its down
     * position. Events without exactly two pointers are never judged moved.
     */
    public final boolean isTapMoved(MotionEvent event) {
        if (event.getPointerCount() != 2 || !tapCandidate) {
            return false;
        }

        if (event.getEventTime() - firstDownEvent.getEventTime() > 500) {
            return true;
        }

        final int index = event.getActionIndex();
        final float deltaX = event.getX(index) - firstDownEvent.getX(index);
        final float deltaY = event.getY(index) - firstDownEvent.getY(index);
        return deltaX * deltaX + deltaY * deltaY > tapSlopSquared;
    }

    /**
     * Calls onMoveEnd only when a drag had started, then clears all drag state.
     */
    public final void resetMove() {
        if (moving) {
            moveListener.onMoveEnd();
        }
        moveY = 0;
        moveX = 0;
        moving = false;
        accumulatedMove = 0f;
        lastMoveEvent = null;
    }

    public boolean isMoving() {
        return moving;
    }

    public void setMoveListener(TwoFingerMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setTapListener(TwoFingerTapListener tapListener) {
        this.tapListener = tapListener;
    }

}
