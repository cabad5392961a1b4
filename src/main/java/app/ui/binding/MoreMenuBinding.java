/*
 * Inflates a menu screen with a LinearLayout root and binds ten children: six MenuOptionViews,
 * three LinearLayouts and one CustomTitleLayout. Both inflate overloads end in bind. bind checks
 * every child in field order before the constructor runs, so a built instance never holds a null
 * field. The first lookup that returns null stops the search and becomes the resource name in a
 * NullPointerException.
 */
package app.ui.binding;

import io.norsafen.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.MenuOptionView;

public final class MoreMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MenuOptionView btnBlog;

  @NonNull
  public final MenuOptionView btnCompanyInfo;

  @NonNull
  public final MenuOptionView btnFaq;

  /**
   * This field and the two after it are plain LinearLayouts rather than MenuOptionViews. bind
   * casts them only to LinearLayout, so the layout may use any LinearLayout subclass under these
   * IDs.
   */
  @NonNull
  public final LinearLayout btnKakaoPlusAchakey;

  @NonNull
  public final LinearLayout btnKakaoPlusKgm;

  @NonNull
  public final LinearLayout btnKakaoPlusThForHmt;

  @NonNull
  public final MenuOptionView btnNotice;

  @NonNull
  public final MenuOptionView btnOpenSourceLicense;

  @NonNull
  public final MenuOptionView btnTerms;

  @NonNull
  public final CustomTitleLayout customTitleLayout;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. A new child has to
   * be added consistently in all three places.
   */
  public MoreMenuBinding(@NonNull LinearLayout rootView, @NonNull MenuOptionView btnBlog,
      @NonNull MenuOptionView btnCompanyInfo, @NonNull MenuOptionView btnFaq,
      @NonNull LinearLayout btnKakaoPlusAchakey, @NonNull LinearLayout btnKakaoPlusKgm,
      @NonNull LinearLayout btnKakaoPlusThForHmt, @NonNull MenuOptionView btnNotice,
      @NonNull MenuOptionView btnOpenSourceLicense, @NonNull MenuOptionView btnTerms,
      @NonNull CustomTitleLayout customTitleLayout) {
    this.rootView = rootView;
    this.btnBlog = btnBlog;
    this.btnCompanyInfo = btnCompanyInfo;
    this.btnFaq = btnFaq;
    this.btnKakaoPlusAchakey = btnKakaoPlusAchakey;
    this.btnKakaoPlusKgm = btnKakaoPlusKgm;
    this.btnKakaoPlusThForHmt = btnKakaoPlusThForHmt;
    this.btnNotice = btnNotice;
    this.btnOpenSourceLicense = btnOpenSourceLicense;
    this.btnTerms = btnTerms;
    this.customTitleLayout = customTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params; the caller adds getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the call returns the menu root itself. With a non-null
    // parent, the root still gets layout params from it.
    View root = inflater.inflate(2131492990, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    // The lookups start at btnBlog and go down to customTitleLayout.
    missingId: {
      id = R.id.btnBlog;
      MenuOptionView btnBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnBlog == null) {
        break missingId;
      }

      id = R.id.btnCompanyInfo;
      MenuOptionView btnCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCompanyInfo == null) {
        break missingId;
      }

      id = R.id.btnFaq;
      MenuOptionView btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      // The three LinearLayout lookups sit between btnFaq and btnNotice. If one of them and
      // btnTerms are both absent, the LinearLayout one is reported, because its lookup runs first.
      id = R.id.btnKakaoPlusAchakey;
      LinearLayout btnKakaoPlusAchakey = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoPlusAchakey == null) {
        break missingId;
      }

      id = R.id.btnKakaoPlusKgm;
      LinearLayout btnKakaoPlusKgm = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoPlusKgm == null) {
        break missingId;
      }

      id = R.id.btnKakaoPlusThForHmt;
      LinearLayout btnKakaoPlusThForHmt = ViewBindings.findChildViewById(rootView, id);
      if (btnKakaoPlusThForHmt == null) {
        break missingId;
      }

      id = R.id.btnNotice;
      MenuOptionView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btnOpenSourceLicense;
      MenuOptionView btnOpenSourceLicense = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSourceLicense == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      MenuOptionView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      // The title layout is the last of the ten lookups. A layout lacking only this view fails
      // after nine successful lookups, with id set to R.id.customTitleLayout.
      id = R.id.customTitleLayout;
      CustomTitleLayout customTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitleLayout == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned non-null. The cast requires a LinearLayout root
      // and otherwise throws ClassCastException.
      return new MoreMenuBinding((LinearLayout) rootView, btnBlog, btnCompanyInfo, btnFaq,
          btnKakaoPlusAchakey, btnKakaoPlusKgm, btnKakaoPlusThForHmt, btnNotice,
          btnOpenSourceLicense, btnTerms, customTitleLayout);
    }
    // id was assigned just before the failed lookup, so the resolved name is that of the first
    // missing view, not of any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
