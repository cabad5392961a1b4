/*
 * Builds IntentFilters for a given action. The data part is restricted either to the wear scheme
 * with any host, or to the scheme, authority and path of a URI.
 */
package app.wear.message;

import android.content.IntentFilter;
import android.net.Uri;

public abstract class IntentFilters {
    public static IntentFilter createWearFilter(String action) {
        IntentFilter intentFilter = new IntentFilter(action);
        intentFilter.addDataScheme("wear");
        // "*" matches any host, and a null port matches any port.
        intentFilter.addDataAuthority("*", null);
        return intentFilter;
    }

    public static IntentFilter createUriFilter(String action, Uri uri, int filterType) {
        IntentFilter intentFilter = new IntentFilter(action);
        String scheme = uri.getScheme();
        if (scheme != null) {
            intentFilter.addDataScheme(scheme);
        }
        String host = uri.getAuthority();
        if (host != null) {
            // uri.getPort() is -1 when the URI has no explicit port, so the string "-1" is passed
            // in that case.
            intentFilter.addDataAuthority(host, Integer.toString(uri.getPort()));
        }
        String str = uri.getPath();
        if (str != null) {
            // filterType is the PatternMatcher type applied to the path: 0 for literal, 1 for
            // prefix.
            intentFilter.addDataPath(str, filterType);
        }
        return intentFilter;
    }
}
