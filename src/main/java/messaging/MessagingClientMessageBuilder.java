package messaging;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/**
 * Mutable builder; the event field stays null until set, and build passes that null through
 * unchanged.
 */
public final class MessagingClientMessageBuilder {
    public MessagingClientEvent messagingClientEvent = null;

    public MessagingClientMessageBuilder() {
    }

    /**
     * <pre>
     * * Client Event
     * </pre>
     *
     * <code>.messaging.MessagingClientEvent messaging_client_event = 1;</code>
     */
    public MessagingClientMessageBuilder setMessagingClientEvent(
            MessagingClientEvent msgClientEvent) {
        // Null is accepted here and is kept as is in the built message.
        this.messagingClientEvent = msgClientEvent;
        return this;
    }


    /**
     * Build the {@link MessagingClientMessage} from the builder.
     *
     * @return The new {@link MessagingClientMessage} instance.
     */
    public MessagingClientMessage build() {
        // Each call makes a new message holding the current event reference; later setter calls do
        // not change messages already built.
        return new MessagingClientMessage(this.messagingClientEvent);
    }
}
