package factory;

import components.ComponentFactory;
import components.ComponentResolver;

import interceptor.InterceptorChain;

import java.util.Set;

/**
 * Wraps every registered Interceptor from the resolver's set in one InterceptorChain.
 */
public final class InterceptorSetFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentResolver resolver) {
        Set interceptors = resolver.setOf(InterceptorChain.Interceptor.class);
        return new InterceptorChain(interceptors);
    }
}
