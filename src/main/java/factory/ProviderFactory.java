package factory;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/**
 * Passes a provider, not a MlKitThreadPool, so the selector can fetch the pool later.
 */
public final class ProviderFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer resolver) {
        return new ExecutorSelector(resolver.getProvider(MlKitThreadPool.class));
    }
}
