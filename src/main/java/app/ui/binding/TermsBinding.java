/*
 * Binds a LinearLayout-rooted layout with a button, a title bar, a CheckableFrameLayout and a
 * RecyclerView, so callers reach them through fields. inflate inflates the layout and passes the
 * root to bind. bind checks the four ids in order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CheckableFrameLayout;
import io.norsafen.view.CustomTitleLayout;

public final class TermsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button btnNextStep1;

  public final CustomTitleLayout customTitleLayout;

  public final CheckableFrameLayout layoutAll;

  public final RecyclerView rvTerms;

  public TermsBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextStep1,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull CheckableFrameLayout layoutAll,
      @NonNull RecyclerView rvTerms) {
    this.rootView = rootView;
    this.btnNextStep1 = btnNextStep1;
    this.customTitleLayout = customTitleLayout;
    this.layoutAll = layoutAll;
    this.rvTerms = rvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131493198, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static TermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failing view. Lookups stop at
      // the first miss, so later missing ids go unreported.
      id = R.id.btnNextStep1;
      Button btnNextStep1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep1 == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      CheckableFrameLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.rvTerms;
      RecyclerView rvTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvTerms == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new TermsBinding((LinearLayout) rootView, btnNextStep1, customTitleLayout, layoutAll,
          rvTerms);
    }
    // Example: if btnNextStep1 is found but customTitleLayout is not, id holds
    // R.id.customTitleLayout, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
