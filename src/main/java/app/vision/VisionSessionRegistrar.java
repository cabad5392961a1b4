/*
 * Component factory that builds a TextRecognizerFactory on each call from the
 * VisionDetectorFactory and ExecutorSelector it resolves from the same component container.
 */
package app.vision;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

public final class VisionSessionRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentResolver) {
        return new TextRecognizerFactory(componentResolver.get(VisionDetectorFactory.class), componentResolver.get(ExecutorSelector.class));
    }
}
