/*
 * Gives typed access to a LinearLayout-rooted screen with a title layout, an EditText, a row
 * layout, four code text views, four plain circle views, a next button and several message text
 * views. The inflate overloads create the tree from a fixed layout and delegate to bind. bind
 * looks up all fifteen children by id in a fixed order and builds the binding only when every one
 * is present; otherwise it throws, naming the first absent id. The resulting object only holds
 * references, and getRoot returns the root it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.norsafen.R;
import io.norsafen.view.CustomTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once in the constructor and is non-null when the binding comes from
 * bind.
 */
public final class CodeEntryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final TextView txtCarNum;

  @NonNull
  public final TextView txtCode1;

  @NonNull
  public final TextView txtCode2;

  @NonNull
  public final TextView txtCode3;

  @NonNull
  public final TextView txtCode4;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPhoneNum;

  @NonNull
  public final View viewCircle1;

  @NonNull
  public final View viewCircle2;

  @NonNull
  public final View viewCircle3;

  @NonNull
  public final View viewCircle4;

  /**
   * Arguments are positional, and many share the TextView or View type, so swapping two of them
   * still compiles but wires the wrong widget to a field. bind passes them in declaration order.
   */
  public CodeEntryBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CustomTitleLayout customTitleLayout, @NonNull EditText editCode,
      @NonNull LinearLayout layoutCode, @NonNull TextView txtCarNum, @NonNull TextView txtCode1,
      @NonNull TextView txtCode2, @NonNull TextView txtCode3, @NonNull TextView txtCode4,
      @NonNull TextView txtMessage, @NonNull TextView txtPhoneNum, @NonNull View viewCircle1,
      @NonNull View viewCircle2, @NonNull View viewCircle3, @NonNull View viewCircle4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.customTitleLayout = customTitleLayout;
    this.editCode = editCode;
    this.layoutCode = layoutCode;
    this.txtCarNum = txtCarNum;
    this.txtCode1 = txtCode1;
    this.txtCode2 = txtCode2;
    this.txtCode3 = txtCode3;
    this.txtCode4 = txtCode4;
    this.txtMessage = txtMessage;
    this.txtPhoneNum = txtPhoneNum;
    this.viewCircle1 = viewCircle1;
    this.viewCircle2 = viewCircle2;
    this.viewCircle3 = viewCircle3;
    this.viewCircle4 = viewCircle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent layout params; the caller is responsible for adding it
   * to a container.
   */
  @NonNull
  public static CodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attaching is done
    // explicitly below, which is why false is passed here.
    View root = inflater.inflate(2131493030, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in this exact order and stop at the first null, so when several children are
    // absent, only the earliest in this sequence is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.txt_car_num;
      TextView txtCarNum = ViewBindings.findChildViewById(rootView, id);
      if (txtCarNum == null) {
        break missingId;
      }

      id = R.id.txt_code1;
      TextView txtCode1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode1 == null) {
        break missingId;
      }

      id = R.id.txt_code2;
      TextView txtCode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode2 == null) {
        break missingId;
      }

      id = R.id.txt_code3;
      TextView txtCode3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode3 == null) {
        break missingId;
      }

      id = R.id.txt_code4;
      TextView txtCode4 = ViewBindings.findChildViewById(rootView, id);
      if (txtCode4 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_phone_num;
      TextView txtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNum == null) {
        break missingId;
      }

      id = R.id.view_circle1;
      View viewCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle1 == null) {
        break missingId;
      }

      id = R.id.view_circle2;
      View viewCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle2 == null) {
        break missingId;
      }

      id = R.id.view_circle3;
      View viewCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle3 == null) {
        break missingId;
      }

      id = R.id.view_circle4;
      View viewCircle4 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException once all children have been found.
      return new CodeEntryBinding((LinearLayout) rootView, btnNext, customTitleLayout, editCode,
          layoutCode, txtCarNum, txtCode1, txtCode2, txtCode3, txtCode4, txtMessage, txtPhoneNum,
          viewCircle1, viewCircle2, viewCircle3, viewCircle4);
    }
    // Example: if every view up to view_circle2 is found but view_circle3 is null, id equals
    // R.id.view_circle3 here and the message carries its resource name. view_circle4 is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
