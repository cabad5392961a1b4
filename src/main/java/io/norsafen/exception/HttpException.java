package io.norsafen.exception;

/**
 * A server call that came back with an HTTP error status: the status is the code, and the
 * server's error body gives its own error code and message.
 */
public class HttpException extends KnownException {

    private final String errorBodyCode;
    private final String errorBodyMessage;

    public HttpException(int code, String errorBodyCode, String errorBodyMessage) {
        // The body message is also the exception message, so getMessage and getErrorBodyMessage
        // agree.
        super(code, errorBodyMessage);
        this.errorBodyCode = errorBodyCode;
        this.errorBodyMessage = errorBodyMessage;
    }

    public String getErrorBodyCode() {
        return errorBodyCode;
    }

    public String getErrorBodyMessage() {
        return errorBodyMessage;
    }

    /**
     * Whether the error is an HttpException with the given HTTP status.
     */
    public static boolean equals(Throwable error, int code) {
        // False for any other throwable, and for null, since instanceof is false for null.
        return error instanceof HttpException && ((HttpException) error).getCode() == code;
    }
}
