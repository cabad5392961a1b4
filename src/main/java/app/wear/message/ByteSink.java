package app.wear.message;

import java.io.OutputStream;

/**
 * The output stream of a channel, handed out by StreamResult.
 */
public abstract class ByteSink extends OutputStream {
}
