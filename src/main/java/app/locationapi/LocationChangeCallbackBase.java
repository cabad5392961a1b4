package app.locationapi;

import maps.delegate.StubBase;

/**
 * Local binder side of LocationListenerBinder: the binder-stub base, without an interface
 * descriptor of its own; subclasses say what each location does.
 */
public abstract class LocationChangeCallbackBase extends StubBase implements LocationListenerBinder {
    /**
     * Subclasses must implement onLocationChanged and onLocationChangeFinished.
     */
    protected LocationChangeCallbackBase() {
        super(null);
    }
}
