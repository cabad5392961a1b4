/*
 * Keeps the logo image in step with the map's dark setting, using the view's flag c as the last
 * applied state.
 */
package map.widget.listeners;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.R;
import com.naver.maps.map.widget.LogoView;

/**
 * LogoView theme change listener.
 */

public final class LogoThemeListener implements NaverMap.OnOptionChangeListener {
    public final LogoView logoView;

    public LogoThemeListener(LogoView logoView) {
        this.logoView = logoView;
    }

    @Override
    public void onOptionChange() {
        LogoView view = logoView;
        NaverMap map = view.b;
        if (map == null) {
            return;
        }
        // Reloads only on a change: with c false and isDark true, c becomes true and the dark logo
        // is set.
        if (view.c != map.isDark()) {
            view.c = !view.c;
            view.setImageResource(view.c ? R.drawable.navermap_naver_logo_dark : R.drawable.navermap_naver_logo_light);
        }
    }
}
