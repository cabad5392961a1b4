package app.mlkit.encoding;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

/**
 * The client that logs model events: the app and SDK identity that ModelLogTask writes into each
 * record, and the sink that takes the finished event.
 */
public final class LoggingClient {
    /** The system languages, built once by the first ModelLogTask under this class's lock. */
    public static ImmutableList languages;

    /**
     * Plain fields, null until assigned. ModelLogTask writes them into each record.
     */
    public String packageName;
    public String appVersion;
    public String clientTag;
    /** The app's instance id, once known; until then the SDK's own id stands in. */
    public Task<String> instanceIdTask;
    public SharedPrefManager mlKitInstance;
    /**
     * Takes each finished event, and stays null until assigned.
     */
    public ResultConsumer eventSink;
}
