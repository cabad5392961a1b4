package factory;

import components.ComponentFactory;
import components.ComponentResolver;

import core.CoreModule;

/**
 * Delegates to CoreModule.create and takes nothing from the resolver.
 */
public final class CoreModuleFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentResolver resolver) {
        return CoreModule.create();
    }
}
