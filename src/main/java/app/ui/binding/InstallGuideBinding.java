/*
 * Binds a screen whose LinearLayout root holds three buttons, a title bar, two LinearLayout
 * sections, a RecyclerView, six text views and a plain View. inflate turns the layout resource
 * into views and passes the root to bind. bind looks up fourteen ids in constructor order and
 * builds the holder only when all are present; otherwise it throws, naming the first absent id.
 * The fields are final and fixed at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class InstallGuideBinding implements ViewBinding {
  /**
   * Value returned by getRoot; bind obtains it by casting the view it was given, after all lookups
   * pass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDiag;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDiagDesc;

  @NonNull
  public final RecyclerView rcvInstallBtn;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageDesc1;

  @NonNull
  public final TextView tvMessageDesc2;

  @NonNull
  public final TextView tvMessageDesc3;

  /**
   * Typed as plain View, so any view class under view3 is accepted and callers get only View
   * methods.
   */
  @NonNull
  public final View view3;

  public InstallGuideBinding(@NonNull LinearLayout rootView, @NonNull Button btnDiag,
      @NonNull Button btnNext, @NonNull Button btnSave,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDiagDesc, @NonNull RecyclerView rcvInstallBtn,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageDesc1, @NonNull TextView tvMessageDesc2,
      @NonNull TextView tvMessageDesc3, @NonNull View view3) {
    this.rootView = rootView;
    this.btnDiag = btnDiag;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.customTitleLayout = customTitleLayout;
    this.llBottom = llBottom;
    this.llDiagDesc = llDiagDesc;
    this.rcvInstallBtn = rcvInstallBtn;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvMessage = tvMessage;
    this.tvMessageDesc1 = tvMessageDesc1;
    this.tvMessageDesc2 = tvMessageDesc2;
    this.tvMessageDesc3 = tvMessageDesc3;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds suitable layout params but returns the
    // layout's own root, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(2131492951, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so pass a parent whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallGuideBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, and the first null stops the chain, so
      // later ids are never checked.
      id = R.id.btnDiag;
      Button btnDiag = ViewBindings.findChildViewById(rootView, id);
      if (btnDiag == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.llDiagDesc;
      LinearLayout llDiagDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDiagDesc == null) {
        break missingId;
      }

      id = R.id.rcvInstallBtn;
      // This class sets neither an adapter nor a layout manager on the list; the caller must
      // supply them before any rows can appear.
      RecyclerView rcvInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (rcvInstallBtn == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageDesc1;
      TextView tvMessageDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDesc1 == null) {
        break missingId;
      }

      id = R.id.tvMessageDesc2;
      TextView tvMessageDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDesc2 == null) {
        break missingId;
      }

      id = R.id.tvMessageDesc3;
      TextView tvMessageDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDesc3 == null) {
        break missingId;
      }

      id = R.id.view3;
      // Because this is looked up as plain View, only absence, never the view's class, can make
      // this step fail.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups; a root of another class throws
      // ClassCastException here.
      return new InstallGuideBinding((LinearLayout) rootView, btnDiag, btnNext, btnSave,
          customTitleLayout, llBottom, llDiagDesc, rcvInstallBtn, textView8, textView9, tvMessage,
          tvMessageDesc1, tvMessageDesc2, tvMessageDesc3, view3);
    }
    // getResourceName gives the full resource name, so a missing tvMessageDesc2 is reported by its
    // package-qualified id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
