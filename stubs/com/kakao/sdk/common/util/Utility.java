// Stand-in for the Kakao SDK (com.kakao.sdk.common.util.Utility), which no registry serves.
package com.kakao.sdk.common.util;

import android.net.Uri;

import java.util.Map;

/**
 * Small helpers of the SDK.
 */
public final class Utility {
    public static final Utility INSTANCE = new Utility();

    private Utility() {
    }

    /**
     * Joins the pairs into a URL query, "a=1&b=2", each part URL-encoded.
     */
    public String buildQuery(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
        }
        return query.toString();
    }
}
