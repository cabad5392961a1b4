/*
 * Binds a form layout whose LinearLayout root holds a title bar, two Material text input layouts
 * with their edit texts, and a confirm TextView, and exposes each as a final field. Callers get an
 * instance from inflate, which creates the view tree and hands it to bind, or call bind directly
 * on a tree they already have. bind resolves every view before it builds the object, so a binding
 * it returns never has a null field.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class CarOwnerFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextInputEditText editCarNumber;

  @NonNull
  public final TextInputEditText editOwnerName;

  @NonNull
  public final TextInputLayout layoutCarNumber;

  @NonNull
  public final TextInputLayout layoutOwnerName;

  public CarOwnerFormBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextInputEditText editCarNumber,
      @NonNull TextInputEditText editOwnerName, @NonNull TextInputLayout layoutCarNumber,
      @NonNull TextInputLayout layoutOwnerName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.customTitleLayout = customTitleLayout;
    this.editCarNumber = editCarNumber;
    this.editOwnerName = editOwnerName;
    this.layoutCarNumber = layoutCarNumber;
    this.layoutOwnerName = layoutOwnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarOwnerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarOwnerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only shapes the layout parameters.
    // Attaching happens through the explicit addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(2131492911, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarOwnerFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup and leaves the block on the first null. The
    // checks therefore run in field order and only the first missing view is reported. For
    // example, if editCarNumber is absent, editOwnerName and the later views are never looked up.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.editCarNumber;
      TextInputEditText editCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCarNumber == null) {
        break missingId;
      }

      id = R.id.editOwnerName;
      TextInputEditText editOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (editOwnerName == null) {
        break missingId;
      }

      id = R.id.layoutCarNumber;
      TextInputLayout layoutCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarNumber == null) {
        break missingId;
      }

      id = R.id.layoutOwnerName;
      TextInputLayout layoutOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnerName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type ends in
      // ClassCastException rather than in the missing-view error below.
      return new CarOwnerFormBinding((LinearLayout) rootView, btnConfirm, customTitleLayout,
          editCarNumber, editOwnerName, layoutCarNumber, layoutOwnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
