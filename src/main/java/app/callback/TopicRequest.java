package app.callback;

/**
 * One pending change of the messaging client's topic subscriptions: subscribe to or unsubscribe
 * from a topic.
 */
public final class TopicRequest {
    public final String topic;
    public final boolean subscribe;

    /**
     * Private, so requests are built only through subscribe and unsubscribe, which fix the flag.
     */
    private TopicRequest(String topic, boolean subscribe) {
        this.topic = topic;
        this.subscribe = subscribe;
    }

    public static TopicRequest subscribe(String topic) {
        return new TopicRequest(topic, true);
    }

    public static TopicRequest unsubscribe(String topic) {
        return new TopicRequest(topic, false);
    }
}
