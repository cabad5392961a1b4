/*
 * Component factory that fetches the MlKitContext from the container and passes it to a new
 * ModelFileHelper, building a fresh helper on every create call.
 */
package factory;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

/**
 * Builds a ModelFileHelper from the MlKitContext the resolver supplies.
 */
public final class ConnectionFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer resolver) {
        MlKitContext settings = resolver.get(MlKitContext.class);
        return new ModelFileHelper(settings);
    }
}
