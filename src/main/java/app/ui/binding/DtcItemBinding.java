/*
 * Binds the dtc_item layout (a LinearLayout root with four TextViews and a divider View) to typed
 * fields. Both inflate overloads inflate that layout and pass its root to bind, which can also
 * wrap a root inflated elsewhere. bind resolves each child by id in a fixed order and returns a
 * binding only when all five exist; otherwise it throws, naming the first id it could not find.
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

public final class DtcItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDtcCode;

  @NonNull
  public final View viewDivider;

  public DtcItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView txtDescription, @NonNull TextView txtDtcCode,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView3 = textView3;
    this.txtDescription = txtDescription;
    this.txtDtcCode = txtDtcCode;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. attachToRoot stays false
    // because LayoutInflater would otherwise return the parent instead of the inflated view that
    // bind needs. When attachToParent is true, parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.dtc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was absent.
    // For example, if textView and textView3 are found but txt_description is not, the exception
    // reports txt_description.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_dtc_code;
      TextView txtDtcCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDtcCode == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DtcItemBinding((LinearLayout) rootView, textView, textView3, txtDescription,
          txtDtcCode, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
