/*
 * Component factory that fetches the Cleaner registered in the container and builds a new
 * CloseGuard.Factory around it on every create call.
 */
package factory;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import com.google.mlkit.common.sdkinternal.Cleaner;

import com.google.mlkit.common.sdkinternal.CloseGuard;

/**
 * Builds a CloseGuard.Factory around the Cleaner the resolver supplies.
 */
public final class ServiceFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer resolver) {
        Cleaner module = resolver.get(Cleaner.class);
        return new CloseGuard.Factory(module);
    }
}
