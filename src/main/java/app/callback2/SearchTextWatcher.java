/*
 * Keeps the car link screen in step with the search field. After each edit it stores the text as
 * the activity's search keyword, switches the title's end icon between search and delete, and
 * rebinds every tab page so each list is queried again with the new keyword.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import io.norsafen.R;
import io.norsafen.activity.CarLinkActivity;

public final class SearchTextWatcher implements TextWatcher {

    public final CarLinkActivity activity;

    public SearchTextWatcher(final CarLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        this.activity.searchKeyword = s.toString();
        if(TextUtils.isEmpty(this.activity.searchKeyword)) {
            this.activity.binding.customTitleLayout.getEndImageView().setImageResource(R.drawable.icon_car_search_black);
        } else {
            this.activity.binding.customTitleLayout.getEndImageView().setImageResource(R.drawable.icon_delect_black);
        }
        // The range covers all four pages at once, so tabs that are not visible are filtered again
        // as well.
        this.activity.pagerAdapter.notifyItemRangeChanged(0, this.activity.pagerAdapter.getItemCount());
        this.activity.binding.tabs.requestLayout();
        this.activity.binding.tabs.postInvalidate();
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) { }
    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) { }
}
