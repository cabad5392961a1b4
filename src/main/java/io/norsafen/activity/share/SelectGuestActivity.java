/*
 * Lets the user pick a guest for a car through a paged screen with tabs. onCreate wires back
 * handling, keeps both title layouts in titleLayouts, loads the car by the number in the intent
 * and builds the pager. A company car gets one page and no tabs. Results from activities started
 * by a page come back here and are forwarded to the page currently shown.
 */
package io.norsafen.activity.share;

import app.settings.listeners.ActionClickListener;

import app.approval.SelectGuestBackCallback;
import app.approval.GuestPagerAdapter;
import app.approval.GuestPageChangeListener;
import app.approval.GuestPageView;

import app.ui.binding.SearchTabsBinding;

import db.CarRepository;
import app.bus.VocLogger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.norsafen.util.ClsUtil;
import io.norsafen.vo.CarData;

import java.util.ArrayList;

import app.base.BaseActivity;

public class SelectGuestActivity extends BaseActivity {

    public SearchTabsBinding binding;

    public CarData carData;
    public ArrayList titleLayouts;

    public static void startActivity(BaseActivity activity, CarData carData) {
        Intent intent = new Intent(activity, SelectGuestActivity.class);
        intent.putExtra("TAG_CAR_NUM", carData.getCarNum());
        activity.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SearchTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getOnBackPressedDispatcher().addCallback(this, new SelectGuestBackCallback(this));

        binding.btnTitleBack.setOnClickListener(new ActionClickListener(this, 6));

        // Filled before the intent checks, so the list holds both title layouts even when the
        // screen then closes.
        titleLayouts = new ArrayList();
        titleLayouts.add(binding.layoutTitle1);
        titleLayouts.add(binding.layoutTitle2);

        if (getIntent() == null) {
            finish();
            return;
        }

        carData = CarRepository.getCar(getIntent().getStringExtra("TAG_CAR_NUM"));

        if (carData == null) {
            finish();
            return;
        }

        // Two pages by default and one for a company car; the same count is used as the offscreen
        // limit, so every page is kept alive.
        int carriesSize = 2;
        if (ClsUtil.isCompanyCar(carData)) {
            binding.tabs.setVisibility(View.GONE);
            carriesSize = 1;
        }

        binding.viewPager.setAdapter(new GuestPagerAdapter(this, carriesSize));
        binding.viewPager.setOffscreenPageLimit(carriesSize);

        GuestPageChangeListener pageListener = new GuestPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(pageListener);
        binding.tabs.setViewPager(binding.viewPager);
        // A page change listener is told only of later changes, so the first page is announced by
        // hand.
        pageListener.onPageSelected(0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Null data is logged and dropped, so pages never receive a null intent.
        if (data == null) {
            VocLogger.error("ACT_SelectGuest", "resultCode:" + resultCode + " => data is null");
            return;
        }

        // 선택된 뷰를 찾아온다
        int currentPageIndex = binding.viewPager.getCurrentItem();
        // The page is found by child position equal to the current item; when no child is there,
        // the result is ignored.
        GuestPageView pagerView = (GuestPageView) binding.viewPager.getChildAt(currentPageIndex);
        if (pagerView != null) {
            pagerView.onActivityResult(requestCode, resultCode, data);
        }
    }
}
