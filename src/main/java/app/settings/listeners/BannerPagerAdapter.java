/*
 * Supplies a ViewPager with one full-size ImageView per Banner. instantiateItem builds the view,
 * attaches it and returns the view itself as the page key, and isViewFromObject and destroyItem
 * rely on that identity to match and remove pages. Each page paints the banner's background color,
 * loads its image with Glide and gets a click listener bound to that banner.
 */
package app.settings.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.BaseActivity;
import com.bumptech.glide.Glide;
import io.norsafen.activity.setting.SettingsActivity;
import io.norsafen.vo.Banner;

import java.util.List;

public final class BannerPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public final SettingsActivity activity;
    public final List<Banner> banners;

    public BannerPagerAdapter(SettingsActivity settingsActivity, List<Banner> list) {

        this.activity = settingsActivity;
        this.banners = list;

    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        // The count is read from the stored list reference on every call, so it follows whatever
        // that list holds at the time.
        return this.banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Banner banner = this.banners.get(i);
        BaseActivity baseActivity = this.activity;
        ImageView imageView = new ImageView(baseActivity.getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed bannerBgColor makes page creation fail.
        imageView.setBackgroundColor(Color.parseColor(banner.getBannerBgColor()));
        Glide.with(baseActivity.getActivity()).load(banner.getBannerImagePath()).into(imageView);
        viewGroup.addView(imageView);
        imageView.setOnClickListener(new ActionClickListener2(1, this, banner));
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
