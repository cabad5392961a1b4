package factory;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

/**
 * Builds a new MlKitThreadPool each time, with no dependencies.
 */
public final class StorageFactory implements ComponentFactory {

    @Override
    public final Object create(ComponentContainer resolver) {
        return new MlKitThreadPool();
    }
}
