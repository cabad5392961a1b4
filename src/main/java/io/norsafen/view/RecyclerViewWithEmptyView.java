package io.norsafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.keypad.RecyclerViewEmptyObserver;

/**
 * A list that shows its empty view instead of itself while the adapter holds no more than
 * emptyItemCount items.
 */
public class RecyclerViewWithEmptyView extends RecyclerView {
    public View emptyView;
    /**
     * Items the adapter always holds (a header, say); that many still counts as empty.
     */
    public int emptyItemCount = 0;
    public final RecyclerViewEmptyObserver emptyObserver = new RecyclerViewEmptyObserver(this);

    public RecyclerViewWithEmptyView(Context context) {
        super(context);
    }

    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The observer moves from the old adapter to the new one, so only the shown adapter toggles
     * the empty view.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Runs straight away, because no data event fires for an adapter that is already filled or
        // empty.
        emptyObserver.onChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Updates visibility at once, whichever of adapter and empty view was set first.
        emptyObserver.onChanged();
    }
}
