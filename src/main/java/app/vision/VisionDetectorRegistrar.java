/*
 * Component factory that resolves MlKitContext from the Firebase component container and wraps it
 * in a new VisionDetectorFactory on each create call.
 */
package app.vision;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class VisionDetectorRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentResolver) {
        return new VisionDetectorFactory(componentResolver.get(MlKitContext.class));
    }
}
