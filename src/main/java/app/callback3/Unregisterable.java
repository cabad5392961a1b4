/*
 * Declares a one-method contract for objects that can be detached by calling unregister.
 */
package app.callback3;

public interface Unregisterable {

    void unregister();
}
