package factory;

import components.ComponentFactory;
import components.ComponentResolver;

import core.SettingsModel;

import network.NetworkClient;

/**
 * Builds a NetworkClient from the SettingsModel the resolver supplies.
 */
public final class ConnectionFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentResolver resolver) {
        SettingsModel settings = resolver.get(SettingsModel.class);
        return new NetworkClient(settings);
    }
}
