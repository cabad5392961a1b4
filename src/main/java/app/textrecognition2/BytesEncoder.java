/*
 * Turns an object into a byte array by running a fresh ObjectWriter over an in-memory stream,
 * using the encoder maps and fallback captured at construction. Each encode call gets its own
 * stream and writer, so separate calls share only those maps.
 */
package app.textrecognition2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class BytesEncoder {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final UnknownTypeEncoder fallbackEncoder;

    public BytesEncoder(HashMap objectEncoders, HashMap valueEncoders, UnknownTypeEncoder fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final byte[] encode(Object object) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            (new ObjectWriter(output, this.objectEncoders, this.valueEncoders, this.fallbackEncoder)).writeObject(object);
        } catch (IOException virtualMachineError) {
            // Errors are ignored; whatever was written so far is returned.
        }

        return output.toByteArray();
    }
}
