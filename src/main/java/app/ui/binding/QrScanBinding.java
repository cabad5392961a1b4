/*
 * Binds the qr_scan layout (a ConstraintLayout root holding a confirm Button, a GraphicOverlay, a
 * CameraX PreviewView, a CustomTitleLayout and a title TextView) to typed fields. inflate passes
 * the new root to bind, which resolves the five children in a fixed order and throws with the
 * first missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.mlkit.GraphicOverlay;
import io.norsafen.view.CustomTitleLayout;

public final class QrScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The field name and R.id.camerax_ovelay keep the id's spelling; changing the id in the layout
   * means changing the lookup in bind to match.
   */
  @NonNull
  public final GraphicOverlay cameraxOvelay;

  /**
   * PreviewView is the CameraX view that displays the camera feed. bind only finds it; nothing
   * here starts a camera.
   */
  @NonNull
  public final PreviewView cameraxPreview;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextView tvQrScanTitle;

  public QrScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull GraphicOverlay cameraxOvelay, @NonNull PreviewView cameraxPreview,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextView tvQrScanTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cameraxOvelay = cameraxOvelay;
    this.cameraxPreview = cameraxPreview;
    this.customTitleLayout = customTitleLayout;
    this.tvQrScanTitle = tvQrScanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the ConstraintLayout root itself.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_confirm is looked up first, so if it and any later id are both absent, only
      // btn_confirm is reported.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.camerax_ovelay;
      GraphicOverlay cameraxOvelay = ViewBindings.findChildViewById(rootView, id);
      if (cameraxOvelay == null) {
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

      id = R.id.tv_qr_scan_title;
      TextView tvQrScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQrScanTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise bind
      // throws ClassCastException instead of the missing-id error.
      return new QrScanBinding((ConstraintLayout) rootView, btnConfirm, cameraxOvelay,
          cameraxPreview, customTitleLayout, tvQrScanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
