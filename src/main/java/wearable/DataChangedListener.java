/*
 * Receives a buffer of data events when data items change.
 */
package wearable;

public interface DataChangedListener {
    void onDataChanged(DataEventBuffer dataEvents);
}
