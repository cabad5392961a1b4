/*
 * Charts live RSSI for the RSSI screen. Each GATT RSSI reading, which RssiPollTask requests every
 * 100 ms while polling runs, is smoothed by the activity's RssiFilter. Both values are appended to
 * a line chart with two series, data set 0 for the raw reading and data set 1 for the filtered
 * one. A disconnect stops the polling timer and shows a toast.
 */
package app.settings.listeners;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import android.graphics.Color;

import app.alink.SmartKeyNodeListener;
import io.norsafen.activity.setting.AchakeyRssiActivity;
import io.norsafen.alink.ALink;
import io.norsafen.alink.nodes.AlSmartKeyNode;
import io.norsafen.alink.nodes.AlSystemNode;
import io.norsafen.util.RssiFilter;
import io.norsafen.vo.Node;

public final class RssiCallback extends SmartKeyNodeListener {
    public final AchakeyRssiActivity activity;

    public RssiCallback(AchakeyRssiActivity achakeyRssiActivity) {

        this.activity = achakeyRssiActivity;

    }

    @Override
    public final Node findNode(String str) {
        // The address is not consulted; every string resolves to the activity's achakeyNode.
        return this.activity.achakeyNode;
    }

    @Override
    public final void onDisConnected(AlSmartKeyNode alSmartKeyNode, ALink.CloseReason closeReason, int i) {
        super.onDisConnected(alSmartKeyNode, closeReason, i);
        AchakeyRssiActivity achakeyRssiActivity = this.activity;
        achakeyRssiActivity.stopRssiTimer();
        achakeyRssiActivity.showToast(2131886571);
    }

    @Override
    public final void onGattRssiRead(AlSystemNode alSystemNode, int i) {
        super.onGattRssiRead(alSystemNode, i);
        AchakeyRssiActivity achakeyRssiActivity = this.activity;
        RssiFilter rssiFilter = achakeyRssiActivity.rssiFilter;
        double d = i;
        // The filtered value is truncated toward zero by the int cast before it is stored as a
        // double, so -63.7 becomes -63.
        double applyFilter = (int) rssiFilter.applyFilter(d);
        LineData lineData = achakeyRssiActivity.binding.rssiGraph.getData();
        // The chart has no data after RssiToggleListener calls clear(), so the first reading of
        // each session builds a new LineData and both series.
        if (lineData == null) {
            lineData = new LineData();
            achakeyRssiActivity.binding.rssiGraph.setData(lineData);
        }
        // data set 0: raw RSSI, data set 1: filtered RSSI
        ILineDataSet dataSetBase = lineData.getDataSetByIndex(0);
        ILineDataSet dataSetBase2 = lineData.getDataSetByIndex(1);
        if (dataSetBase == null) {
            LineDataSet lineDataSet = new LineDataSet(null, "O-RSSI");
            dataSetBase = lineDataSet;
            lineDataSet.setLineWidth(3.0f);
            lineDataSet.setDrawValues(false);
            lineDataSet.setValueTextColor(Color.parseColor("#a0F57C00"));
            lineDataSet.setColor(Color.parseColor("#a0F57C00"));
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setHighLightColor(Color.rgb(190, 190, 190));
            lineData.addDataSet(dataSetBase);
        }
        // Set 0 is always added before set 1, so the indices 0 and 1 passed to addEntry below
        // match the raw and filtered series.
        if (dataSetBase2 == null) {
            LineDataSet lineDataSet2 = new LineDataSet(null, "K-RSSI");
            dataSetBase2 = lineDataSet2;
            lineDataSet2.setLineWidth(3.0f);
            lineDataSet2.setDrawValues(false);
            lineDataSet2.setValueTextColor(Color.parseColor("#a00997ff"));
            lineDataSet2.setColor(Color.parseColor("#a00997ff"));
            lineDataSet2.setMode(LineDataSet.Mode.LINEAR);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setHighLightColor(Color.rgb(190, 190, 190));
            lineData.addDataSet(dataSetBase2);
        }
        // Each series uses its own entry count as the x value, so readings sit at x = 0, 1, 2 and
        // so on in arrival order.
        lineData.addEntry(new Entry(dataSetBase.getEntryCount(), (float) d), 0);
        lineData.addEntry(new Entry(dataSetBase2.getEntryCount(), (float) applyFilter), 1);
        lineData.notifyDataChanged();
        achakeyRssiActivity.binding.rssiGraph.notifyDataSetChanged();
        // The visible window is capped at 150 points, and the view then scrolls toward the newest
        // data. moveViewTo receives lineData's total entry count, which covers both series.
        achakeyRssiActivity.binding.rssiGraph.setVisibleXRangeMaximum(150.0f);
        achakeyRssiActivity.binding.rssiGraph.moveViewTo(lineData.getEntryCount(), 50.0f, YAxis.AxisDependency.LEFT);
    }
}
