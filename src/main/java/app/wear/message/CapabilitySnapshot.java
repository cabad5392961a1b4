/*
 * Captures a CapabilityInfo's name and node set at construction. Later calls return those captured
 * references and do not query the source again.
 */
package app.wear.message;

import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.Node;

import java.util.Set;

public final class CapabilitySnapshot implements CapabilityInfo {
    public final String name;
    public final Set nodes;

    public CapabilitySnapshot(CapabilityInfo capability) {
        this.name = capability.getName();
        this.nodes = capability.getNodes();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Set<Node> getNodes() {
        return this.nodes;
    }
}
