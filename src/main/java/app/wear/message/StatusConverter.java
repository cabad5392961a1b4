package app.wear.message;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.WearableStatusCodes;

/**
 * Turns a wearable status code into a Status with its readable name.
 */
public final class StatusConverter {
    private StatusConverter() {
    }

    /**
     * The code stays as given, and the name only adds a readable message.
     */
    public static Status convert(int code) {
        return new Status(code, WearableStatusCodes.getStatusCodeString(code));
    }
}
