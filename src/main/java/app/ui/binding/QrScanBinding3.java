/*
 * Gives typed access to the views of the activity_qr_scan layout, including a CameraX PreviewView,
 * a CustomTitleLayout, a bottom LinearLayout and two TextViews, under a ConstraintLayout root.
 * inflate builds the tree and passes the root to bind, which resolves the five children by ID in a
 * fixed order and throws a NullPointerException naming the first absent one; only a fully resolved
 * set is stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class QrScanBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEtc;

  @NonNull
  public final PreviewView cameraxPreview;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvQrScanTitle;

  public QrScanBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView btnEtc,
      @NonNull PreviewView cameraxPreview, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull LinearLayout llBottom, @NonNull TextView tvQrScanTitle) {
    this.rootView = rootView;
    this.btnEtc = btnEtc;
    this.cameraxPreview = cameraxPreview;
    this.customTitleLayout = customTitleLayout;
    this.llBottom = llBottom;
    this.tvQrScanTitle = tvQrScanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; if attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanBinding3 bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every lookup, the throw after the block reports the exact
    // view that was missing; for instance, a layout lacking ll_bottom but having the three views
    // looked up before it yields a message ending in ll_bottom.
    missingId: {
      id = R.id.btn_etc;
      TextView btnEtc = ViewBindings.findChildViewById(rootView, id);
      if (btnEtc == null) {
        break missingId;
      }

      id = R.id.camerax_preview;
      PreviewView cameraxPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraxPreview == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_qr_scan_title;
      TextView tvQrScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrScanTitle == null) {
        break missingId;
      }

      return new QrScanBinding3((ConstraintLayout) rootView, btnEtc, cameraxPreview,
          customTitleLayout, llBottom, tvQrScanTitle);
    }
    // getResourceName returns a package:type/entry string, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
