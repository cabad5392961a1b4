package app.inject;

import javax.inject.Provider;

/**
 * Wraps a provider so that it is asked once: every later get returns the first value.
 */
public final class CachingProvider<T> implements Provider<T> {
    /**
     * A sentinel rather than null, so that a null from the delegate is kept and returned too.
     */
    private static final Object UNSET = new Object();

    private volatile Provider<T> delegate;
    private volatile Object instance = UNSET;

    private CachingProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> Provider<T> provider(Provider<T> delegate) {
        if (delegate instanceof CachingProvider) {
            // Already caching, so it is returned without another wrapper.
            return delegate;
        }
        return new CachingProvider<>(BuilderPreconditions.checkNotNull(delegate));
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // A volatile read; the lock is taken only while no value is kept yet.
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                // Read again under the lock, since another thread may have set it meanwhile.
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    // The delegate is no longer needed once its value is kept.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
