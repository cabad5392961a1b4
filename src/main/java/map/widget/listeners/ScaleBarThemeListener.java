package map.widget.listeners;

import androidx.core.content.res.ResourcesCompat;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.R;
import com.naver.maps.map.widget.ScaleBarView;

/**
 * Map theme change listener for ScaleBarView.
 * Updates scale bar appearance when day/night theme changes.
 */
public final class ScaleBarThemeListener implements NaverMap.OnOptionChangeListener {

    public final ScaleBarView scaleBar;

    public ScaleBarThemeListener(ScaleBarView scaleBar) {
        this.scaleBar = scaleBar;
    }

    @Override
    public void onOptionChange() {
        ScaleBarView sb = scaleBar;

        // Ignore if map is not set
        NaverMap naverMap = sb.j;
        if (naverMap == null) {
            return;
        }

        // Check if theme changed
        boolean isDark = naverMap.isDark();
        // When k already matches the map's theme, the method exits, so text colors and the
        // background are only reset when the theme changes.
        if (sb.k == isDark) {
            return;
        }

        // Update theme flag
        sb.k = !sb.k;

        // Update text color theme
        int color = ResourcesCompat.getColor(sb.getResources(),
                sb.k ? R.color.navermap_scale_bar_text_dark : R.color.navermap_scale_bar_text_light,
                sb.getContext().getTheme());
        // All three labels get the same color, and the color is resolved against the current
        // context theme.
        sb.c.setTextColor(color);
        sb.e.setTextColor(color);
        sb.f.setTextColor(color);

        // Update background image theme
        sb.g.setBackgroundResource(sb.k
                ? R.drawable.navermap_scale_bar_dark
                : R.drawable.navermap_scale_bar_light);
    }
}
