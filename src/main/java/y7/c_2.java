package y7;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Forwards each line from the HTTP logging interceptor, unchanged, to x7.l_2.Companion.i.
 */
public final class c_2 implements HttpLoggingInterceptor.Logger {
    @Override public void log(String message) {
        x7.l_2.Companion.i(message);
    }
}
