package app.locationapi;

import maps.delegate.StubBase;

/**
 * Local binder side of LocationCallbackBinder: the binder-stub base, without an interface
 * descriptor of its own; subclasses say what each result does.
 */
public abstract class LocationCallbackBase extends StubBase implements LocationCallbackBinder {
    /**
     * Subclasses must implement all three LocationCallbackBinder methods.
     */
    protected LocationCallbackBase() {
        super(null);
    }
}
