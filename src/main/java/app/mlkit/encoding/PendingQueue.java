package app.mlkit.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the fields of a log message to a stream in protobuf wire format, one value at a time, as
 * ValueEncoderContext hands them over. Each field's number and int encoding come from the
 * Protobuf property of its FieldDescriptor. With the flag set (ValueEncoderContext's inlineValue),
 * a zero or empty value writes nothing, as protobuf leaves default values out.
 */
public final class PendingQueue {
    // Wire types of the protobuf encoding.
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int FIXED32 = 5;

    public final OutputStream output;

    public PendingQueue(OutputStream output) {
        this.output = output;
    }

    public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0D) {
            return;
        }
        writeTag(field, FIXED64);
        writeFixed64(Double.doubleToRawLongBits(value));
    }

    public final void encodeFloat(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0F) {
            return;
        }
        writeTag(field, FIXED32);
        writeFixed32(Float.floatToRawIntBits(value));
    }

    public final void encodeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        switch (protobuf(field).intEncoding()) {
            case SIGNED:
                writeTag(field, VARINT);
                writeVarInt((long) ((value << 1) ^ (value >> 31)) & 0xffffffffL);
                break;
            case FIXED:
                writeTag(field, FIXED32);
                writeFixed32(value);
                break;
            default:
                // A negative int goes out sign-extended to ten bytes, as protobuf's int32 does.
                writeTag(field, VARINT);
                writeVarInt(value);
                break;
        }
    }

    public final void encodeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        }
        switch (protobuf(field).intEncoding()) {
            case SIGNED:
                writeTag(field, VARINT);
                writeVarInt((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                writeTag(field, FIXED64);
                writeFixed64(value);
                break;
            default:
                writeTag(field, VARINT);
                writeVarInt(value);
                break;
        }
    }

    public final void encodeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        // A null string has no value to write.
        if (value == null || (skipDefault && value.isEmpty())) {
            return;
        }
        encodeBytes(field, value.getBytes(StandardCharsets.UTF_8), false);
    }

    public final void encodeBytes(FieldDescriptor field, byte[] value, boolean skipDefault) throws IOException {
        if (value == null || (skipDefault && value.length == 0)) {
            return;
        }
        writeTag(field, LENGTH_DELIMITED);
        writeVarInt(value.length);
        output.write(value);
    }

    private static Protobuf protobuf(FieldDescriptor field) {
        Protobuf protobuf = field.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf;
    }

    private void writeTag(FieldDescriptor field, int wireType) throws IOException {
        writeVarInt(((long) protobuf(field).tag() << 3) | wireType);
    }

    private void writeVarInt(long value) throws IOException {
        // Seven bits a byte, lowest first; the high bit says another byte follows.
        while ((value & ~0x7fL) != 0) {
            output.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }

    private void writeFixed32(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            output.write((value >>> (8 * i)) & 0xff);
        }
    }

    private void writeFixed64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            output.write((int) ((value >>> (8 * i)) & 0xff));
        }
    }
}
