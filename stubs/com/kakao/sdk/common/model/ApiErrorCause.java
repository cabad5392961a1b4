// Stand-in for the Kakao SDK (com.kakao.sdk.common.model.ApiErrorCause), which no registry serves.
package com.kakao.sdk.common.model;

/**
 * What a failed Kakao API call failed on.
 */
public enum ApiErrorCause {
    /** The access token is missing or no longer valid. */
    InvalidToken,
    /**
     * Only two causes, where the Kakao SDK has many more.
     */
    Unknown
}
