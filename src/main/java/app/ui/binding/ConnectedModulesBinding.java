/*
 * Gives typed access to a screen built from a title bar, three MenuOptionView rows and six text
 * views, all under a LinearLayout root. The inflate overloads inflate the layout resource and pass
 * the root to bind. bind looks up the ten children in a fixed order and either builds the binding
 * or throws on the first one it cannot find. References are final and set only by the constructor,
 * so a binding always reflects the single tree it was bound to. getRoot exposes that root for use
 * as a screen's content view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class ConnectedModulesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final MenuOptionView menuConnectedEbp;

  @NonNull
  public final MenuOptionView menuConnectedEcp;

  @NonNull
  public final MenuOptionView menuConnectedEmp;

  @NonNull
  public final TextView txtConnectedEbp;

  @NonNull
  public final TextView txtConnectedEbpVersionState;

  @NonNull
  public final TextView txtConnectedEcp;

  @NonNull
  public final TextView txtConnectedEcpVersionState;

  @NonNull
  public final TextView txtConnectedEmp;

  @NonNull
  public final TextView txtConnectedEmpVersionState;

  /**
   * Assigns the views as given and validates none of them; callers that skip bind must supply
   * views from one tree themselves.
   */
  public ConnectedModulesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull MenuOptionView menuConnectedEbp,
      @NonNull MenuOptionView menuConnectedEcp, @NonNull MenuOptionView menuConnectedEmp,
      @NonNull TextView txtConnectedEbp, @NonNull TextView txtConnectedEbpVersionState,
      @NonNull TextView txtConnectedEcp, @NonNull TextView txtConnectedEcpVersionState,
      @NonNull TextView txtConnectedEmp, @NonNull TextView txtConnectedEmpVersionState) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.menuConnectedEbp = menuConnectedEbp;
    this.menuConnectedEcp = menuConnectedEcp;
    this.menuConnectedEmp = menuConnectedEmp;
    this.txtConnectedEbp = txtConnectedEbp;
    this.txtConnectedEbpVersionState = txtConnectedEbpVersionState;
    this.txtConnectedEcp = txtConnectedEcp;
    this.txtConnectedEcpVersionState = txtConnectedEcpVersionState;
    this.txtConnectedEmp = txtConnectedEmp;
    this.txtConnectedEmpVersionState = txtConnectedEmpVersionState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedModulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no container layout parameters and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here, so the value returned is the layout root even
    // when a parent is given. Attaching is left to the addView call below.
    View root = inflater.inflate(2131492921, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ConnectedModulesBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when the block is left early it holds the id that failed.
    int id;
    // Each failed lookup breaks out of this labeled block; the constructor is reached only when
    // all ten views are found.
    missingId: {
      id = R.id.custom_title_layout;
      // findChildViewById searches the descendants of rootView. Assigning to a specific view class
      // makes a type mismatch fail with ClassCastException rather than a null.
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.menu_connected_ebp;
      MenuOptionView menuConnectedEbp = ViewBindings.findChildViewById(rootView, id);
      if (menuConnectedEbp == null) {
        break missingId;
      }

      id = R.id.menu_connected_ecp;
      MenuOptionView menuConnectedEcp = ViewBindings.findChildViewById(rootView, id);
      if (menuConnectedEcp == null) {
        break missingId;
      }

      id = R.id.menu_connected_emp;
      MenuOptionView menuConnectedEmp = ViewBindings.findChildViewById(rootView, id);
      if (menuConnectedEmp == null) {
        break missingId;
      }

      id = R.id.txt_connected_ebp;
      TextView txtConnectedEbp = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedEbp == null) {
        break missingId;
      }

      id = R.id.txt_connected_ebp_version_state;
      TextView txtConnectedEbpVersionState = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedEbpVersionState == null) {
        break missingId;
      }

      id = R.id.txt_connected_ecp;
      TextView txtConnectedEcp = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedEcp == null) {
        break missingId;
      }

      id = R.id.txt_connected_ecp_version_state;
      TextView txtConnectedEcpVersionState = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedEcpVersionState == null) {
        break missingId;
      }

      id = R.id.txt_connected_emp;
      TextView txtConnectedEmp = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedEmp == null) {
        break missingId;
      }

      id = R.id.txt_connected_emp_version_state;
      TextView txtConnectedEmpVersionState = ViewBindings.findChildViewById(rootView, id);
      if (txtConnectedEmpVersionState == null) {
        break missingId;
      }

      // Casting the root to LinearLayout makes a layout with a different root element throw
      // ClassCastException at this point.
      return new ConnectedModulesBinding((LinearLayout) rootView, customTitleLayout,
          menuConnectedEbp, menuConnectedEcp, menuConnectedEmp, txtConnectedEbp,
          txtConnectedEbpVersionState, txtConnectedEcp, txtConnectedEcpVersionState, txtConnectedEmp,
          txtConnectedEmpVersionState);
    }
    // Resolves the recorded id to its resource name for the message. With both menu_connected_ecp
    // and txt_connected_emp missing, only menu_connected_ecp is named, since lookups stop at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
