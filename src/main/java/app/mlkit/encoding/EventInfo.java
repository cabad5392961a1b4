package app.mlkit.encoding;

/**
 * A nested message of the text detector log, held as the value of a field; nothing reads into it.
 */
public final class EventInfo {
}
