package factory;

import components.ComponentFactory;
import components.ComponentResolver;

import core.Repository;

/**
 * Builds a new Repository each time, with no dependencies.
 */
public final class StorageFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentResolver resolver) {
        return new Repository();
    }
}
