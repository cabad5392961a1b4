package preview;

import androidx.camera.core.SurfaceRequest;

/**
 * A preview drawn on a TextureView; surfaceRequest is the request its surface answers.
 */
public class TextureViewImpl {
    /**
     * Only the latest request is kept; setting a new one overwrites the earlier one.
     */
    public SurfaceRequest surfaceRequest;
}
