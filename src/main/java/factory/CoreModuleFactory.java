package factory;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import com.google.mlkit.common.sdkinternal.Cleaner;

/**
 * Delegates to Cleaner.create and takes nothing from the resolver.
 */
public final class CoreModuleFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer resolver) {
        return Cleaner.create();
    }
}
