package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the text model's protobuf messages. Each message answers the operations of {@link #g}
 * by number: 1 whether it is initialized, 3 its message info, 4 a new instance, 5 a new
 * builder, 6 its default instance.
 */
public abstract class h7_2 implements Cloneable {
    private static final Map<Class<?>, h7_2> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Runs the message operation with the given number. */
    public abstract Object g(int method, h7_2 instance);

    /** Registers the default instance of a message class; each message does so when loaded. */
    public static void c(Class<?> messageClass, h7_2 defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    /**
     * Parses a message of the default instance's type from its wire format. The messages' field
     * layout ({@link S7_2}) is not readable here, so each field's tag and length is checked and the
     * field skipped: a truncated or malformed buffer fails, a well-formed one gives a new message.
     * The text model has no extensions, so the registry is not consulted.
     */
    public static h7_2 j(h7_2 defaultInstance, byte[] bytes, zbtp registry) {
        h7_2 message = (h7_2) defaultInstance.g(4, null);
        int[] pos = {0};
        int groupDepth = 0;
        while (pos[0] < bytes.length) {
            long tag = readVarint(bytes, pos);
            // Field number 0 cannot occur. The shift drops the 3 wire-type bits, so tag 8 is field
            // 1 with type 0.
            if ((tag >>> 3) == 0) {
                throw new IllegalArgumentException("Protocol message contained an invalid tag (zero).");
            }
            switch ((int) (tag & 7)) {
                case 0:
                    readVarint(bytes, pos);
                    break;
                case 1:
                    skip(bytes, pos, 8);
                    break;
                case 2:
                    long length = readVarint(bytes, pos);
                    // Read as unsigned 64 bits, the length can come back negative. Above
                    // Integer.MAX_VALUE it would wrap in the int cast.
                    if (length < 0 || length > Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("Protocol message had a bad length.");
                    }
                    skip(bytes, pos, (int) length);
                    break;
                case 3:
                    // A group start carries no payload. Only the nesting depth is tracked; start
                    // and end field numbers are not matched.
                    groupDepth++;
                    break;
                case 4:
                    // The post-decrement tests the depth before this end tag, so an end tag with
                    // no open group fails.
                    if (groupDepth-- == 0) {
                        throw new IllegalArgumentException("Protocol message end-group tag did not match.");
                    }
                    break;
                case 5:
                    skip(bytes, pos, 4);
                    break;
                default:
                    throw new IllegalArgumentException("Protocol message tag had invalid wire type.");
            }
        }
        // An unclosed group at the end of the buffer counts as malformed, even when every field
        // was complete.
        if (groupDepth != 0) {
            throw new IllegalArgumentException("Protocol message ended inside a group.");
        }
        return message;
    }

    private static long readVarint(byte[] bytes, int[] pos) {
        long value = 0;
        // A varint has at most 10 bytes of 7 bits each.
        for (int shift = 0; shift < 70; shift += 7) {
            if (pos[0] >= bytes.length) {
                throw new IllegalArgumentException("Protocol message was truncated.");
            }
            byte b = bytes[pos[0]++];
            // Shifts run 0 to 63, so the tenth byte keeps only its lowest bit; higher bits shift
            // out of the long.
            value |= (long) (b & 0x7f) << shift;
            // A clear top bit, which is a non-negative byte, ends the varint.
            if (b >= 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("Protocol message contained a malformed varint.");
    }

    private static void skip(byte[] bytes, int[] pos, int count) {
        // This is written as a subtraction so that pos plus count cannot overflow int.
        if (count > bytes.length - pos[0]) {
            throw new IllegalArgumentException("Protocol message was truncated.");
        }
        pos[0] += count;
    }

    /** A new builder of this message's type. */
    public final c7_2 h() {
        return (c7_2) g(5, null);
    }

    /** A shallow copy, so a builder can change a message it has already handed out. */
    final h7_2 copy() {
        try {
            return (h7_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
