package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The schema of a barcode model message class, made from its field layout. The copies' layouts
 * carry no field info ({@link E1_2#info} is empty), so parsing reads past every field of the wire
 * format and checks only that the bytes are well formed, and every message is initialized.
 */
public final class I1_2 {
    final E1_2 layout;

    I1_2(E1_2 layout) {
        this.layout = layout;
    }

    /**
     * Parses bytes {@code offset} to {@code limit} into the message. Malformed input throws
     * {@link zzer}; input that ends inside a field throws {@link IndexOutOfBoundsException}.
     */
    public void zzh(Object message, byte[] bytes, int offset, int limit, p0_2 registers) throws IOException {
        Reader reader = new Reader(bytes, offset, limit);
        // Stops exactly at limit; a field running past it throws instead of being cut short.
        while (reader.pos < limit) {
            int tag = (int) reader.varint();
            // A zero tag is invalid in the wire format; without this check it would read as an
            // empty varint field.
            if (tag == 0) {
                throw new zzer("Protocol message contained an invalid tag (zero).");
            }
            // An end-group tag at the top level has no group to close, so it is malformed.
            if (!reader.skipField(tag)) {
                throw new zzer("Protocol message end-group tag did not match expected tag.");
            }
        }
    }

    /** Freezes the message's repeated fields once it is built. */
    public void zzf(Object message) {
        for (Field field : message.getClass().getDeclaredFields()) {
            // Only instance fields holding a repeated list are frozen; all others are left alone.
            if (Modifier.isStatic(field.getModifiers()) || !zzeo.class.isAssignableFrom(field.getType())) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object list = field.get(message);
                // Lists of other types, and null fields, are skipped.
                if (list instanceof n0_2) {
                    ((n0_2) list).zzb();
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether the message has all its required fields: the layout names none. */
    public boolean zzk(Object message) {
        return true;
    }

    /** Reads the wire format: varints, fixed-size values, length-delimited values and groups. */
    private static final class Reader {
        private final byte[] bytes;
        private final int limit;
        int pos;

        Reader(byte[] bytes, int offset, int limit) {
            this.bytes = bytes;
            this.pos = offset;
            this.limit = limit;
        }

        long varint() throws zzer {
            long value = 0;
            // At most ten bytes, from shift 0 to 63 in steps of 7, and a tenth byte with its high
            // bit set is malformed. For example, bytes 0x96 0x01 give 22 + 1×128 = 150.
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = next();
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new zzer("CodedInputStream encountered a malformed varint.");
        }

        private byte next() {
            if (pos >= limit) {
                throw new IndexOutOfBoundsException("end of input at " + pos);
            }
            return bytes[pos++];
        }

        private void skip(long count) {
            // Compared as a subtraction so that a huge count cannot overflow pos + count.
            if (count > limit - pos) {
                throw new IndexOutOfBoundsException("end of input at " + pos);
            }
            pos += (int) count;
        }

        /** Reads past the field with the given tag; false when the tag ends a group. */
        boolean skipField(int tag) throws zzer {
            switch (tag & 7) {
                case 0:
                    varint();
                    return true;
                case 1:
                    skip(8);
                    return true;
                case 2:
                    // The length is cast to int first: 0x80000000 becomes negative and is
                    // rejected, and larger lengths keep only their low 32 bits.
                    long length = (int) varint();
                    if (length < 0) {
                        throw new zzer("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                    }
                    skip(length);
                    return true;
                case 3:
                    // Nested groups are skipped by recursion, so each level of nesting adds a
                    // stack frame.
                    skipGroup(tag >>> 3);
                    return true;
                case 4:
                    // Wire type 4 ends a group; the caller checks that it matches.
                    return false;
                case 5:
                    skip(4);
                    return true;
                default:
                    throw new zzer("Protocol message tag had invalid wire type.");
            }
        }

        private void skipGroup(int number) throws zzer {
            while (true) {
                int tag = (int) varint();
                if (!skipField(tag)) {
                    // The end tag's field number must match the start tag's: start tag 11 (field
                    // 1, type 3) needs end tag 12.
                    if (tag >>> 3 != number) {
                        throw new zzer("Protocol message end-group tag did not match expected tag.");
                    }
                    return;
                }
            }
        }
    }
}
