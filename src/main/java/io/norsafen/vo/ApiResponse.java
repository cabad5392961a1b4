package io.norsafen.vo;

import lombok.Data;

/**
 * The server's reply envelope: a result code, a message for failures and the payload.
 */
@Data
public class ApiResponse<T> {
    private String result;
    private String message;
    private T data;

    /**
     * True when the server reports the request as done.
     */
    public boolean isSuccessful() {
        // Case-insensitive; a null or missing result counts as failure.
        return "SUCCESS".equalsIgnoreCase(result);
    }
}
