package app.apiclient;

import com.google.android.gms.common.internal.ApiExceptionUtil;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

/**
 * Turns a failed Status into the exception type chosen by ApiExceptionUtil.
 */
public class ExceptionConverter
        implements StatusExceptionMapper {

    public ExceptionConverter() {
    }

    @Override
    public final Exception getException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }

}
