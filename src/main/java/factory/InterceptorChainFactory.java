package factory;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import com.google.firebase.inject.Provider;
import com.google.mlkit.common.internal.model.zzg;

import com.google.mlkit.common.model.CustomRemoteModel;

import com.google.mlkit.common.model.RemoteModelManager;

/**
 * Binds CustomRemoteModel to a provider of its model manager, so the manager is fetched only when the provider
 * is asked.
 */
public final class InterceptorChainFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer resolver) {
        return new RemoteModelManager.RemoteModelManagerRegistration(CustomRemoteModel.class, (Provider) resolver.getProvider(zzg.class));
    }
}
