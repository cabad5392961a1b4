package app.textmodel;

/**
 * A nested message of the text result, held as the value of a message field; nothing reads into it.
 */
public final class Region {
}
