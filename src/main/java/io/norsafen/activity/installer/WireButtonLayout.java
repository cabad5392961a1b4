/*
 * Custom ConstraintLayout that shows one wire slot: a colored position badge and the icon of the
 * configuration assigned to it. The child views are found in onFinishInflate, so setPosition and
 * setWireConfig work only after inflation, when icon and positionText are no longer null.
 * setWireConfig stores the config, picks the badge background and text color from the wire
 * position, and looks up the icon through ThemeRegistry by the config's identifier. setPosition
 * only changes the badge text, so the number shown and the color can differ.
 */
package io.norsafen.activity.installer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.norsafen.R;
import io.norsafen.util.ThemeRegistry;
import io.norsafen.util.WireConfigTheme;
import io.norsafen.vo.WireConfig;

public class WireButtonLayout extends ConstraintLayout {
    
    public ImageView icon;
    public TextView positionText;
    
    /**
     * Holds the last config given to setWireConfig, and is null until that first call.
     */
    public WireConfig wireConfig;
    
    public WireButtonLayout(Context context) {
        super(context);
    }
    
    public WireButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public WireButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    public WireConfig getWireConfig() {
        return wireConfig;
    }
    
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        icon = findViewById(R.id.icon);
        positionText = findViewById(R.id.position_text);
    }
    
    public void setPosition(int position) {
        // Writes the plain number as text, so 3 shows as "3"; the badge color is left as set by
        // setWireConfig.
        positionText.setText(String.valueOf(position));
    }
    
    public void setWireConfig(WireConfig wireConfig) {
        this.wireConfig = wireConfig;
        int bgResId;
        int textColResId;
        // Positions 1 to 7 each have their own background, and any other value falls to the "none"
        // background. Only position 5 uses dark text; every other case uses white.
        switch (wireConfig.getWirePosition()) {
            case 1: {
                bgResId = R.drawable.bg_wire_config_1;
                textColResId = R.color.white;
                break;
            }
            case 2: {
                bgResId = R.drawable.bg_wire_config_2;
                textColResId = R.color.white;
                break;
            }
            case 3: {
                bgResId = R.drawable.bg_wire_config_3;
                textColResId = R.color.white;
                break;
            }
            case 4: {
                bgResId = R.drawable.bg_wire_config_4;
                textColResId = R.color.white;
                break;
            }
            case 5: {
                bgResId = R.drawable.bg_wire_config_5;
                textColResId = R.color.dark;
                break;
            }
            case 6: {
                bgResId = R.drawable.bg_wire_config_6;
                textColResId = R.color.white;
                break;
            }
            case 7: {
                bgResId = R.drawable.bg_wire_config_7;
                textColResId = R.color.white;
                break;
            }
            default: {
                bgResId = R.drawable.bg_wire_config_none;
                textColResId = R.color.white;
            }
        }
        positionText.setBackgroundResource(bgResId);
        positionText.setTextColor(getContext().getColor(textColResId));
        
        WireConfigTheme wireConfigTheme = ThemeRegistry.getWireConfigTheme(wireConfig.getIdentifier());
        
        // The 9999 theme gets a disabled placeholder icon instead of a theme icon.
        if (wireConfigTheme.getIdentifier() == 9999) {
            icon.setEnabled(false);
            icon.setImageResource(R.drawable.ic_empty_image_wire);
        }
        else {
            // The icon is re-enabled because the same view may earlier have shown a 9999 config.
            icon.setEnabled(true);
            icon.setImageResource(wireConfigTheme.getIconWhite());
        }
    }
}
