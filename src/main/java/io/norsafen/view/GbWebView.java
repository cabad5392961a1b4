package io.norsafen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the app's web pages (notices, guides, feedback).
 */
public class GbWebView extends WebView {

    /**
     * Plain pass-through constructors; the second is the one used when inflated from a layout.
     */
    public GbWebView(Context context) {
        super(context);
    }

    public GbWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GbWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
