/*
 * Binds the memo_edit layout, a LinearLayout root, to its CustomTitleLayout and to an
 * AutoUnFocusEditText with id txt_memo. inflate creates the views and hands them to bind. bind
 * finds custom_title_layout first and txt_memo second, so if both are missing the error names
 * custom_title_layout. The binding only stores references and adds no behaviour to the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.AutoUnFocusEditText;
import io.norsafen.view.CustomTitleLayout;

public final class MemoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final AutoUnFocusEditText txtMemo;

  public MemoEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull AutoUnFocusEditText txtMemo) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.txtMemo = txtMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.memo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.custom_title_layout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.txt_memo;
      // The lookup is typed to AutoUnFocusEditText; if the txt_memo view has some other class, the
      // assignment throws ClassCastException rather than the missing-view exception below.
      AutoUnFocusEditText txtMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemo == null) {
        break missingId;
      }

      return new MemoEditBinding((LinearLayout) rootView, customTitleLayout, txtMemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns a package-qualified name, so a missing txt_memo gives a message
    // ending in ":id/txt_memo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
