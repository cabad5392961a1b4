/*
 * Encodes objects into the protobuf binary wire format on one output stream. writeObject writes an
 * object's fields with no tag or length of their own, while write(field, value, skipDefault) sorts
 * each value by its runtime type into one of the typed overloads. A nested object is first encoded
 * into a buffer by a fresh ObjectWriter that shares the same encoder maps, then written as one
 * length-delimited field. Every ObjectEncoderContext add method passes skipDefault true, so zero,
 * empty and null values are left out. Each field's tag and integer encoding come from its
 * descriptor's Protobuf property.
 */
package app.textrecognition2;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;

/**
 * Writes objects to a stream in the protobuf wire format. Each field goes under the tag of its
 * descriptor's Protobuf property; an object is written by the ObjectEncoder registered for its
 * class, a value by the registered ValueEncoder, and a class with neither goes to the fallback
 * encoder.
 */
public class ObjectWriter implements ObjectEncoderContext {
    /**
     * Strings are written as their UTF-8 bytes, so a length prefix counts bytes, not chars: "é"
     * gives length 2.
     */
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    // Wire types of the protobuf format.
    private static final int VARINT = 0;
    /**
     * Doubles, and longs with FIXED encoding, are written as eight little-endian bytes under this
     * wire type.
     */
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int FIXED32 = 5;

    /**
     * Bytes go straight to this stream; the only buffering is the per-message buffer in
     * writeMessage.
     */
    public final OutputStream output;
    /**
     * Keys are classes, and lookups use value.getClass(), so only the exact class matches; a
     * subclass does not pick up its superclass's encoder.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * Used for null in writeObject and for any class with neither an object nor a value encoder.
     */
    public final UnknownTypeEncoder fallbackEncoder;

    /**
     * The maps are held by reference, and nested writers get the same instances, so one registry
     * serves every level of nesting.
     */
    public ObjectWriter(OutputStream output, HashMap objectEncoders, HashMap valueEncoders, UnknownTypeEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Writes the fields of the object, without tag or length, with the ObjectEncoder of its
     * class; the fallback encoder gets any other object, null included.
     */
    public final void writeObject(Object object) throws IOException {
        // A null object skips the lookup and goes to the fallback encoder as null.
        ObjectEncoder encoder = object == null ? null : (ObjectEncoder) this.objectEncoders.get(object.getClass());
        if (encoder == null) {
            encoder = this.fallbackEncoder;
        }
        encoder.encode(object, this);
    }

    /**
     * Writes one field of any type. A null value writes nothing; a collection writes each of its
     * elements under the same tag.
     */
    public final ObjectWriter write(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // Null is dropped whatever skipDefault says, so it is never an error, even for a field
        // with no Protobuf property.
        if (value == null) {
            return this;
        }
        // Any CharSequence, such as a StringBuilder, is written as its String form.
        if (value instanceof CharSequence) {
            return write(field, value.toString(), skipDefault);
        }
        if (value instanceof Collection) {
            // Every element of a repeated field is written, defaults included.
            for (Object element : (Collection) value) {
                write(field, element, false);
            }
            return this;
        }
        // Double and Float are tested before Long and the catch-all Number case, which goes
        // through intValue; a Double reaching that case would lose its fraction, 2.5 becoming 2.
        if (value instanceof Double) {
            return write(field, ((Double) value).doubleValue(), skipDefault);
        }
        if (value instanceof Float) {
            return write(field, ((Float) value).floatValue(), skipDefault);
        }
        if (value instanceof Long) {
            return write(field, ((Long) value).longValue(), skipDefault);
        }
        if (value instanceof Number) {
            return write(field, ((Number) value).intValue(), skipDefault);
        }
        // true becomes the varint 1; false becomes 0 and is skipped when skipDefault is set.
        if (value instanceof Boolean) {
            return write(field, ((Boolean) value) ? 1 : 0, skipDefault);
        }
        if (value instanceof byte[]) {
            return write(field, (byte[]) value, skipDefault);
        }
        if (value instanceof IntEnum) {
            // Logged as its own number, not its ordinal.
            return write(field, ((IntEnum) value).getValue(), skipDefault);
        }
        // Object encoders are tried before value encoders, so a class registered in both maps is
        // written as a nested message.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            return writeMessage(field, objectEncoder, value, skipDefault);
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // A fresh context for each value, as a context takes one value only.
            SingleValueEncoderContext context = new SingleValueEncoderContext(this);
            // The field and flag are set before encode, since the value encoder writes through
            // this context.
            context.currentField = field;
            context.skipDefault = skipDefault;
            valueEncoder.encode(value, context);
            return this;
        }
        // Unregistered classes still produce a length-delimited field, built by the fallback
        // encoder.
        return writeMessage(field, this.fallbackEncoder, value, skipDefault);
    }

    public final ObjectWriter write(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        // The test uses ==, so -0.0 also counts as default and is skipped, while NaN is always
        // written.
        if (skipDefault && value == 0) {
            return this;
        }
        writeKey(tagOf(field), FIXED64);
        // The raw IEEE bits go out low byte first: 1.0 is 0x3FF0000000000000 and is written as 00
        // 00 00 00 00 00 F0 3F.
        writeFixed64(Double.doubleToLongBits(value));
        return this;
    }

    public final ObjectWriter write(FieldDescriptor field, float value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeKey(tagOf(field), FIXED32);
        writeFixed32(Float.floatToIntBits(value));
        return this;
    }

