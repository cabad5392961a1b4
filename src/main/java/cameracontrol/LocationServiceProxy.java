package cameracontrol;

import java.util.concurrent.Executor;

/**
 * A camera control whose requests run on executor.
 */
public class LocationServiceProxy {
    /**
     * This field is not final and stays null until set; requests run on it.
     */
    public Executor executor;
}
