package factory;

import components.ComponentFactory;
import components.ComponentResolver;

import core.Repository;

import core.RepositoryHolder;

/**
 * Passes a provider, not a Repository, so the holder can fetch the repository later.
 */
public final class ProviderFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentResolver resolver) {
        return new RepositoryHolder(resolver.getProvider(Repository.class));
    }
}
