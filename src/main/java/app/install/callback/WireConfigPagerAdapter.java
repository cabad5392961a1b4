/*
 * Supplies one pager page per entry in the verify activity's wireConfigs list, each showing the
 * themed big white icon and name for that config. The inflated page view is itself the key object.
 * That is why isViewFromObject compares the view with the key and destroyItem removes the key from
 * the container.
 */
package app.install.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.norsafen.R;
import io.norsafen.activity.installer.InstallVerifyActivity;
import io.norsafen.util.ThemeRegistry;
import io.norsafen.util.WireConfigTheme;
import io.norsafen.vo.WireConfig;
import app.keypad.KeyButtonTouchListener;

public final class WireConfigPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final InstallVerifyActivity activity;
    public WireConfigPagerAdapter(InstallVerifyActivity installVerifyActivity) {
        this.activity = installVerifyActivity;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // Reads the live list size. After the list changes, notifyDataSetChanged must be called
        // before the pager uses the new count.
        return this.activity.wireConfigs.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        InstallVerifyActivity installVerifyActivity = this.activity;
        View inflate = LayoutInflater.from(installVerifyActivity.getActivity()).inflate(2131493064, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageview_button);
        TextView textView = (TextView) inflate.findViewById(R.id.textview_button_name);
        WireConfig wireConfig = (WireConfig) installVerifyActivity.wireConfigs.get(i);
        // The theme is looked up by the config's identifier. getName() must be non-null, because
        // its intValue is used as a string resource id.
        WireConfigTheme wireConfigTheme = ThemeRegistry.getWireConfigTheme(wireConfig.getIdentifier());
        imageView.setImageResource(wireConfigTheme.getIconBigWhite());
        textView.setText(wireConfigTheme.getName().intValue());
        imageView.setOnTouchListener(new KeyButtonTouchListener(1, this, wireConfig));
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view.equals(obj);
    }
}
