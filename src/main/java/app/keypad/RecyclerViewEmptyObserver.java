/*
 * Adapter observer that shows a RecyclerViewWithEmptyView's emptyView when the adapter's item
 * count equals the view's emptyItemCount, and hides it otherwise. Each range callback just reruns
 * onChanged, so the result depends only on the current count and not on which positions moved. The
 * observer keeps no state of its own beyond the view reference.
 */
package app.keypad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.norsafen.view.RecyclerViewWithEmptyView;

/**
 * RecyclerView 를 위한 AdapterDataObserver
 * 리스트에 아이템이 추가되거나 변경될 때마다 아이템 수 체크
 * 아이템 수에 따라 안내 메세지 표시 여부를 정함
 */
public final class RecyclerViewEmptyObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerViewWithEmptyView view;

    public RecyclerViewEmptyObserver(RecyclerViewWithEmptyView view) {
        this.view = view;
    }

    @Override
    public void onChanged() {
        RecyclerViewWithEmptyView view = this.view;
        RecyclerView.Adapter recyclerView = view.getAdapter();
        // Until both an adapter and an emptyView are set, nothing changes and the emptyView keeps
        // its current visibility.
        if (recyclerView != null && view.emptyView != null) {
            // The comparison is exact equality. With emptyItemCount 0, an empty list shows the
            // message and one item hides it. With 1, only a count of exactly 1 shows it, and a
            // count of 0 hides it.
            if (recyclerView.getItemCount() == view.emptyItemCount) {
                // 아이템 수가 emptyItemCount 와 같으면 안내 메세지(emptyView) 보여줌
                view.emptyView.setVisibility(View.VISIBLE);
            } else {
                view.emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // A move keeps the count the same, but the check still reruns.
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // The payload variant also rechecks and ignores the payload.
        onChanged();
    }
}
