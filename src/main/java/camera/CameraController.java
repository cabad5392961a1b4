package camera;

/**
 * Processes the camera requests queued so far.
 */
public interface CameraController {

    /**
     * Handles only the requests already queued when it is called.
     */
    void process();
}
