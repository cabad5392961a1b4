package factory;

import components.ComponentFactory;
import components.ComponentResolver;

import core.CoreModule;

import core.CoreService;

/**
 * Builds a CoreService around the CoreModule the resolver supplies.
 */
public final class ServiceFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentResolver resolver) {
        CoreModule module = resolver.get(CoreModule.class);
        return new CoreService(module);
    }
}
