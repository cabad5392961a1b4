/*
 * Gives typed access to the lock_settings views: a LinearLayout root, a CustomTitleLayout, two
 * SeekBars and six TextViews. inflate creates the tree and hands its root to bind; bind can also
 * be called on an existing tree. Every child is required, and bind builds the binding only after
 * all nine lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class LockSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final SeekBar sbLock;

  @NonNull
  public final SeekBar sbUnlock;

  /**
   * textView10 through textView13 are bound by ids of the same names; like every field here they
   * are required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvLockValue;

  @NonNull
  public final TextView tvUnlockValue;

  /**
   * Only stores the references; there are no null checks, so direct callers must supply real
   * views.
   */
  public LockSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull SeekBar sbLock,
      @NonNull SeekBar sbUnlock, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView tvLockValue,
      @NonNull TextView tvUnlockValue) {
    this.rootView = rootView;
    this.customTitleLayout = customTitleLayout;
    this.sbLock = sbLock;
    this.sbUnlock = sbUnlock;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.tvLockValue = tvLockValue;
    this.tvUnlockValue = tvUnlockValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static LockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind to cast;
    // attachment, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lock_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that on break it names the missing view; with sbLock
    // present and sbUnlock absent, the message names sbUnlock and no text view is searched.
    missingId: {
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.sbLock;
      // The generic lookup takes SeekBar from this variable; a different view class at sbLock
      // fails with ClassCastException rather than a null result.
      SeekBar sbLock = ViewBindings.findChildViewById(rootView, id);
      if (sbLock == null) {
        break missingId;
      }

      id = R.id.sbUnlock;
      SeekBar sbUnlock = ViewBindings.findChildViewById(rootView, id);
      if (sbUnlock == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvLockValue;
      TextView tvLockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockValue == null) {
        break missingId;
      }

      id = R.id.tvUnlockValue;
      TextView tvUnlockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockValue == null) {
        break missingId;
      }

      // Casting to LinearLayout requires lock_settings's top element to be one; any other class
      // throws ClassCastException.
      return new LockSettingsBinding((LinearLayout) rootView, customTitleLayout, sbLock, sbUnlock,
          textView10, textView11, textView12, textView13, tvLockValue, tvUnlockValue);
    }
    // The numeric id becomes its full resource name, so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
