package app.callback2;

import android.text.Editable;
import android.text.TextWatcher;

import io.norsafen.activity.ManageCarActivity;

/**
 * Keeps the car management screen's search keyword (its title field, which the pages read) in
 * step with the search field, and rebinds every page so each list filters again.
 */
public final class ManageCarSearchWatcher implements TextWatcher {

    public final ManageCarActivity activity;

    public ManageCarSearchWatcher(ManageCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, including the clears done by back and by the title button, which
        // empty the keyword.
        this.activity.title = s.toString();
        // Every page is rebound, not only the visible one, so each list filters by the new
        // keyword.
        this.activity.pagerAdapter.notifyItemRangeChanged(0, this.activity.pagerAdapter.getItemCount());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }
}
