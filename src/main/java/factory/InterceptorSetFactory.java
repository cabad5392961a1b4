/*
 * Component factory that collects the set of model-manager registrations from the container and
 * builds one RemoteModelManager over that set, so a single manager serves every model type
 * contributed to it.
 */
package factory;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import com.google.mlkit.common.model.RemoteModelManager;

import java.util.Set;

/**
 * Wraps every registered RemoteModelManagerRegistration from the resolver's set in one RemoteModelManager.
 */
public final class InterceptorSetFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer resolver) {
        Set interceptors = resolver.setOf(RemoteModelManager.RemoteModelManagerRegistration.class);
        return new RemoteModelManager(interceptors);
    }
}
