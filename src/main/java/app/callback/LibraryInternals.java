package app.callback;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches members that the libraries keep private or package-private, by their real names,
 * for the cases that stand in for the libraries' own callbacks.
 */
public final class LibraryInternals {

    private LibraryInternals() {
    }

    /** Reads the named field, declared on the owner's class or one of its superclasses. */
    public static Object get(Object owner, String name) {
        try {
            return field(owner, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    /** Writes the named field, declared on the owner's class or one of its superclasses. */
    public static void set(Object owner, String name, Object value) {
        try {
            field(owner, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot write " + name, e);
        }
    }

    /** Calls the named one-argument method of the owner's class. */
    public static Object invoke(Object owner, String name, Object arg) {
        try {
            for (Method method : owner.getClass().getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    return method.invoke(owner, arg);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot call " + name, e);
        }
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // keep looking in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
