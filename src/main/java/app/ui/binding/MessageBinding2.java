/*
 * Binds a layout with a LinearLayout root holding a CustomTitleLayout and a TextView. The inflate
 * overloads produce the root and pass it to bind, which checks that both children are present
 * before building the instance. A missing child ends in a NullPointerException whose message
 * carries that child's resource name.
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

public final class MessageBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextView txtMessage;

  public MessageBinding2(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached and its layout_ attributes are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false. Attaching is done only by the explicit addView below,
    // which keeps the return value the inflated root.
    View root = inflater.inflate(2131492933, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding2 bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // txtMessage is searched only after customTitleLayout is found, so if both are missing the
      // title layout is reported.
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException instead of the missing-view exception.
      return new MessageBinding2((LinearLayout) rootView, customTitleLayout, txtMessage);
    }
    // getResourceName gives the package:type/entry form of the failed ID. For example, with only
    // txtMessage absent, id holds R.id.txtMessage when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
