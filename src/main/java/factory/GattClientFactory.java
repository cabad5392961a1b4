package factory;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import com.google.mlkit.common.internal.model.zzg;

import com.google.mlkit.common.sdkinternal.MlKitContext;

/**
 * Builds the custom remote model manager from the MlKitContext the resolver supplies.
 */
public final class GattClientFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer resolver) {
        MlKitContext settings = resolver.get(MlKitContext.class);
        return new zzg(settings);
    }
}
