// Stand-in for the Kakao SDK (com.kakao.sdk.common.model.ApiError), which no registry serves.
package com.kakao.sdk.common.model;

/**
 * The error a failed Kakao API call ends with: the HTTP status, its cause and the error body.
 */
public final class ApiError extends RuntimeException {
    /**
     * Unlike the Kakao SDK, which exposes all three as properties, this stub keeps them
     * unreadable.
     */
    private final int statusCode;
    private final ApiErrorCause reason;
    private final ApiErrorResponse response;

    public ApiError(int statusCode, ApiErrorCause reason, ApiErrorResponse response) {
        super(response.getMsg());
        this.statusCode = statusCode;
        this.reason = reason;
        this.response = response;
    }
}
