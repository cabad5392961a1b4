/*
 * Gives typed access to the web_frame layout's title view and web view. inflate builds the layout,
 * and bind resolves both ids under a LinearLayout root before constructing the binding, throwing a
 * NullPointerException that names the first missing id.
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
import io.norsafen.view.CustomTitleLayout;
import io.norsafen.view.GbWebView;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.customLayoutTitle, which is a different id from the customTitleLayout the
   * other bindings resolve, even though the type is the same.
   */
  @NonNull
  public final CustomTitleLayout customLayoutTitle;

  @NonNull
  public final GbWebView webview;

  public WebViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleLayout customLayoutTitle, @NonNull GbWebView webview) {
    this.rootView = rootView;
    this.customLayoutTitle = customLayoutTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false, so bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.web_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.customLayoutTitle;
      CustomTitleLayout customLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      GbWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only once customLayoutTitle and webview have both been found; the LinearLayout
      // cast is the last check.
      return new WebViewBinding((LinearLayout) rootView, customLayoutTitle, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
