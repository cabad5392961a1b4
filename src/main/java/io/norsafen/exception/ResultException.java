package io.norsafen.exception;

import io.norsafen.vo.ResultVo;

/**
 * A server reply whose ResultVo is missing or not successful; the server's message, if any, is
 * the message shown.
 */
public class ResultException extends KnownException {

    public ResultException(ResultVo<?> result) {
        // A null result gives a null message instead of a NullPointerException.
        super(result != null ? result.getMessage() : null);
    }
}
