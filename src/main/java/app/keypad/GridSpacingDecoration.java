/*
 * Item decoration that spaces RecyclerView grid cells, placing each item in column position %
 * spanCount. With includeEdge, the outer left, right, top and bottom also get spacing. Without it,
 * gaps appear only between cells.
 */
package app.keypad;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	public final int spanCount;
	public final int spacing;
	public final boolean includeEdge;

	public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		int column = position % spanCount; // 열 인덱스

		if (includeEdge) {
			// With spanCount 3 and spacing 30, columns get left/right of 30/10, 20/20 and 10/30,
			// so every gap is 30 and each cell gives up 40. Integer division truncates when the
			// values do not divide evenly.
			outRect.left = spacing - column * spacing / spanCount;
			outRect.right = (column + 1) * spacing / spanCount;

			// Only the first row gets a top gap, while every row gets a bottom gap, so vertical
			// gaps equal spacing.
			if (position < spanCount)
				outRect.top = spacing;

			outRect.bottom = spacing;
		} else {
			// Without edges, spanCount 3 and spacing 30 give 0/20, 10/10 and 20/0, so inner gaps
			// are 30 and the outer sides are 0.
			outRect.left = column * spacing / spanCount;
			outRect.right = spacing - (column + 1) * spacing / spanCount;

			// Rows after the first get the top gap, and no bottom is set, so the grid has no outer
			// vertical padding.
			if (position >= spanCount)
				outRect.top = spacing;
		}
	}
}
