/*
 * Gives typed access to the view_wheel_picker layout, a ConstraintLayout root holding one
 * NumberPicker. inflate builds the tree and passes it to bind, which looks up np_wheel and throws
 * a NullPointerException naming it if absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;

public final class WheelPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker npWheel;

  public WheelPickerBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker npWheel) {
    this.rootView = rootView;
    this.npWheel = npWheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit path: a null npWheel breaks to the throw
    // with id equal to np_wheel.
    missingId: {
      id = R.id.np_wheel;
      NumberPicker npWheel = ViewBindings.findChildViewById(rootView, id);
      if (npWheel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new WheelPickerBinding((ConstraintLayout) rootView, npWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
