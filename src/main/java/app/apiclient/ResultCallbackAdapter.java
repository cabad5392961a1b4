package app.apiclient;

import com.google.android.gms.common.api.Status;

/**
 * Hands the service's status on to a result holder.
 */
public final class ResultCallbackAdapter implements StatusCallback {
    public final ResultSetter holder;

    public ResultCallbackAdapter(ResultSetter holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(Status status) {
        // Every status, failure included, is passed on unchanged; the holder decides what it
        // means.
        this.holder.setResult(status);
    }
}
