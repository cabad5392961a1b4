package io.norsafen.vo;

import lombok.Data;

/**
 * Reply envelope of the older server requests: a result code, a message and the payload. A reply
 * that is not successful fails the request's task.
 */
@Data
public class ResultVo<T> {
    private String result;
    private String message;
    private T data;

    public boolean isSuccessful() {
        // Case-insensitive, so "success" passes too; a null result counts as failure.
        return "SUCCESS".equalsIgnoreCase(result);
    }
}
