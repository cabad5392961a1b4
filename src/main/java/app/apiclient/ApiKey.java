/*
 * Identifies a client by its Api, options and tag so it can serve as a map or set key. All three
 * fields are final and the hash is computed once in the constructor, so hashCode stays in step
 * with equals, which compares the same three fields with null-tolerant equality.
 */
package app.apiclient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class ApiKey {

    public final Api api;
    public final Api.ApiOptions options;
    public final String tag;
    // Precomputed from api, options and tag
    public final int hash;

    public ApiKey(Api api, Api.ApiOptions options, String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        hash = Objects.hashCode(api, options, tag);
    }

    /**
     * Builds a new instance on each call; keys from equal arguments are distinct objects that
     * still compare equal.
     */
    public static <O extends Api.ApiOptions> ApiKey getSharedApiKey(Api api, O options, String tag) {
        return new ApiKey(api, options, tag);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (!(o instanceof ApiKey)) {
            return false;
        } else {
            ApiKey other = (ApiKey) o;
            return !Objects.equal(api, other.api) ? false : !Objects.equal(options, other.options) ? false : Objects.equal(tag, other.tag);
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    public final String getApiName() {
        // The API's name, under the library's own accessor.
        return api.zad();
    }

}
