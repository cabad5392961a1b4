package app.wear.message;

/**
 * A channel state change passed to WearableListener.onChannelEvent; no listener here reads it.
 */
public final class ChannelEvent {
}
