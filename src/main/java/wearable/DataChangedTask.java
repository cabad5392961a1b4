/*
 * Wraps a data holder in an event buffer, hands that buffer to the service's listener, and then
 * releases it.
 */
package wearable;

import com.google.android.gms.common.data.DataHolder;

public final class DataChangedTask implements Runnable {
    public final DataHolder dataHolder;
    public final WearableListenerService service;

    public DataChangedTask(WearableListenerService service, DataHolder dataHolder) {
        this.dataHolder = dataHolder;
        this.service = service;
    }

    @Override
    public final void run() {
        DataEventBuffer dataEvents = new DataEventBuffer(this.dataHolder);

        try {

            this.service.listener.onDataChanged(dataEvents);
        } finally {
            dataEvents.release();
        }

    }
}