    public final ObjectWriter write(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        Protobuf protobuf = protobufOf(field);
        // The int encoding set on the field's Protobuf property picks between zigzag varint, four
        // fixed bytes, and a plain varint.
        switch (protobuf.intEncoding()) {
            case SIGNED:
                writeKey(protobuf.tag(), VARINT);
                // Zigzag maps 0, -1, 1, -2 to 0, 1, 2, 3; the mask keeps the result as an unsigned
                // 32-bit value, so Integer.MIN_VALUE becomes 0xFFFFFFFF and takes five bytes, not
                // ten.
                writeVarint(((value << 1) ^ (value >> 31)) & 0xFFFFFFFFL);
                break;
            case FIXED:
                writeKey(protobuf.tag(), FIXED32);
                writeFixed32(value);
                break;
            default:
                // A negative int is written sign-extended, as ten bytes.
                writeKey(protobuf.tag(), VARINT);
                writeVarint(value);
                break;
        }
        return this;
    }

    public final ObjectWriter write(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        Protobuf protobuf = protobufOf(field);
        switch (protobuf.intEncoding()) {
            case SIGNED:
                writeKey(protobuf.tag(), VARINT);
                // 64-bit zigzag: value >> 63 is all ones for a negative value, so -1 gives (-2) ^
                // (-1) = 1.
                writeVarint((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                writeKey(protobuf.tag(), FIXED64);
                writeFixed64(value);
                break;
            default:
                writeKey(protobuf.tag(), VARINT);
                writeVarint(value);
                break;
        }
        return this;
    }

    public final ObjectWriter write(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        // A null String writes nothing; any other String is written as its byte array.
        return value == null ? this : write(field, value.getBytes(UTF_8), skipDefault);
    }

    public final ObjectWriter write(FieldDescriptor field, byte[] value, boolean skipDefault) throws IOException {
        // Because writeMessage passes skipDefault through, a nested message whose fields are all
        // defaults encodes to zero bytes and is left out entirely.
        if (value == null || (skipDefault && value.length == 0)) {
            return this;
        }
        // Key, then length, then the raw bytes: "hi" under tag 2 gives 0x12 0x02 'h' 'i', since (2
        // << 3) | 2 = 0x12.
        writeKey(tagOf(field), LENGTH_DELIMITED);
        writeVarint(value.length);
        this.output.write(value);
        return this;
    }

    /**
     * An object as a length-delimited field: its fields are written apart first, so that their
     * length can go before them.
     */
    private ObjectWriter writeMessage(FieldDescriptor field, ObjectEncoder encoder, Object value, boolean skipDefault) throws IOException {
        // The message's length must be known before its bytes can follow it, so it is encoded into
        // memory first.
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        // A new writer on the buffer reuses the same maps, so nested messages within this one are
        // handled the same way, recursively.
        encoder.encode(value, new ObjectWriter(message, this.objectEncoders, this.valueEncoders, this.fallbackEncoder));
        return write(field, message.toByteArray(), skipDefault);
    }

    private static Protobuf protobufOf(FieldDescriptor field) {
        // Fields with no Protobuf property cannot be given a tag; the EncodingException stops the
        // write before any byte of that field is output.
        Protobuf protobuf = field.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf;
    }

    private static int tagOf(FieldDescriptor field) {
        return protobufOf(field).tag();
    }

    private void writeKey(int tag, int wireType) throws IOException {
        // The key packs tag and wire type into one varint: tag 1 as VARINT is 0x08, while tag 16
        // as LENGTH_DELIMITED is 130 and takes two bytes, 0x82 0x01.
        writeVarint((tag << 3) | wireType);
    }

    private void writeVarint(long value) throws IOException {
        // Seven bits a byte, lowest first; the high bit says that more bytes follow.
        while ((value & ~0x7FL) != 0) {
            // 300 is written as 0xAC 0x02: the low seven bits 0x2C with the continuation bit set,
            // then 300 >>> 7 = 2.
            this.output.write((int) ((value & 0x7F) | 0x80));
            // The unsigned shift brings a negative long to zero after ten bytes, where a signed
            // shift would never reach zero.
            value >>>= 7;
        }
        this.output.write((int) value);
    }

    private void writeFixed32(int value) throws IOException {
        // Little-endian: the lowest byte goes first, and OutputStream.write keeps only the low
        // eight bits of each shifted value.
        for (int i = 0; i < 4; i++) {
            this.output.write((value >> (8 * i)) & 0xFF);
        }
    }

    private void writeFixed64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            this.output.write((int) ((value >> (8 * i)) & 0xFF));
        }
    }

    @Override
    public final ObjectEncoderContext add(String name, Object value) throws IOException {
        // A descriptor made from a name alone carries no Protobuf property, so the name-based adds
        // finish only when the value is skipped as null or default; any other value reaches
        // protobufOf and throws.
        return write(FieldDescriptor.of(name), value, true);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        return write(FieldDescriptor.of(name), value, true);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        return write(FieldDescriptor.of(name), value, true);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        return write(FieldDescriptor.of(name), value, true);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        // Booleans become the ints 1 and 0, so false counts as a default and is skipped.
        return write(FieldDescriptor.of(name), value ? 1 : 0, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        // Descriptor-based adds carry the field's Protobuf properties and always skip defaults.
        return write(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return write(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return write(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return write(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return write(field, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return write(field, value ? 1 : 0, true);
    }

    /**
     * Writes the object's fields into the current message.
     */
    @Override
    public final ObjectEncoderContext inline(Object value) throws IOException {
        // Unlike add, no key or length is written, so the object's fields join the current message
        // as if they were its own; null goes to the fallback encoder.
        writeObject(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        // Delegates to the descriptor form, so this also always throws.
        return nested(FieldDescriptor.of(name));
    }

    /**
     * Not offered: a nested message's length goes before it, so it is written through
     * add(field, object) with the encoder of its class.
     */
    @Override
    public final ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        throw new EncodingException("nested() is not supported for protobuf encoding");
    }
}
