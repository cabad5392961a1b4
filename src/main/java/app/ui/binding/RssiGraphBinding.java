/*
 * Gives typed access to the view_rssi_graph layout: a CustomTitleLayout and an MPAndroidChart
 * LineChart under a LinearLayout root. inflate builds the tree and delegates to bind, which looks
 * up both children by ID and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class RssiGraphBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final LineChart rssiGraph;

  public RssiGraphBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull LineChart rssiGraph) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.rssiGraph = rssiGraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RssiGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RssiGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the check below, so passing a
    // null parent with attachToParent false is fine.
    View root = inflater.inflate(R.layout.view_rssi_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RssiGraphBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID last tried, so a break reports it; if custom_title_layout is missing,
    // rssi_graph is not looked up at all.
    missingId: {
      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.rssi_graph;
      LineChart rssiGraph = ViewBindings.findChildViewById(rootView, id);
      if (rssiGraph == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RssiGraphBinding((LinearLayout) rootView, customTitleLayout, rssiGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
