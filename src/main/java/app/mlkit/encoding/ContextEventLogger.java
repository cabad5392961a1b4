package app.mlkit.encoding;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The event logger of one context and model, which CompositeEventLogger hands each event to when
 * logging is enabled. The app sends no model telemetry off the device, so the events are kept
 * here in the order they came.
 */
public final class ContextEventLogger implements ResultConsumer {
    public final Context context;
    public final ModelOptions options;
    /**
     * Nothing in this class removes events, so the list grows with each one; ArrayList is not
     * synchronized, so concurrent accept calls need outside locking.
     */
    public final List<ResultBuilder2> events = new ArrayList<>();

    public ContextEventLogger(Context context, ModelOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public void accept(ResultBuilder2 event) {
        events.add(event);
    }
}
