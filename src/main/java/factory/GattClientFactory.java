package factory;

import components.ComponentFactory;
import components.ComponentResolver;

import client.GattClient;

import core.SettingsModel;

/**
 * Builds a GattClient from the SettingsModel the resolver supplies.
 */
public final class GattClientFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentResolver resolver) {
        SettingsModel settings = resolver.get(SettingsModel.class);
        return new GattClient(settings);
    }
}
