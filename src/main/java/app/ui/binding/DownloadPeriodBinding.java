/*
 * Binds the download_period layout, a LinearLayout root, to twelve typed child references. These
 * are four TextViews with ids btn_10d, btn_15d, btn_1m and btn_7d, a btn_download TextView, three
 * ConstraintLayout rows, a CustomTitleLayout and three more TextViews. inflate creates the tree
 * and passes it to bind. bind resolves all twelve ids in a fixed order and either returns a fully
 * populated binding or throws, so no partially filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class DownloadPeriodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btn10d;

  @NonNull
  public final TextView btn15d;

  @NonNull
  public final TextView btn1m;

  @NonNull
  public final TextView btn7d;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ConstraintLayout btnEndDate;

  @NonNull
  public final ConstraintLayout btnPurpose;

  @NonNull
  public final ConstraintLayout btnStartDate;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtPurpose;

  @NonNull
  public final TextView txtStartDate;

  public DownloadPeriodBinding(@NonNull LinearLayout rootView, @NonNull TextView btn10d,
      @NonNull TextView btn15d, @NonNull TextView btn1m, @NonNull TextView btn7d,
      @NonNull TextView btnDownload, @NonNull ConstraintLayout btnEndDate,
      @NonNull ConstraintLayout btnPurpose, @NonNull ConstraintLayout btnStartDate,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextView txtEndDate,
      @NonNull TextView txtPurpose, @NonNull TextView txtStartDate) {
    // Stores the references exactly as given, with no checks; a caller that uses this constructor
    // instead of bind must make sure the views come from the same tree.
    this.rootView = rootView;
    this.btn10d = btn10d;
    this.btn15d = btn15d;
    this.btn1m = btn1m;
    this.btn7d = btn7d;
    this.btnDownload = btnDownload;
    this.btnEndDate = btnEndDate;
    this.btnPurpose = btnPurpose;
    this.btnStartDate = btnStartDate;
    this.customTitleLayout = customTitleLayout;
    this.txtEndDate = txtEndDate;
    this.txtPurpose = txtPurpose;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is never
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root itself;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.download_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadPeriodBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      // Lookups run in field-name order (btn_10d, btn_15d, btn_1m, btn_7d, then btn_download and
      // so on), so when several ids are missing the message names the earliest one in this
      // sequence.
      id = R.id.btn_10d;
      TextView btn10d = ViewBindings.findChildViewById(rootView, id);
      if (btn10d == null) {
        break missingId;
      }

      id = R.id.btn_15d;
      TextView btn15d = ViewBindings.findChildViewById(rootView, id);
      if (btn15d == null) {
        break missingId;
      }

      id = R.id.btn_1m;
      TextView btn1m = ViewBindings.findChildViewById(rootView, id);
      if (btn1m == null) {
        break missingId;
      }

      id = R.id.btn_7d;
      TextView btn7d = ViewBindings.findChildViewById(rootView, id);
      if (btn7d == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_end_date;
      // The three row views are typed as ConstraintLayout; if a view with one of these ids has
      // another class, the assignment throws ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btn_purpose;
      ConstraintLayout btnPurpose = ViewBindings.findChildViewById(rootView, id);
      if (btnPurpose == null) {
        break missingId;
      }

      id = R.id.btn_start_date;
      ConstraintLayout btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_purpose;
      TextView txtPurpose = ViewBindings.findChildViewById(rootView, id);
      if (txtPurpose == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after every child is found and throws
      // ClassCastException if the inflated root is another type.
      return new DownloadPeriodBinding((LinearLayout) rootView, btn10d, btn15d, btn1m, btn7d,
          btnDownload, btnEndDate, btnPurpose, btnStartDate, customTitleLayout, txtEndDate,
          txtPurpose, txtStartDate);
    }
    // Example: if txt_purpose is missing, id still holds R.id.txt_purpose, getResourceName returns
    // a name of the form package:id/txt_purpose, and the NullPointerException message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
