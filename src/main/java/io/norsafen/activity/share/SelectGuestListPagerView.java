/*
 * Shows a car's guest list as a pager page with a search field in the page title. On page creation
 * it takes the search widgets from the inherited title layout and requests guests for the
 * inherited car's number. The result is handled on the UI thread by ContinuationDispatcher, then
 * by the shared result continuation. Leaving the page or pressing back closes an open search
 * field.
 */
package io.norsafen.activity.share;

import app.api.MainApi;
import app.approval.GuestAdapter;
import app.approval.GuestPageView;
import app.settings.listeners.ContinuationDispatcher;
import app.ui.binding.GuestListPagerBinding;

import bolts.Task;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.util.ClsUtil;

public class SelectGuestListPagerView extends GuestPageView {
    public static final int DEFAULT_INT = 0;

    public ImageView searchIcon;
    public EditText searchInput;

    public GuestListPagerBinding binding;
    public String carNum;
    public GuestAdapter listener;

    public SelectGuestListPagerView(Context context) {
        super(context);
    }

    public SelectGuestListPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectGuestListPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The binding is made only after inflation finishes, because bind needs the inflated child
        // views.
        binding = GuestListPagerBinding.bind(this);
    }

    @Override
    public void onPageCreated() {
        // These lookups must run before onPageUnSelected or onBackPressed, which read searchInput
        // without a null check.
        searchInput = titleLayout.findViewById(R.id.edtSearch);
        searchIcon = titleLayout.findViewById(R.id.iv_search);
        MainApi.getGuest(car.getCarNum())
                .onSuccess(new ContinuationDispatcher(this, 8), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));
    }

    @Override
    public void onPageUnSelected() {
        // An alpha of exactly 1.0 marks the search field as shown; while it is hidden or still
        // fading in, nothing is reset.
        if (searchInput.getAlpha() == 1.0f) {
            searchInput.setText("");
            searchInput.animate().alpha(0.0f).start();
            searchInput.setEnabled(false);
            // Unlike the back path, leaving the page also closes the soft keyboard.
            ClsUtil.SoftInputUtil.controlSoftInputWindow(getActivity(), searchInput, false);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (searchInput.getAlpha() == 1.0f) {
            searchInput.setText("");
            searchInput.animate().alpha(0.0f).start();
            searchInput.setEnabled(false);
            // True tells the caller that back was used up by closing search; false lets normal
            // back handling run.
            return true;
        }
        return false;
    }
}
