/*
 * Binds a ConstraintLayout-rooted screen that combines a camera PreviewView, a GraphicOverlay, a
 * CustomTitleLayout, a bottom LinearLayout, a TextView named btnFindQrcode and two description
 * TextViews. inflate turns the layout resource into a view tree, and bind fetches the seven
 * children by id. The result exposes them as final fields alongside the root. A missing child
 * aborts with a NullPointerException naming its id, so a partly filled binding is never returned.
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
import io.norsafen.mlkit.GraphicOverlay;
import io.norsafen.view.CustomTitleLayout;

public final class QrScanBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFindQrcode;

  @NonNull
  public final GraphicOverlay cameraxOvelay;

  @NonNull
  public final PreviewView cameraxPreview;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvQrScanDesc1;

  @NonNull
  public final TextView tvQrScanDesc2;

  /**
   * Argument order must match the call in bind. Several parameters share the type TextView, so
   * swapping btnFindQrcode with a description view still compiles but binds the wrong view.
   */
  public QrScanBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView btnFindQrcode,
      @NonNull GraphicOverlay cameraxOvelay, @NonNull PreviewView cameraxPreview,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull LinearLayout llBottom,
      @NonNull TextView tvQrScanDesc1, @NonNull TextView tvQrScanDesc2) {
    this.rootView = rootView;
    this.btnFindQrcode = btnFindQrcode;
    this.cameraxOvelay = cameraxOvelay;
    this.cameraxPreview = cameraxPreview;
    this.customTitleLayout = customTitleLayout;
    this.llBottom = llBottom;
    this.tvQrScanDesc1 = tvQrScanDesc1;
    this.tvQrScanDesc2 = tvQrScanDesc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching must
    // be left to the addView below, because attaching here as well would give the root a parent
    // before addView runs, and addView would then fail.
    View root = inflater.inflate(2131492982, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanBinding2 bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent. With both
    // cameraxPreview and llBottom missing, the message names cameraxPreview because it is checked
    // first.
    missingId: {
      id = R.id.btnFindQrcode;
      TextView btnFindQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnFindQrcode == null) {
        break missingId;
      }

      id = R.id.cameraxOvelay;
      GraphicOverlay cameraxOvelay = ViewBindings.findChildViewById(rootView, id);
      if (cameraxOvelay == null) {
        break missingId;
      }

      id = R.id.cameraxPreview;
      PreviewView cameraxPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraxPreview == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvQrScanDesc1;
      TextView tvQrScanDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQrScanDesc1 == null) {
        break missingId;
      }

      id = R.id.tvQrScanDesc2;
      TextView tvQrScanDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQrScanDesc2 == null) {
        break missingId;
      }

      return new QrScanBinding2((ConstraintLayout) rootView, btnFindQrcode, cameraxOvelay,
          cameraxPreview, customTitleLayout, llBottom, tvQrScanDesc1, tvQrScanDesc2);
    }
    // id here is the one assigned just before the break, never the id of an earlier view that was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
