package factory;

import components.ComponentFactory;
import components.ComponentResolver;

import client.GattClient;

import interceptor.BaseInterceptor;

import interceptor.InterceptorChain;

/**
 * Binds BaseInterceptor to a GattClient provider, so the client is fetched only when the provider
 * is asked.
 */
public final class InterceptorChainFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentResolver resolver) {
        return new InterceptorChain.Interceptor(BaseInterceptor.class, resolver.getProvider(GattClient.class));
    }
}
