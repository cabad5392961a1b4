/*
 * Gives typed, final references to the views of the key_debug_screen layout: eight
 * ConstraintLayout buttons and a title layout under a LinearLayout root. Either inflate overload
 * inflates the layout and passes the root to bind, which resolves nine ids in a fixed order,
 * buttons first and the title last. The binding is constructed only when all nine are found;
 * otherwise a NullPointerException names the first id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class KeyDebugScreenBinding implements ViewBinding {
  /**
   * The same object getRoot returns; it is set from the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnAchakeyDebug;

  @NonNull
  public final ConstraintLayout btnAchakeyRssi;

  @NonNull
  public final ConstraintLayout btnClearBond;

  @NonNull
  public final ConstraintLayout btnEccReset;

  @NonNull
  public final ConstraintLayout btnBelrolixDeleteInServer;

  @NonNull
  public final ConstraintLayout btnBelrolixStatus;

  @NonNull
  public final ConstraintLayout btnBelrolixUpdateCheck;

  @NonNull
  public final ConstraintLayout btnBelrolixUpdateReq;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * Arguments follow the lookup order in bind, with customTitleLayout last, so a new view must be
   * added at a matching position in the signature, the field list, bind's lookups and the final
   * constructor call.
   */
  public KeyDebugScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnAchakeyDebug, @NonNull ConstraintLayout btnAchakeyRssi,
      @NonNull ConstraintLayout btnClearBond, @NonNull ConstraintLayout btnEccReset,
      @NonNull ConstraintLayout btnBelrolixDeleteInServer,
      @NonNull ConstraintLayout btnBelrolixStatus,
      @NonNull ConstraintLayout btnBelrolixUpdateCheck,
      @NonNull ConstraintLayout btnBelrolixUpdateReq,
      @NonNull CustomTitleLayout customTitleLayout) {
    this.rootView = rootView;
    this.btnAchakeyDebug = btnAchakeyDebug;
    this.btnAchakeyRssi = btnAchakeyRssi;
    this.btnClearBond = btnClearBond;
    this.btnEccReset = btnEccReset;
    this.btnBelrolixDeleteInServer = btnBelrolixDeleteInServer;
    this.btnBelrolixStatus = btnBelrolixStatus;
    this.btnBelrolixUpdateCheck = btnBelrolixUpdateCheck;
    this.btnBelrolixUpdateReq = btnBelrolixUpdateReq;
    this.customTitleLayout = customTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyDebugScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyDebugScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, not parent; attachment is
    // done afterwards with addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.key_debug_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyDebugScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnAchakeyDebug;
      // The assignment casts the lookup result to ConstraintLayout, so a view with this id of
      // another type fails with ClassCastException before the null check.
      ConstraintLayout btnAchakeyDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnAchakeyDebug == null) {
        break missingId;
      }

      id = R.id.btnAchakeyRssi;
      ConstraintLayout btnAchakeyRssi = ViewBindings.findChildViewById(rootView, id);
      if (btnAchakeyRssi == null) {
        break missingId;
      }

      id = R.id.btnClearBond;
      ConstraintLayout btnClearBond = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBond == null) {
        break missingId;
      }

      id = R.id.btnEccReset;
      ConstraintLayout btnEccReset = ViewBindings.findChildViewById(rootView, id);
      if (btnEccReset == null) {
        break missingId;
      }

      // This id and the next three keep an underscore that the matching field names drop, so the
      // layout file must be searched for the id spelling, not the field name.
      id = R.id.btnBelrolix_deleteInServer;
      ConstraintLayout btnBelrolixDeleteInServer = ViewBindings.findChildViewById(rootView, id);
      if (btnBelrolixDeleteInServer == null) {
        break missingId;
      }

      id = R.id.btnBelrolix_status;
      ConstraintLayout btnBelrolixStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnBelrolixStatus == null) {
        break missingId;
      }

      id = R.id.btnBelrolix_updateCheck;
      ConstraintLayout btnBelrolixUpdateCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnBelrolixUpdateCheck == null) {
        break missingId;
      }

      id = R.id.btnBelrolix_updateReq;
      ConstraintLayout btnBelrolixUpdateReq = ViewBindings.findChildViewById(rootView, id);
      if (btnBelrolixUpdateReq == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // Runs only after all nine lookups return non-null; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new KeyDebugScreenBinding((LinearLayout) rootView, btnAchakeyDebug, btnAchakeyRssi,
          btnClearBond, btnEccReset, btnBelrolixDeleteInServer, btnBelrolixStatus,
          btnBelrolixUpdateCheck, btnBelrolixUpdateReq, customTitleLayout);
    }
    // id holds the id whose lookup failed, and since lookups stop at the first miss, a layout
    // lacking both btnClearBond and customTitleLayout reports btnClearBond only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
