/*
 * Binds a LinearLayout-rooted screen holding a button, a title layout, an ImageView and a TextView
 * to final fields. Both inflate overloads build the tree from a fixed layout and then call bind.
 * bind checks the four children by id in a set order and returns a binding only when all of them
 * are present; otherwise it throws, naming the first absent id. getRoot returns the root the
 * binding was made from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class InstallHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnInstallHome;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView5;

  public InstallHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnInstallHome,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull ImageView imageView4,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnInstallHome = btnInstallHome;
    this.customTitleLayout = customTitleLayout;
    this.imageView4 = imageView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params from that parent
    // while the addView below stays in control of attaching.
    View root = inflater.inflate(2131492952, parent, false);
    // This path calls parent.addView directly, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookup order is btn_install_home, customTitleLayout, imageView4, textView5. The first
    // null in that order decides the reported id.
    missingId: {
      id = R.id.btn_install_home;
      Button btnInstallHome = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallHome == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the inflated or supplied root to have that type; any
      // other type throws ClassCastException.
      return new InstallHomeBinding((LinearLayout) rootView, btnInstallHome, customTitleLayout,
          imageView4, textView5);
    }
    // Example: if only textView5 is absent, the first three lookups pass and id is R.id.textView5
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
