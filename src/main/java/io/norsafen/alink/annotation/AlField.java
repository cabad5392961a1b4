package io.norsafen.alink.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of an ALink message as part of its byte layout. DataUtils writes and reads the
 * marked fields in the order of their positions; fields without this mark are not on the wire.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AlField {

    /**
     * How the bytes of a field are read.
     */
    enum Type {
        /** The value itself: a number, a flag, bytes, a nested message or a list of them. */
        DATA,
        /** The bytes shown as a hex string, for ids carried as raw bytes. */
        DATA_HEX,
        /** A count: how many bytes or list items the field at {@link #target()} holds. */
        LENGTH
    }

    /**
     * The field's position in the message.
     */
    int value();

    /**
     * Byte count of an array or hex string; -1 takes the bytes left in the message. 0 means the
     * size is given by a LENGTH field or, failing that, by the rest of the message.
     */
    int length() default 0;

    /**
     * Defaults to DATA. A LENGTH field must also set target, or it points at position 0.
     */
    Type type() default Type.DATA;

    /**
     * For a LENGTH field, the position of the field whose size it gives.
     */
    int target() default 0;
}
