package io.norsafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.keypad.NestedScrollableHostPreDrawListener;

/**
 * Wraps a scrolling child placed inside a ViewPager2: while the child can still scroll in the
 * pager's direction, the drag scrolls the child instead of turning the page.
 */
public class NestedScrollableHost extends FrameLayout {
    /**
     * The nearest ViewPager2 above this view, found on the first draw.
     */
    public ViewPager2 parentViewPager;
    /**
     * The distance a finger must move before a drag counts, scaled for this screen.
     */
    public final int touchSlop;
    /**
     * Touch-down point that each move is measured against.
     */
    public float initialX;
    public float initialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The parent pager cannot be found in the constructor because the view is not attached
        // yet.
        getViewTreeObserver().addOnPreDrawListener(new NestedScrollableHostPreDrawListener(this));
    }

    /**
     * delta follows the finger: a negative delta (finger towards left or top) asks whether the
     * child can scroll towards its end.
     */
    public boolean canChildScroll(int orientation, float delta) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return false;
        }
        int direction = delta < 0 ? 1 : -1;
        return orientation == ViewPager2.ORIENTATION_HORIZONTAL
                ? child.canScrollHorizontally(direction)
                : child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        handleInterceptTouchEvent(event);
        // Returns the normal result, so the child still receives the touches; this only tells the
        // parents whether they may take them.
        return super.onInterceptTouchEvent(event);
    }

    public void handleInterceptTouchEvent(MotionEvent event) {
        // Does nothing until the first draw has found a pager.
        if (parentViewPager == null) {
            return;
        }
        int orientation = parentViewPager.getOrientation();
        // Nothing to share when the child cannot scroll either way along the pager.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            initialY = event.getY();
            // Keeps the pager out at first, until the direction of the drag is known.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - initialX;
            float dy = event.getY() - initialY;
            boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            float along = horizontal ? Math.abs(dx) : Math.abs(dy);
            float across = horizontal ? Math.abs(dy) : Math.abs(dx);
            // Below the slop in both directions the gesture stays undecided and the parents stay
            // blocked.
            if (along > touchSlop || across > touchSlop) {
                if (across > along) {
                    // A drag across the pager belongs to the parents.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Along the pager: the child keeps it while it can scroll that way.
                    getParent().requestDisallowInterceptTouchEvent(canChildScroll(orientation, horizontal ? dx : dy));
                }
            }
        }
    }
}
