/*
 * Draws a row of equal-width tab titles with a bar under the selected one, and slides that bar
 * with a ValueAnimator whose 0-to-1 fraction blends the previous index into the new one. Titles
 * arrive through setTitles, either directly, from a TabStripAdapter or from a ViewPager's page
 * titles. setTabIndex is the one path for every selection, whether it comes from a touch, from the
 * pager's page change or from code. The animator's update listener stores the fraction and
 * redraws. The skipAnimationEnd flag marks changes made without the animator.
 */
package io.norsafen.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.keypad.TabSelectRunnable;
import app.keypad.TabSelectionListener;
import app.keypad.TabStripAnimatorListener;
import io.norsafen.R;

/**
 * A row of tab titles with an indicator bar that slides to the selected tab. The titles come
 * from a TabStripAdapter or from the pages of a ViewPager; a touch selects a tab and the
 * selection listener hears the start and end of the change.
 */
public class CustomNavigationTabStrip extends View {
    /**
     * Gives the strip its tab titles.
     */
    public interface TabStripAdapter {
        int getCount();

        String getTitle(int index);
    }

    public static final long ANIMATION_DURATION = 200L;

    public String[] titles = new String[0];
    public int index;
    public TabSelectionListener tabSelectionListener;
    /**
     * Set while the index changes without animation, so the end callback is not sent for it.
     */
    public boolean skipAnimationEnd;
    public ViewPager viewPager;
    /**
     * Progress of the bar slide: 0 at the previous tab and 1 at the selected one. The animator's
     * updates set it, or it is set straight to 1 when no animation runs.
     */
    public float indicatorFraction;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Tab the bar slides away from; setTabIndex saves the old index here before replacing it.
     */
    public int previousIndex;

    public CustomNavigationTabStrip(Context context) {
        this(context, null);
    }

    public CustomNavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14 sp in pixels, so the text follows the user's font scale; on a screen where 1 sp is 2
        // px this is 28 px.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        titlePaint.setTextSize(textSize);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(Color.GRAY);
        // Copying the title paint gives the selected text the same size and centring; only the
        // colour differs.
        selectedPaint.set(titlePaint);
        selectedPaint.setColor(Color.BLACK);
        indicatorPaint.setColor(Color.BLACK);
        animator.setDuration(ANIMATION_DURATION);
        // Each animation frame stores the fraction and redraws, which is what moves the bar in
        // onDraw.
        animator.addUpdateListener(animation -> {
            indicatorFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new TabStripAnimatorListener(this));
        // The layout's titles, for pages that give none.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomNavigationTabStrip);
        // 0 means the layout gave no titles array, and the empty default array stays.
        int titlesId = array.getResourceId(R.styleable.CustomNavigationTabStrip_tabTitles, 0);
        array.recycle();
        if (titlesId != 0) {
            titles = getResources().getStringArray(titlesId);
        }
    }

    public void setTabStripAdapter(TabStripAdapter adapter) {
        // Titles are read once; later changes in the adapter show only after this is called again.
        String[] newTitles = new String[adapter.getCount()];
        for (int i = 0; i < newTitles.length; i++) {
            newTitles[i] = adapter.getTitle(i);
        }
        setTitles(newTitles);
    }

    public void setTitles(String... titles) {
        // A null array becomes empty, so onDraw and onTouchEvent can rely on titles.length.
        this.titles = titles == null ? new String[0] : titles;
        requestLayout();
        invalidate();
    }

    public void setOnTabStripSelectedIndexListener(TabSelectionListener listener) {
        this.tabSelectionListener = listener;
    }

    /**
     * Takes the titles from the pager's pages and keeps the selected tab and the page together.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            String[] pageTitles = new String[adapter.getCount()];
            for (int i = 0; i < pageTitles.length; i++) {
                CharSequence title = adapter.getPageTitle(i);
                // Fallback order: the page's own title, then the layout title at the same
                // position, then an empty string.
                pageTitles[i] = title != null ? title.toString() : i < titles.length ? titles[i] : "";
            }
            setTitles(pageTitles);
        }
        // A swipe on the pager reaches the strip through a posted TabSelectRunnable, so the
        // selection runs after the pager's callback returns. A position already selected, as when
        // the strip itself moved the pager, posts nothing.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != index) {
                    post(new TabSelectRunnable(CustomNavigationTabStrip.this, position));
                }
            }
        });
        // Forced, so the strip matches the pager's current page even when that page equals the
        // index already held, such as 0 on a fresh strip.
        setTabIndex(viewPager.getCurrentItem(), true);
    }

    public void setTabIndex(int tabIndex) {
        setTabIndex(tabIndex, false);
    }

    /**
     * Selects the tab; with force the change is applied even when the tab is already selected.
     * Without animation the listener hears only the start of the change.
     */
    public void setTabIndex(int tabIndex, boolean force) {
        if (tabIndex == index && !force) {
            return;
        }
        // previousIndex must be saved before index changes, or the bar would slide from the new
        // tab to itself.
        previousIndex = index;
        index = tabIndex;
        // The check keeps a change that came from the pager from scrolling the pager again.
        if (viewPager != null && viewPager.getCurrentItem() != tabIndex) {
            viewPager.setCurrentItem(tabIndex, true);
        }
        // Animation needs a laid-out view with the new index among the titles; otherwise the
        // fraction is set to 1 and the bar jumps straight to its place.
        if (isLaidOut() && titles.length > 0 && tabIndex < titles.length) {
            skipAnimationEnd = false;
            // Cancelling first restarts the slide from 0 when a second selection arrives
            // mid-animation.
            animator.cancel();
            animator.start();
        } else {
            skipAnimationEnd = true;
            indicatorFraction = 1f;
            if (tabSelectionListener != null && tabIndex < titles.length) {
                tabSelectionListener.onStartTabSelected(titles[tabIndex], tabIndex);
            }
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted height is three times the text size: 28 px text asks for 84 px, which the
        // parent's spec may still override.
        int minHeight = (int) (titlePaint.getTextSize() * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titles.length == 0) {
            return;
        }
        // Example: a width of 900 px with 3 titles gives 300 px tabs, centred at 150, 450 and 750.
        float tabWidth = (float) getWidth() / titles.length;
        // ascent is negative, so this centres the glyph box vertically rather than putting the
        // baseline at mid-height.
        float baseline = getHeight() / 2f - (titlePaint.descent() + titlePaint.ascent()) / 2f;
        for (int i = 0; i < titles.length; i++) {
            canvas.drawText(titles[i], tabWidth * i + tabWidth / 2f, baseline, i == index ? selectedPaint : titlePaint);
        }
        // The bar slides from the previous tab to the selected one.
        float left = tabWidth * (previousIndex + (index - previousIndex) * indicatorFraction);
        // Bar thickness is a sixth of the text size, about 4.7 px for 28 px text.
        float barHeight = titlePaint.getTextSize() / 6f;
        canvas.drawRect(left, getHeight() - barHeight, left + tabWidth, getHeight(), indicatorPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no titles the strip takes none of the gesture.
        if (titles.length == 0) {
            return false;
        }
        // Only the lift selects a tab; returning true for the down is what makes the up arrive
        // here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // An x of 650 in a 900 px strip with 3 tabs gives 650 / 300, truncated to 2.
            int tab = (int) (event.getX() / ((float) getWidth() / titles.length));
            // Clamping covers an up outside the view: an x past the right edge would give an index
            // equal to the count, and an x far to the left would give a negative one.
            setTabIndex(Math.max(0, Math.min(titles.length - 1, tab)), false);
        }
        return true;
    }
}
