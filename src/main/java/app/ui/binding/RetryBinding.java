/*
 * Binds a layout with a LinearLayout root and four children: two TextViews, a CustomTitleLayout
 * and a nested LinearLayout. The inflate overloads inflate the layout and hand the root to bind.
 * bind looks the children up in a fixed order and builds the instance only if all four are
 * present. Otherwise it throws a NullPointerException naming the first absent ID, so callers never
 * get a partly filled object.
 */
package app.ui.binding;

import io.norsafen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.view.CustomTitleLayout;

public final class RetryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Although named like buttons, this field and btnRetry are typed as TextView, and bind casts
   * them only to that type.
   */
  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * A LinearLayout found by ID beneath the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout cvMainContainer;

  public RetryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInfo,
      @NonNull TextView btnRetry, @NonNull CustomTitleLayout customTitleLayout,
      @NonNull LinearLayout cvMainContainer) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnRetry = btnRetry;
    this.customTitleLayout = customTitleLayout;
    this.cvMainContainer = cvMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back detached and with no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. Attaching, if asked
    // for, happens only on the lines below.
    View root = inflater.inflate(2131492934, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btnInfo;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // Last lookup. If cvMainContainer and btnInfo are both absent, btnInfo is the one reported,
      // because its lookup runs first.
      id = R.id.cvMainContainer;
      LinearLayout cvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvMainContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException when the layout root is not a LinearLayout.
      return new RetryBinding((LinearLayout) rootView, btnInfo, btnRetry, customTitleLayout,
          cvMainContainer);
    }
    // getResourceName turns the ID left in id into package:type/entry form. For example, with only
    // btnRetry absent, btnInfo is found and id holds R.id.btnRetry at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
