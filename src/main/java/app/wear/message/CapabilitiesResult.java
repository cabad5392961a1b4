/*
 * Immutable result pairing a Status with a capability map. getAllCapabilities returns the stored
 * map exactly as given, so a result built with a null map returns null.
 */
package app.wear.message;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.CapabilityApi;
import com.google.android.gms.wearable.CapabilityInfo;

import java.util.Map;

public final class CapabilitiesResult implements CapabilityApi.GetAllCapabilitiesResult {
    public final Map capabilities;
    public final Status status;

    public CapabilitiesResult(Status status, Map map) {
        this.status = status;
        this.capabilities = map;
    }

    @Override
    public final Map<String, CapabilityInfo> getAllCapabilities() {
        return this.capabilities;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
