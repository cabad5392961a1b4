/*
 * Maps clicks on the auto threshold screen to activity calls: index 0 finishes the activity and
 * indexes 1 to 6 call onItemClick with the index minus one, so index 3 selects item 2.
 */
package app.settings.listeners;

import android.view.View;

import io.norsafen.activity.setting.AutoThreshActivity;

/**
 * AutoThreshActivity
 *  - All the on click listeners for auto threshold settings
 */
public final class ThreshClickListener implements View.OnClickListener {
    public final int index;
    public final AutoThreshActivity activity;
    public ThreshClickListener(AutoThreshActivity act, int index) { this.index = index; activity = act; }

    @Override public void onClick(View v) {
        switch (index) {
            case 0: activity.finish(); return;
            case 1: activity.onItemClick(0); return;
            case 2: activity.onItemClick(1); return;
            case 3: activity.onItemClick(2); return;
            case 4: activity.onItemClick(3); return;
            case 5: activity.onItemClick(4); return;
            case 6: activity.onItemClick(5); return;
            // Any index outside 0 to 6, negative ones included, is treated like index 6 and
            // selects item 5.
            default: activity.onItemClick(5); return;
        }
    }
}
