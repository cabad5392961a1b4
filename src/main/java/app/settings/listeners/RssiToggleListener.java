/*
 * Click handler for the RSSI screen: kind 0 closes the activity, and any other kind toggles
 * polling. Starting needs a smart key node that is connected. It then sets the activity's polling
 * flag, relabels the title's end button to Stop, clears and styles the chart, and starts a Timer
 * that runs RssiPollTask. Readings reach the chart through RssiCallback, and a second click or a
 * disconnect calls stopRssiTimer.
 */
package app.settings.listeners;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import android.view.View;

import io.norsafen.activity.setting.AchakeyRssiActivity;

import java.util.Timer;

public final class RssiToggleListener implements View.OnClickListener {
    public final int kind;
    public final AchakeyRssiActivity activity;

    public RssiToggleListener(AchakeyRssiActivity achakeyRssiActivity, int i) {

        this.kind = i;
        this.activity = achakeyRssiActivity;

    }

    @Override
    public final void onClick(View view) {
        AchakeyRssiActivity achakeyRssiActivity = this.activity;
        switch (this.kind) {
            case 0:
                achakeyRssiActivity.finish();
                return;
            default:
                // The polling flag is checked first, so a click while polling always stops,
                // whatever the node's state.
                if (achakeyRssiActivity.polling) {
                    achakeyRssiActivity.stopRssiTimer();
                    return;
                } else if (achakeyRssiActivity.smartKeyNode == null) {
                    achakeyRssiActivity.showToast(2131887101);
                    return;
                } else if (achakeyRssiActivity.smartKeyNode.isConnected()) {
                    achakeyRssiActivity.polling = true;
                    achakeyRssiActivity.binding.customTitleLayout.setEndText("Stop");
                    // clear() removes the chart's data, so RssiCallback creates fresh series and
                    // the x values restart at 0 for this session.
                    achakeyRssiActivity.binding.rssiGraph.clear();
                    achakeyRssiActivity.binding.rssiGraph.setDrawGridBackground(true);
                    achakeyRssiActivity.binding.rssiGraph.setBackgroundColor(-16777216);
                    achakeyRssiActivity.binding.rssiGraph.setGridBackgroundColor(-16777216);
                    achakeyRssiActivity.binding.rssiGraph.getDescription().setEnabled(true);
                    Description description = achakeyRssiActivity.binding.rssiGraph.getDescription();
                    description.setEnabled(true);
                    description.setText("Real-Time RSSI");
                    description.setTextSize(15.0f);
                    description.setTextColor(-1);
                    achakeyRssiActivity.binding.rssiGraph.setTouchEnabled(true);
                    achakeyRssiActivity.binding.rssiGraph.setDragEnabled(true);
                    achakeyRssiActivity.binding.rssiGraph.setScaleEnabled(true);
                    // Auto scaling refits the y range to the points in view as the chart scrolls.
                    achakeyRssiActivity.binding.rssiGraph.setAutoScaleMinMaxEnabled(true);
                    achakeyRssiActivity.binding.rssiGraph.setPinchZoom(true);
                    XAxis xAxis = achakeyRssiActivity.binding.rssiGraph.getXAxis();
                    xAxis.setEnabled(true);
                    xAxis.setTextColor(-1);
                    xAxis.setDrawGridLines(true);
                    xAxis.setGridColor(-3355444);
                    Legend legend = achakeyRssiActivity.binding.rssiGraph.getLegend();
                    legend.setEnabled(true);
                    legend.setFormSize(10.0f);
                    legend.setTextSize(12.0f);
                    legend.setTextColor(-1);
                    YAxis axisLeft = achakeyRssiActivity.binding.rssiGraph.getAxisLeft();
                    axisLeft.setEnabled(true);
                    axisLeft.setTextColor(-1);
                    axisLeft.setDrawGridLines(true);
                    axisLeft.setGridColor(-3355444);
                    axisLeft.setSpaceTop(10.0f);
                    axisLeft.setSpaceBottom(10.0f);
                    // Granularity 1 keeps the y-axis labels on whole steps, which suits the
                    // integer raw and truncated filtered readings.
                    axisLeft.setGranularity(1.0f);
                    // Only the left axis is shown, and RssiCallback scrolls using the LEFT axis
                    // dependency.
                    achakeyRssiActivity.binding.rssiGraph.getAxisRight().setEnabled(false);
                    achakeyRssiActivity.binding.rssiGraph.invalidate();
                    // Each session gets a new Timer: the first RssiPollTask runs at once with
                    // delay 0, then every 100 ms.
                    achakeyRssiActivity.pollTimer = new Timer();
                    achakeyRssiActivity.pollTimer.schedule(new RssiPollTask(achakeyRssiActivity), 0L, 100L);
                    return;
                } else {
                    achakeyRssiActivity.showToast(2131886341);
                    return;
                }
        }
    }
}
