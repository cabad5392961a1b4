/*
 * Builds an ML logging request for an aggregated inference event. buildRequest records rotation,
 * stats and event type in an aggregated event, tags the client as thick or thin from the
 * detector's options, and passes the builder to LogRequestFactory.create.
 */
package app.vision;

import i4.AggregatedEventBuilder;
import app.textrecognition2.ModelType;
import i4.InferenceEventType;
import i4.InferenceStats;
import i4.LogEventBuilder;
import i4.LogRequest;
import i4.LogRequestFactory;

public final class FrameRequestFactory {
    public final VisionDetector detector;

    public FrameRequestFactory(VisionDetector visionDetector) {
        this.detector = visionDetector;
    }

    public final LogRequest buildRequest(Object obj, int rotation, InferenceEventType eventType) {
        VisionDetector visionDetector = this.detector;
        // obj must be an InferenceStats; any other type throws ClassCastException.
        InferenceStats stats = (InferenceStats) obj;
        LogEventBuilder logEventBuilder = new LogEventBuilder();
        // The client type is read from the options on each call, never cached.
        logEventBuilder.setClientType(visionDetector.options.getIsThickClient() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN);
        AggregatedEventBuilder aggregatedEventBuilder = new AggregatedEventBuilder();
        aggregatedEventBuilder.setRotation(rotation);
        aggregatedEventBuilder.setStats(stats);
        aggregatedEventBuilder.setEventType(eventType);
        logEventBuilder.setAggregatedEvent(aggregatedEventBuilder.build());
        return LogRequestFactory.create(logEventBuilder);
    }
}
