package app.wear.message;

import com.google.android.gms.common.api.Status;

/**
 * Result that carries only a status.
 */
public final class StatusResult implements z4.a_2, z4.e_2 {
    public final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
