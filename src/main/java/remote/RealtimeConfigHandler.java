package remote;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

/**
 * Keeps the real-time remote config stream: connects, listens, and reconnects after backoff.
 */
public abstract class RealtimeConfigHandler {
    public int state;
    public StatusNotifier statusNotifier;
    public Object clock;

    /** Tells the listeners about the stream's status. */
    public interface StatusNotifier {
        void notifyStatus(int code, String key);
    }

    /** Reads update notifications from an open stream. */
    public interface AutoFetch {
        void listenForNotifications();
    }

    public abstract void setFetching(boolean fetching);

    public abstract AutoFetch startAutoFetch(HttpURLConnection connection);

    public abstract void closeRealtimeHttpStream(HttpURLConnection connection);

    public abstract void recordBackoff(Date now);

    public abstract void reportFailure(Exception e);

    public abstract void retryHttpConnectionWhenBackoffEnds();

    /** Timeouts, throttling and unavailable gateways are worth another try. */
    public static boolean isRetryable(int responseCode) {
        // 408 is request timeout, 429 is too many requests, and 502 to 504 are gateway or service
        // errors; any other status is final.
        return responseCode == 408 || responseCode == 429 || responseCode == 502 || responseCode == 503 || responseCode == 504;
    }

    /** Reads the server's error body as text; an unreadable body gives what was read so far. */
    public static String readErrorBody(InputStream in) {
        StringBuilder body = new StringBuilder();
        // A null stream, as when the error response has no body, gives an empty string.
        if (in == null) {
            return body.toString();
        }
        // Closing the reader also closes in; the bytes are decoded with the platform's default
        // charset.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, so the lines are joined with nothing between them.
                body.append(line);
            }
        } catch (IOException e) {
            // What was read so far is still the best description of the error.
        }
        return body.toString();
    }
}
