/*
 * Binds a layout made of eight included sub-layouts, a Next button, a custom title layout and
 * three text views. inflate builds the tree and hands the root to bind, which looks up each child
 * in order. The eight btn entries are not views but nested bindings, each built by passing the
 * found child view to ProductButtonBinding.bind. Any missing child ends the lookup and raises an
 * exception naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

public final class ProductSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a View but a ProductButtonBinding wrapping the child with id btn1; btn2 to btn8 are built
   * the same way.
   */
  @NonNull
  public final ProductButtonBinding btn1;

  @NonNull
  public final ProductButtonBinding btn2;

  @NonNull
  public final ProductButtonBinding btn3;

  @NonNull
  public final ProductButtonBinding btn4;

  @NonNull
  public final ProductButtonBinding btn5;

  @NonNull
  public final ProductButtonBinding btn6;

  @NonNull
  public final ProductButtonBinding btn7;

  @NonNull
  public final ProductButtonBinding btn8;

  /**
   * Unlike the eight btn fields, btnNext is a plain Button.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtResistor;

  public ProductSelectBinding(@NonNull LinearLayout rootView, @NonNull ProductButtonBinding btn1,
      @NonNull ProductButtonBinding btn2, @NonNull ProductButtonBinding btn3,
      @NonNull ProductButtonBinding btn4, @NonNull ProductButtonBinding btn5,
      @NonNull ProductButtonBinding btn6, @NonNull ProductButtonBinding btn7,
      @NonNull ProductButtonBinding btn8, @NonNull Button btnNext,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull TextView txtBrandName,
      @NonNull TextView txtProductName, @NonNull TextView txtResistor) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btnNext = btnNext;
    this.customTitleLayout = customTitleLayout;
    this.txtBrandName = txtBrandName;
    this.txtProductName = txtProductName;
    this.txtResistor = txtResistor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the parent only shapes
    // layout params. A true flag needs a non-null parent.
    View root = inflater.inflate(2131492961, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn1 to btn8 and then btnNext, customTitleLayout, txtBrandName,
   * txtProductName and txtResistor. The id variable holds the id currently being looked up, so a
   * break reports exactly that one. If btn5 is absent, btn1 to btn4 are found and wrapped, then id
   * is R.id.btn5 and the message names it.
   */
  @NonNull
  public static ProductSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.btn1;
      View btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }
      // The found child is wrapped only after the null check, so ProductButtonBinding.bind never
      // receives null from here. Any exception it throws passes straight out of this method.
      ProductButtonBinding binding_btn1 = ProductButtonBinding.bind(btn1);

      id = R.id.btn2;
      View btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }
      ProductButtonBinding binding_btn2 = ProductButtonBinding.bind(btn2);

      id = R.id.btn3;
      View btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }
      ProductButtonBinding binding_btn3 = ProductButtonBinding.bind(btn3);

      id = R.id.btn4;
      View btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }
      ProductButtonBinding binding_btn4 = ProductButtonBinding.bind(btn4);

      id = R.id.btn5;
      View btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }
      ProductButtonBinding binding_btn5 = ProductButtonBinding.bind(btn5);

      id = R.id.btn6;
      View btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }
      ProductButtonBinding binding_btn6 = ProductButtonBinding.bind(btn6);

      id = R.id.btn7;
      View btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }
      ProductButtonBinding binding_btn7 = ProductButtonBinding.bind(btn7);

      id = R.id.btn8;
      View btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }
      ProductButtonBinding binding_btn8 = ProductButtonBinding.bind(btn8);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.txtBrandName;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      TextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txtResistor;
      TextView txtResistor = ViewBindings.findChildViewById(rootView, id);
      if (txtResistor == null) {
        break missingId;
      }

      // Runs only once all thirteen lookups succeed. The root is cast to LinearLayout, which fails
      // with ClassCastException for any other root type.
      return new ProductSelectBinding((LinearLayout) rootView, binding_btn1, binding_btn2,
          binding_btn3, binding_btn4, binding_btn5, binding_btn6, binding_btn7, binding_btn8,
          btnNext, customTitleLayout, txtBrandName, txtProductName, txtResistor);
    }
    // The integer id is turned into its resource name for a readable message. getResourceName
    // itself throws if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
