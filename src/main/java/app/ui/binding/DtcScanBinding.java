/*
 * Gives typed access to a scan screen's views: buttons, status images and texts, a nested
 * LinearLayout, a title bar and a SurfaceView. The inflate overloads inflate the layout resource
 * and hand its root to bind, which looks up all thirteen required children by id. It returns a
 * binding only when every one is present and of the expected class; otherwise it throws. The
 * fields are final and fixed at construction, and getRoot returns the outer LinearLayout that
 * inflate produced.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class DtcScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as an ImageView, so bind requires the view with id btn_description to be an
   * ImageView, not a Button.
   */
  @NonNull
  public final ImageView btnDescription;

  @NonNull
  public final Button btnReScan;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnScanResult;

  @NonNull
  public final Button btnScanSmall;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ImageView imgInfoStatusCar;

  @NonNull
  public final ImageView imgInfoStatusPlug;

  @NonNull
  public final LinearLayout layoutScanResultBtn;

  /**
   * A child LinearLayout found by its own id; it is a separate view from rootView even though both
   * share the type.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtDtcStatus;

  @NonNull
  public final TextView txtDtcStatusDescription;

  /**
   * A SurfaceView, so any drawing into it goes through its surface rather than ordinary view
   * drawing.
   */
  @NonNull
  public final SurfaceView videoDtc;

  /**
   * Stores each argument and checks none; bind is the path that guarantees all references come
   * from one tree.
   */
  public DtcScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDescription,
      @NonNull Button btnReScan, @NonNull Button btnScan, @NonNull Button btnScanResult,
      @NonNull Button btnScanSmall, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull ImageView imgInfoStatusCar, @NonNull ImageView imgInfoStatusPlug,
      @NonNull LinearLayout layoutScanResultBtn, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtDtcStatus, @NonNull TextView txtDtcStatusDescription,
      @NonNull SurfaceView videoDtc) {
    this.rootView = rootView;
    this.btnDescription = btnDescription;
    this.btnReScan = btnReScan;
    this.btnScan = btnScan;
    this.btnScanResult = btnScanResult;
    this.btnScanSmall = btnScanSmall;
    this.customTitleLayout = customTitleLayout;
    this.imgInfoStatusCar = imgInfoStatusCar;
    this.imgInfoStatusPlug = imgInfoStatusPlug;
    this.layoutScanResultBtn = layoutScanResultBtn;
    this.linearLayout = linearLayout;
    this.txtDtcStatus = txtDtcStatus;
    this.txtDtcStatusDescription = txtDtcStatusDescription;
    this.videoDtc = videoDtc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root. Attaching to parent is
    // done after this by addView.
    View root = inflater.inflate(2131492974, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcScanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name the view that was not found.
    int id;
    // Thirteen lookups run in the order of this block. The first null breaks out to the throw, and
    // later views are not looked up.
    missingId: {
      id = R.id.btn_description;
      // A view with this id but a different class fails at this assignment with ClassCastException
      // instead of being reported as missing.
      ImageView btnDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.btn_reScan;
      Button btnReScan = ViewBindings.findChildViewById(rootView, id);
      if (btnReScan == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_scan_result;
      Button btnScanResult = ViewBindings.findChildViewById(rootView, id);
      if (btnScanResult == null) {
        break missingId;
      }

      id = R.id.btn_scan_small;
      Button btnScanSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnScanSmall == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.img_info_status_car;
      ImageView imgInfoStatusCar = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoStatusCar == null) {
        break missingId;
      }

      id = R.id.img_info_status_plug;
      ImageView imgInfoStatusPlug = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoStatusPlug == null) {
        break missingId;
      }

      id = R.id.layout_scan_result_btn;
      LinearLayout layoutScanResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanResultBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_dtc_status;
      TextView txtDtcStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDtcStatus == null) {
        break missingId;
      }

      id = R.id.txt_dtc_status_description;
      TextView txtDtcStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDtcStatusDescription == null) {
        break missingId;
      }

      id = R.id.video_dtc;
      SurfaceView videoDtc = ViewBindings.findChildViewById(rootView, id);
      if (videoDtc == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException.
      return new DtcScanBinding((LinearLayout) rootView, btnDescription, btnReScan, btnScan,
          btnScanResult, btnScanSmall, customTitleLayout, imgInfoStatusCar, imgInfoStatusPlug,
          layoutScanResultBtn, linearLayout, txtDtcStatus, txtDtcStatusDescription, videoDtc);
    }
    // Converts the id to its resource name, so a layout missing video_dtc produces a message that
    // names video_dtc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
