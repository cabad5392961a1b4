package app.apiclient;

import app.api.ApiDefinition;
import app.api.ApiOptions;
import app.common.ObjectUtils;

/**
 * Identity of an API instance: two keys are equal when definition, options and tag are all equal,
 * so they can share one entry in a map.
 */
public final class ApiKey {

    public final ApiDefinition api;
    public final ApiOptions options;
    public final String tag;
    // Precomputed from api, options and tag
    public final int hash;

    public ApiKey(ApiDefinition api, ApiOptions options, String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        // Fields are final, so the hash is computed once and stays consistent with equals.
        hash = ObjectUtils.hashCode(api, options, tag);
    }

    /**
     * Always builds a new key; sharing comes from equality, not from reusing instances.
     */
    public static <O extends ApiOptions> ApiKey getSharedApiKey(ApiDefinition api, O options, String tag) {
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
            return !ObjectUtils.equal(api, other.api) ? false : !ObjectUtils.equal(options, other.options) ? false : ObjectUtils.equal(tag, other.tag);
        }
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    public final String getApiName() {
        return api.getName();
    }

}
