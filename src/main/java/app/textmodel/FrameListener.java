/*
 * Declares a single callback that receives the id of a released frame.
 */
package app.textmodel;

public interface FrameListener {

    void onFrameReleased(long frameId);
}
