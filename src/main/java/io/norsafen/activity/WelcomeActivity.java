/*
 * Shows a three-page intro of the app's main features in a ViewPager, with a tab layout linked to
 * the pager as page indicators. Page changes go to WelcomePageChangeListener, and the Next and
 * Skip buttons use WelcomeClickListener keys 0 and 1.
 */
package io.norsafen.activity;

import app.base.BaseActivity;
import app.callback2.WelcomeClickListener;
import app.callback2.WelcomePageChangeListener;
import app.ui.binding.IntroBinding;

import androidx.viewpager.widget.PagerAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.norsafen.R;

/*
 * WelcomeActivity
 *
 * 앱의 주요 기능을 설명해주는 화면
 */
public class WelcomeActivity extends BaseActivity {

    public IntroBinding binding;

    /**
     * Created with the activity and added to the pager once in onCreate.
     */
    public final WelcomePageChangeListener pageChangeListener = new WelcomePageChangeListener(this);

    public static final int ZERO_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this);
        binding.viewPagerIntro.setAdapter(introPagerAdapter);

        binding.viewPagerIntro.addOnPageChangeListener(pageChangeListener);
        // Linked after the adapter is set, so the tabs match the adapter's three pages.
        binding.tabLayoutIntro.setupWithViewPager(binding.viewPagerIntro, true);

        binding.btnNext.setOnClickListener(new WelcomeClickListener(this, 0));
        binding.btnSkip.setOnClickListener(new WelcomeClickListener(this, 1));
    }

    public static class IntroPagerAdapter extends PagerAdapter {

        public final Activity activity;

        public IntroPagerAdapter(Activity a) {
            this.activity = a;
        }

        @Override
        public int getCount() {
            // Fixed at three pages; instantiateItem maps 0 and 1 to their own layouts and any
            // other position to the third.
            return 3;
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // instantiateItem returns the page view itself as the key, so a page matches only its
            // own view.
            return v.equals(o);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;

            switch (position) {
                case 0: // Step 1
                    view = LayoutInflater.from(activity).inflate(R.layout.item_intro_01, container, false);
                    break;
                case 1: // Step 2
                    view = LayoutInflater.from(activity).inflate(R.layout.item_intro_02, container, false);
                    break;
                default: // Step 3
                    view = LayoutInflater.from(activity).inflate(R.layout.item_intro_03, container, false);
                    break;
            }

            // The page must be attached here, and destroyItem removes the same view object that
            // was returned as the key.
            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

}
