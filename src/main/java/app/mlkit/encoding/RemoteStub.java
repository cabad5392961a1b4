package app.mlkit.encoding;

import maps.delegate.StubBase;

/**
 * Base of the local (service-side) binder stubs here, under the name they extend: the binder-stub
 * base without an interface descriptor of its own.
 */
public abstract class RemoteStub extends StubBase {
    protected RemoteStub() {
        // Takes no arguments, so a subclass cannot pass a descriptor through this constructor.
        super(null);
    }
}
