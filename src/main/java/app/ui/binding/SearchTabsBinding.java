/*
 * Inflates a screen with a LinearLayout root and binds nine children, among them an
 * AutoUnFocusEditText, a CustomNavigationTabStrip, a ViewPager and two ConstraintLayouts. Both
 * inflate overloads end in bind. bind runs one lookup per child in field order and builds the
 * instance only if all of them succeed. The first null lookup becomes the resource name in a
 * NullPointerException. After construction the object only holds these final references; wiring
 * the tabs, pager or search field is left to its users.
 */
package app.ui.binding;

import io.norsafen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.view.AutoUnFocusEditText;
import io.norsafen.view.CustomNavigationTabStrip;

public final class SearchTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named like a button but typed as TextView; bind casts the found view only to that type.
   */
  @NonNull
  public final TextView btnContact;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnTitleBack;

  @NonNull
  public final AutoUnFocusEditText editSearch;

  /**
   * This field and layoutTitle2 are separate ConstraintLayouts looked up by ID beneath the root.
   * Both must exist, whatever visibility the layout gives them.
   */
  @NonNull
  public final ConstraintLayout layoutTitle1;

  @NonNull
  public final ConstraintLayout layoutTitle2;

  @NonNull
  public final CustomNavigationTabStrip tabs;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order matches field order and lookup order in bind. Any new child has to be threaded
   * through all three consistently.
   */
  public SearchTabsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContact,
      @NonNull ImageView btnSearch, @NonNull ImageView btnTitleBack,
      @NonNull AutoUnFocusEditText editSearch, @NonNull ConstraintLayout layoutTitle1,
      @NonNull ConstraintLayout layoutTitle2, @NonNull CustomNavigationTabStrip tabs,
      @NonNull TextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnSearch = btnSearch;
    this.btnTitleBack = btnTitleBack;
    this.editSearch = editSearch;
    this.layoutTitle1 = layoutTitle1;
    this.layoutTitle2 = layoutTitle2;
    this.tabs = tabs;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and its layout_ attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is the root of this layout. A non-null parent
    // only contributes layout params.
    View root = inflater.inflate(2131492988, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTabsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    // The lookups run from btnContact to viewPager.
    missingId: {
      id = R.id.btnContact;
      TextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnTitleBack;
      ImageView btnTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleBack == null) {
        break missingId;
      }

      // The edit field is fetched as AutoUnFocusEditText, so the view under this ID must be that
      // class or a subclass.
      id = R.id.editSearch;
      AutoUnFocusEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layoutTitle1;
      ConstraintLayout layoutTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle1 == null) {
        break missingId;
      }

      id = R.id.layoutTitle2;
      ConstraintLayout layoutTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle2 == null) {
        break missingId;
      }

      // Found with the other children in one pass. No link between tabs and viewPager is made
      // here.
      id = R.id.tabs;
      CustomNavigationTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup. A layout missing only the pager fails after eight successful lookups, with id
      // set to R.id.viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned non-null. The cast of the root throws
      // ClassCastException for a non-LinearLayout root.
      return new SearchTabsBinding((LinearLayout) rootView, btnContact, btnSearch, btnTitleBack,
          editSearch, layoutTitle1, layoutTitle2, tabs, txtTitle, viewPager);
    }
    // id still holds the failed lookup's ID, because each lookup assigns it beforehand. For
    // example, if editSearch and tabs are both absent, editSearch is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
