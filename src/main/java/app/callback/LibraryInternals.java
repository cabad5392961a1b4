package app.callback;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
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
        // The nearest class that declares the name wins, so a shadowed field resolves to the
        // subclass's.
        try {
            return field(owner, name).get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    /** Writes the named field, declared on the owner's class or one of its superclasses. */
    public static void set(Object owner, String name, Object value) {
        try {
            // A value of the wrong type throws IllegalArgumentException, which is not caught here.
            field(owner, name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot write " + name, e);
        }
    }

    /** Calls the named one-argument method of the owner's class. */
    public static Object invoke(Object owner, String name, Object arg) {
        try {
            // Only the class's own declared methods are searched, not inherited ones; among
            // one-argument overloads the first found wins, in no fixed order.
            for (Method method : owner.getClass().getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    return method.invoke(owner, arg);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            // Unlike call, an exception from the method comes out wrapped, in
            // InvocationTargetException inside IllegalStateException.
            throw new IllegalStateException("Cannot call " + name, e);
        }
    }

    /**
     * Calls the named method of the owner's class that takes as many arguments as given; what the
     * method throws passes through unwrapped, as from a direct call.
     */
    public static Object call(Object owner, String name, Object... args) {
        // Matched by name and argument count only; arguments of the wrong types throw
        // IllegalArgumentException.
        return run(method(owner.getClass(), name, args.length), owner, args);
    }

    /** Calls the named static method of the named class, which may itself be package-private. */
    public static Object callStatic(String className, String name, Object... args) {
        try {
            // No receiver is passed, so a matching method that is not static throws
            // NullPointerException.
            return run(method(Class.forName(className), name, args.length), null, args);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Cannot call " + name, e);
        }
    }

    /** Builds an instance of the named class through its constructor taking as many arguments. */
    public static Object construct(String className, Object... args) {
        try {
            // The first constructor with that many parameters wins; declared order is not fixed.
            for (Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (constructor.getParameterTypes().length == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
            throw new NoSuchMethodException(className);
        } catch (InvocationTargetException e) {
            // The constructor's own exception is thrown unwrapped, as in run.
            throw LibraryInternals.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + className, e);
        }
    }

    /**
     * Methods declared on this type only; one inherited from a superclass is not found.
     */
    private static Method method(Class<?> type, String name, int arity) {
        for (Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == arity) {
                method.setAccessible(true);
                return method;
            }
        }
        // Fails as IllegalStateException, with NoSuchMethodException as its cause.
        throw new IllegalStateException("Cannot call " + name, new NoSuchMethodException(name));
    }

    private static Object run(Method method, Object owner, Object[] args) {
        try {
            // owner is null for static calls.
            return method.invoke(owner, args);
        } catch (InvocationTargetException e) {
            // getCause is what the method itself threw; rethrow passes it on even when it is
            // checked.
            throw LibraryInternals.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call " + method.getName(), e);
        }
    }

    // Throws a checked exception unchanged, so that callers catching it see the library's own.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        // The cast is erased, so nothing is checked and the throwable leaves as its own type.
        throw (T) t;
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        // Walks up to Object; getSuperclass returns null past it, which ends the loop.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // keep looking in the superclass
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }
}
