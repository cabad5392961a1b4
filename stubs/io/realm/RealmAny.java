// Stand-in for Realm (io.realm): the in-memory store replaces the native core, which does not load
// outside Android.
package io.realm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A value of any of the types a Realm stores, or null, or a Realm object.
 */
public class RealmAny {

    private static final AtomicLong nextNativePtr = new AtomicLong(1);
    private static final Map<Long, RealmAny> byNativePtr = new ConcurrentHashMap<>();

    /**
     * The kind of value held.
     */
    public enum Type {
        /**
         * Six kinds only; Realm's RealmAny.Type also has FLOAT, DATE, BINARY, DECIMAL128,
         * OBJECT_ID and UUID.
         */
        INTEGER, BOOLEAN, STRING, DOUBLE, OBJECT, NULL
    }

    private final Object value;
    private final Type type;

    private RealmAny(Object value, Type type) {
        this.value = value;
        this.type = type;
    }

    public static RealmAny nullValue() {
        return new RealmAny(null, Type.NULL);
    }

    public static RealmAny valueOf(String value) {
        return value == null ? nullValue() : new RealmAny(value, Type.STRING);
    }

    public static RealmAny valueOf(Integer value) {
        return value == null ? nullValue() : new RealmAny(value.longValue(), Type.INTEGER);
    }

    public static RealmAny valueOf(Long value) {
        return value == null ? nullValue() : new RealmAny(value, Type.INTEGER);
    }

    public static RealmAny valueOf(Double value) {
        return value == null ? nullValue() : new RealmAny(value, Type.DOUBLE);
    }

    public static RealmAny valueOf(Boolean value) {
        return value == null ? nullValue() : new RealmAny(value, Type.BOOLEAN);
    }

    public static RealmAny valueOf(RealmModel value) {
        return value == null ? nullValue() : new RealmAny(value, Type.OBJECT);
    }

    public Type getType() {
        return type;
    }

    public Class<?> getValueClass() {
        return value == null ? null : value.getClass();
    }

    public <T extends RealmModel> T asRealmModel(Class<T> clazz) {
        return clazz.cast(value);
    }

    /**
     * A number a list cell can take the value back by.
     */
    public long getNativePtr() {
        long nativePtr = nextNativePtr.getAndIncrement();
        byNativePtr.put(nativePtr, this);
        return nativePtr;
    }

    public static RealmAny fromNativePtr(long nativePtr) {
        return byNativePtr.remove(nativePtr);
    }
}
