/*
 * Turns numbers, their raw bits and byte arrays into lowercase hex text, with toHex choosing the
 * converter by the boxed type of its argument. It also holds small null-tolerant string helpers
 * and a locale-based number formatter.
 */
package io.norsafen.util;

import android.text.TextUtils;

import java.text.NumberFormat;

public class HexUtils {

    /**
     * Converts the IEEE 754 bit pattern, not the numeric value: 1.0f has bits 0x3f800000 and
     * yields "3f800000".
     */
    public static String floatToHex(float value) {
        return intToHex(Float.floatToIntBits(value));
    }

    public static String intToHex(int value) {
        return Integer.toHexString((int)value);
    }

    /**
     * Masking to 16 bits stops sign extension, so (short) -1 yields "ffff" instead of "ffffffff".
     */
    public static String shortToHex(short value) {
        return Integer.toHexString((value & 0xFFFF));
    }

    public static String byteToHex(byte value) {
        return String.format("%02x", (value & 0xFF));
    }

    /**
     * Joins two-digit bytes with single spaces, e.g. {1, -1} gives "01 ff"; an empty array gives
     * "" and null gives null.
     */
    public static String byteArrayToHex(byte[] bytes) {
        if(bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for(final byte b: bytes) {
            if(sb.length() != 0) {
                sb.append(" ");
            }
            sb.append(byteToHex(b));
        }
        return sb.toString();
    }

    public static String toHex(Object value) {
        if(value instanceof Byte) {
            return byteToHex((byte)value);
        } else if(value instanceof Short) {
            return shortToHex((short)value);
        } else if(value instanceof Integer) {
            return intToHex((int)value);
        } else if(value instanceof Float) {
            return floatToHex((float)value);
        } else if(value instanceof byte[]) {
            return byteArrayToHex((byte[])value);
        } else {
            throw new IllegalArgumentException("Unknown type: " + value.getClass());
        }
    }

    public static String valueOf(String value) {
        return value == null ? "" : value;
    }

    public static String trim(String value) {
        if(TextUtils.isEmpty(value)) {
            return "";
        }
        return value.trim();
    }

    public static String getNumberToString(double number) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        return nf.format((int)number);
    }
}
