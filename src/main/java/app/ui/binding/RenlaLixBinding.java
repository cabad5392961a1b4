/*
 * Binds a screen layout whose LinearLayout root holds a title bar, a title and description text,
 * an add container with a plus image, a RecyclerView, and a MenuOptionView held in switchRenlaLix.
 * inflate builds the tree and defers to bind, which resolves all seven views in declaration order.
 * A binding is returned only when every view exists; otherwise bind throws for the first one it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class RenlaLixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a ConstraintLayout, not as a Button or TextView, so it offers container methods only.
   */
  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final RecyclerView rlRenlaLix;

  /**
   * Uses the same custom view type that MenuOptionBinding exposes, though here it is reached
   * through a different ID.
   */
  @NonNull
  public final MenuOptionView switchRenlaLix;

  @NonNull
  public final TextView title;

  public RenlaLixBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout btnAdd,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextView desc,
      @NonNull ImageView ivPlus, @NonNull RecyclerView rlRenlaLix,
      @NonNull MenuOptionView switchRenlaLix, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.customTitleLayout = customTitleLayout;
    this.desc = desc;
    this.ivPlus = ivPlus;
    this.rlRenlaLix = rlRenlaLix;
    this.switchRenlaLix = switchRenlaLix;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenlaLixBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenlaLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when attachToParent is true, and it needs
    // a non-null parent then.
    View root = inflater.inflate(2131492965, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenlaLixBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its lookup, and a null exits the block at once. If rlRenlaLix is
    // missing, for example, switchRenlaLix and title are never searched for, and the message names
    // rlRenlaLix.
    missingId: {
      id = R.id.btnAdd;
      ConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.rlRenlaLix;
      RecyclerView rlRenlaLix = ViewBindings.findChildViewById(rootView, id);
      if (rlRenlaLix == null) {
        break missingId;
      }

      id = R.id.switchRenlaLix;
      MenuOptionView switchRenlaLix = ViewBindings.findChildViewById(rootView, id);
      if (switchRenlaLix == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here
      // even though all seven views were found.
      return new RenlaLixBinding((LinearLayout) rootView, btnAdd, customTitleLayout, desc, ivPlus,
          rlRenlaLix, switchRenlaLix, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
