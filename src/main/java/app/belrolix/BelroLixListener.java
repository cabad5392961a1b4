/*
 * Listener that also receives a node's config response, with the address as text.
 */
package app.belrolix;

import app.device.protocol.SystemListener;

public interface BelroLixListener extends SystemListener {
    void onConfigResponse(BelroLixNode node, String response);
}
