/*
 * Wraps one optional MessagingClientEvent as a protobuf message with field tag 1, encoded by
 * Firebase's proto encoder. Instances come from MessagingClientMessageBuilder, and
 * DEFAULT_INSTANCE holds a null event.
 */
package messaging;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

import java.io.IOException;
import java.io.OutputStream;

public final class MessagingClientMessage {

    public static final MessagingClientMessage DEFAULT_INSTANCE =
            new MessagingClientMessageBuilder().build();

    public final MessagingClientEvent messagingClientEvent;

    public MessagingClientMessage(MessagingClientEvent msgClientEvent) {
        this.messagingClientEvent = msgClientEvent;
    }

    static public MessagingClientMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static public MessagingClientMessageBuilder newBuilder() {
        return new MessagingClientMessageBuilder();
    }

    /**
     * <pre>
     * * Client Event
     * </pre>
     *
     * <code>.messaging.MessagingClientEvent messaging_client_event = 1;</code>
     */
    public MessagingClientEvent getMessagingClientEvent() {
        // This getter never returns null, because an unset event reads as MessagingClientEvent's
        // default instance; the tagged internal getter returns the raw field, null included, for
        // the encoder.
        return messagingClientEvent == null ? MessagingClientEvent.getDefaultInstance() : messagingClientEvent;
    }

    /**
     * <pre>
     * * Client Event
     * </pre>
     *
     * <code>.messaging.MessagingClientEvent messaging_client_event = 1;</code>
     */
    @Protobuf(tag = 1)
    public MessagingClientEvent getMessagingClientEventInternal() {
        return messagingClientEvent;
    }

    /**
     * toByteArray and writeTo produce the same encoding, one as a byte array and the other
     * streamed to the given output.
     */
    public byte[] toByteArray() {
        return ProtoEncoderDoNotUse.encode(this);
    }

    public void writeTo(OutputStream output) throws IOException {
        ProtoEncoderDoNotUse.encode(this, output);
    }
}
