// Stand-in for the Kakao SDK (com.kakao.sdk.common.model.ApiErrorResponse), which no registry
// serves.
package com.kakao.sdk.common.model;

/**
 * The error body of a failed Kakao API call: a numeric code and a message.
 */
public final class ApiErrorResponse {
    private final int code;
    private final String msg;

    public ApiErrorResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
