/*
 * Immutable result pairing a Status with one CapabilityInfo. Both are stored as given, including a
 * null capability, and are returned unchanged.
 */
package app.wear.message;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.CapabilityInfo;

public final class CapabilityResult implements CapabilityApi.GetCapabilityResult {
    public final CapabilityInfo capability;
    public final Status status;

    public CapabilityResult(Status status, CapabilityInfo capability) {
        this.status = status;
        this.capability = capability;
    }

    @Override
    public final CapabilityInfo getCapability() {
        return this.capability;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
