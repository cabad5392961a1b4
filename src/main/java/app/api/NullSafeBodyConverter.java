package app.api;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Wraps the next response body converter so that a reply with an empty body gives null instead of
 * a parse failure.
 */
public final class NullSafeBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Converter<ResponseBody, T> delegate;

    public NullSafeBodyConverter(Converter<ResponseBody, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        // An empty body has nothing to parse; an unknown length (-1) still goes to the delegate.
        if (body.contentLength() == 0) {
            // The body is closed here because the delegate never sees it, and an unclosed body
            // would hold on to its connection.
            body.close();
            return null;
        }
        return delegate.convert(body);
    }
}
