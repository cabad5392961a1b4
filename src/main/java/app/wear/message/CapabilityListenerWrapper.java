/*
 * Wraps a capability listener together with a name and forwards each change event to the wrapped
 * listener unchanged. Equality and hashing combine both values, so one listener wrapped under two
 * names yields two distinct wrappers.
 */
package app.wear.message;

import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.CapabilityInfo;

public final class CapabilityListenerWrapper implements CapabilityClient.OnCapabilityChangedListener {
    public final CapabilityClient.OnCapabilityChangedListener delegate;
    public final String name;

    public CapabilityListenerWrapper(CapabilityClient.OnCapabilityChangedListener capabilityListener, String str) {
        this.delegate = capabilityListener;
        this.name = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly this class, so objects of any other type are never equal.
        if (other != null && CapabilityListenerWrapper.class == other.getClass()) {
            CapabilityListenerWrapper capabilityListenerWrapper = (CapabilityListenerWrapper) other;
            return this.delegate.equals(capabilityListenerWrapper.delegate) && this.name.equals(capabilityListenerWrapper.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 5 and a delegate hash of 2 give 5 + 2*31 = 67. Equal wrappers
        // share both the delegate and the name, so they hash alike.
        return this.name.hashCode() + (this.delegate.hashCode() * 31);
    }

    @Override
    public final void onCapabilityChanged(CapabilityInfo capability) {
        this.delegate.onCapabilityChanged(capability);
    }
}
