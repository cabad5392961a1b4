/*
 * Gives typed access to a LinearLayout root holding a title layout and a RecyclerView,
 * rcvRentalList. Both inflate overloads finish in bind, which resolves customTitleLayout first and
 * the list second. bind throws for the first one absent, so a returned binding has both set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.view.CustomTitleLayout;

public final class RentalListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final RecyclerView rcvRentalList;

  public RentalListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull RecyclerView rcvRentalList) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.rcvRentalList = rcvRentalList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no container layout params.
   */
  @NonNull
  public static RentalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params because attachToRoot is false; addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(2131492984, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = 2131296642;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = 2131297276;
      RecyclerView rcvRentalList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRentalList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the LinearLayout cast is checked here, after them.
      return new RentalListBinding((LinearLayout) rootView, customTitleLayout, rcvRentalList);
    }
    // Example: with the title present but the list missing, id holds the list's id at the break
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
