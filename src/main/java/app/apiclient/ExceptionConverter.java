package app.apiclient;

import app.common.ApiExceptions;

import com.google.android.gms.common.api.Status;

/**
 * Turns a failed Status into the exception type chosen by ApiExceptions.
 */
public class ExceptionConverter
        implements
        ExceptionFactory {

    public ExceptionConverter() {
    }

    @Override
    public final Exception getException(Status status) {
        return ApiExceptions.fromStatus(status);
    }

}
