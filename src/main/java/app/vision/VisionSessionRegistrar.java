package app.vision;

import U5.ComponentFactory;
import U5.ComponentResolver;

import d7.RepositoryHolder;

public final class VisionSessionRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentResolver componentResolver) {
        // The session needs both the detector factory and the repository holder from the
        // container.
        return new VisionSession(componentResolver.get(VisionDetectorFactory.class), componentResolver.get(RepositoryHolder.class));
    }
}
