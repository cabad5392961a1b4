package app.vision;

import U5.ComponentFactory;
import U5.ComponentResolver;

import d7.SettingsModel;

public final class VisionDetectorRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentResolver componentResolver) {
        // Builds the detector factory from the SettingsModel resolved by the container.
        return new VisionDetectorFactory(componentResolver.get(SettingsModel.class));
    }
}
