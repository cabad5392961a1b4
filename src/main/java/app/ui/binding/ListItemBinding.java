/*
 * Inflates a row-style layout with a LinearLayout root and binds six children: three ImageViews,
 * two TextViews and one plain View. Both inflate overloads funnel into bind, which performs one
 * lookup per child in field order. If every lookup succeeds, bind calls the constructor; otherwise
 * it throws a NullPointerException naming the first ID that returned null. The resulting object
 * only stores these final references and exposes the root through getRoot.
 */
package app.ui.binding;

import io.norsafen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtType;

  /**
   * Typed as plain View, so bind accepts any view class under this ID without a cast failure.
   */
  @NonNull
  public final View viewLineMiddle;

  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView imgAdd, @NonNull ImageView imgCheck, @NonNull TextView txtName,
      @NonNull TextView txtType, @NonNull View viewLineMiddle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgAdd = imgAdd;
    this.imgCheck = imgCheck;
    this.txtName = txtName;
    this.txtType = txtType;
    this.viewLineMiddle = viewLineMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root; when the row goes into a container, the three-argument form with
    // that container gives correct layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the view returned is the row root itself. Attaching, if asked, happens
    // on the next lines.
    View root = inflater.inflate(2131493075, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    // The six lookups run in the order btnDelete, imgAdd, imgCheck, txtName, txtType,
    // viewLineMiddle. If imgCheck and txtType are both absent, the first two succeed, id becomes
    // R.id.imgCheck, the break skips the rest, and only imgCheck is named.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.viewLineMiddle;
      View viewLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMiddle == null) {
        break missingId;
      }

      // Only reached after all six lookups returned non-null. The cast requires a LinearLayout
      // root; otherwise it throws ClassCastException.
      return new ListItemBinding((LinearLayout) rootView, btnDelete, imgAdd, imgCheck, txtName,
          txtType, viewLineMiddle);
    }
    // id still holds the ID of the failed lookup, because each lookup assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
