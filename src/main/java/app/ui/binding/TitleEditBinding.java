/*
 * Binds the title_edit layout: a title bar and a text input field inside its TextInputLayout, all
 * under a LinearLayout root. inflate creates the layout and passes the root to bind. bind finds
 * the three children by id in order, throws naming the first one missing, and otherwise casts the
 * root and builds the binding. getRoot returns that same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout layoutEdit;

  /**
   * Stores references without checks. bind is what makes them non-null, by calling this only after
   * all three lookups succeed.
   */
  public TitleEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout layoutEdit) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.editText = editText;
    this.layoutEdit = layoutEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done afterwards, and only when
    // requested.
    View root = inflater.inflate(R.layout.title_edit, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks for the title bar, the edit text and its layout, in that order. A missing view stops the
   * search, and a view of the wrong class under an id throws ClassCastException at its assignment.
   */
  @NonNull
  public static TitleEditBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      TextInputLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than earlier.
      return new TitleEditBinding((LinearLayout) rootView, customTitleLayout, editText, layoutEdit);
    }
    // For example, if the title bar and editText are found but layout_edit is not, id holds
    // R.id.layout_edit, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
