package app.mlkit.encoding;

import app.textrecognition2.ObjectWriter;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * The protobuf writer (ObjectWriter) under the name and calls of ValueEncoderContext: one value
 * of a log message at a time. With the flag set (ValueEncoderContext's inlineValue), a zero or
 * empty value writes nothing, as protobuf leaves default values out.
 */
public final class PendingQueue extends ObjectWriter {

    public PendingQueue(OutputStream output) {
        // Single values only: no object encoders are needed.
        super(output, new HashMap(), new HashMap(), null);
    }

    /**
     * Each method forwards to the write overload for its value type and passes skipDefault
     * through. The names let a caller choose the type explicitly.
     */
    public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        write(field, value, skipDefault);
    }

    public final void encodeFloat(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        write(field, value, skipDefault);
    }

    /**
     * An int and a long reach different write overloads. Widening an int to long here would change
     * which one runs.
     */
    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        write(field, value, skipDefault);
    }

    public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        write(field, value, skipDefault);
    }

    public final void encodeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        write(field, value, skipDefault);
    }

    public final void encodeBytes(FieldDescriptor field, byte[] value, boolean skipDefault) throws IOException {
        write(field, value, skipDefault);
    }
}
