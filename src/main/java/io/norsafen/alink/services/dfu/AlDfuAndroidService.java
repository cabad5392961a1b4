package io.norsafen.alink.services.dfu;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * The Nordic DFU service that updates a valet key's firmware (started by DfuDevice, registered in
 * the manifest).
 */
public class AlDfuAndroidService extends DfuBaseService {

    /**
     * DfuDevice starts updates with notifications off, so no notification opens a screen.
     */
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return null;
    }
}
