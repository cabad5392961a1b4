/*
 * Declares the callbacks for a session on an application service: ready, status, error, close,
 * each message and a notice, each with the service as source.
 */
package io.norsafen.alink.services.app;

import io.norsafen.alink.ALink;

public interface AppServiceListener {
    void onSessionReady(AlApplicationService node);

    void onSessionStatus(AlApplicationService node, byte status, byte connCount, byte objIds);

    void onSessionError(AlApplicationService node, int error, String errMsg);

    void onSessionClosed(AlApplicationService node, ALink.CloseReason reason, int error);

    void onSessionMessage(AlApplicationService node, AppMessages.AppMessage message);

    void onSessionNotice(AlApplicationService node, byte n_obj, byte m_id, byte data);
}
