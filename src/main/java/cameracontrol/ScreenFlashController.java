package cameracontrol;

/**
 * Drives the screen flash of a capture; its start is applied on the main thread.
 */
public class ScreenFlashController {
}
