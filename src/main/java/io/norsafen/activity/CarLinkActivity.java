/*
 * Hosts a tabbed car search screen. A title bar carries back and end-image actions, and a search
 * field sends its text changes and IME actions to separate listeners. A pager of car tabs is
 * driven by a tab strip that starts on defaultTab.
 */
package io.norsafen.activity;

import android.os.Bundle;

import app.base.BaseActivity;

import app.ui.binding.TabPagerBinding;

import callback.ActivityCallback;

import app.approval.ImeDoneListener;

import app.callback2.CarLinkBackCallback;
import app.callback2.CarLinkClickListener;
import app.callback2.CarLinkTabListener;
import app.callback2.CarTabAdapter;
import app.callback2.SearchTextWatcher;

public class CarLinkActivity extends BaseActivity {
    public static final int defaultTab = 0;

    public TabPagerBinding binding;
    public CarTabAdapter pagerAdapter;
    public String searchKeyword;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // listener of start image (back), end image
        binding.customTitleLayout.onStartImgClickListener(new CarLinkClickListener(this, 0));
        binding.customTitleLayout.onEndImageClickListener(new CarLinkClickListener(this, 1));

        CarLinkBackCallback backButton = new CarLinkBackCallback(this);
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backButton);

        // searchbar
        binding.customTitleLayout.getSearchEditText().addTextChangedListener(new SearchTextWatcher(this));
        binding.customTitleLayout.getSearchEditText().setOnEditorActionListener(new ImeDoneListener(this, 1));

        // view pager - car search (tab pager)
        pagerAdapter = new CarTabAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping is off, so pages change only through the tab strip listener.
        binding.viewPager.setUserInputEnabled(false);
        // Keeps every tab's page alive at once. ViewPager2 rejects a limit below one, so the
        // adapter must report at least one page.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        binding.tabs.setTabIndex(defaultTab);
        binding.tabs.setOnTabStripSelectedIndexListener(new CarLinkTabListener(this));
        binding.tabs.setTabStripAdapter(new ActivityCallback(this, 15));
    }
}
