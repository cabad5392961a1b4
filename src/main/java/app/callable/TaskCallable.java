package app.callable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Background step of ApiFetcher, told apart by mode: mode 5 fetches the URI and returns its body
 * as a UTF-8 string.
 */
public final class TaskCallable implements Callable<String> {

    public final String uri;
    public final int mode;

    public TaskCallable(String uri, int mode) {
        this.uri = uri;
        this.mode = mode;
    }

    @Override
    public final String call() throws Exception {
        // Mode 5 is the only one the app uses.
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(uri).openConnection());
        try {
            // As in DownloadTask, only 200 counts as success.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                // Other 2xx codes such as 204 fail too; the exception carries the code and the
                // server's message.
                throw new IllegalAccessException(
                        "File access error code=" + code + " message=" + connection.getResponseMessage());
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // The stream is closed here, before the connection is disconnected in finally.
            try (InputStream input = connection.getInputStream()) {
                byte[] bytes = new byte[4096];
                int length;
                // read blocks for at least one byte on a 4096-byte buffer, so it returns 0 never
                // and -1 only at the end of the stream.
                while ((length = input.read(bytes)) > 0) {
                    output.write(bytes, 0, length);
                }
            }
            // Decoded only once the whole body is in, so a multi-byte character split across two
            // reads stays whole.
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Runs whether the body was read or an exception was thrown.
            connection.disconnect();
        }
    }
}
