package app.textmodel;

/**
 * A nested message of the text model, held as the value of a message field; nothing reads into it.
 */
public final class ItemMessage {
}
