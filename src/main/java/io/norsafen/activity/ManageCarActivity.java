/*
 * Hosts car management as a tabbed pager whose pages change only through the custom tab strip,
 * because swipe input on the pager is turned off. onCreate connects the title bar's start image,
 * end check image and end text to ManageCarClickListener modes 0 to 2, the search field to a text
 * watcher and an IME-done handler, and the back press to ManageCarBackCallback.
 */
package io.norsafen.activity;

import app.approval.ImeDoneListener;

import app.ui.binding.CarManageBinding;

import callback.ActivityCallback;

import android.os.Bundle;

import app.callback2.ManageCarBackCallback;
import app.callback2.ManageCarClickListener;
import app.callback2.ManageCarSearchWatcher;
import app.callback2.ManageCarTabListener;
import app.callback2.CarPagerAdapter;

import app.base.BaseActivity;

public class ManageCarActivity extends BaseActivity {

    public CarManageBinding binding;
    public CarPagerAdapter pagerAdapter;
    public String title;
    public boolean initialized;
    // Set by the title's check icon; the list and the back press read it.
    public boolean editMode;

    public static final int DEFAULT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = CarManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.getOnBackPressedDispatcher().addCallback(this, new ManageCarBackCallback(this));


        binding.customTitleLayout.onStartImgClickListener(new ManageCarClickListener(this, 0));
        binding.customTitleLayout.onEndCheckImageClickListener(new ManageCarClickListener(this, 1));
        binding.customTitleLayout.onEndTextClickListener(new ManageCarClickListener(this, 2));
        binding.customTitleLayout.getSearchEditText().addTextChangedListener(new ManageCarSearchWatcher(this));
        binding.customTitleLayout.getSearchEditText().setOnEditorActionListener(new ImeDoneListener(this,2));

        pagerAdapter = new CarPagerAdapter(this);
        binding.vpCarManage.setAdapter(pagerAdapter);
        // Swiping is turned off, so only ManageCarTabListener moves between pages.
        binding.vpCarManage.setUserInputEnabled(false);
        // The offscreen limit equals the page count, so every page stays alive and is not
        // recreated when switching tabs.
        binding.vpCarManage.setOffscreenPageLimit(pagerAdapter.getItemCount());

        binding.tabs.setTabIndex(0);
        binding.tabs.setOnTabStripSelectedIndexListener(new ManageCarTabListener(this));
        binding.tabs.setTabStripAdapter(new ActivityCallback(this, 17));
    }


}
