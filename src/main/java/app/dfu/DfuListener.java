/*
 * Callbacks through which DfuDevice reports service readiness, update start, percentage progress,
 * completion and failure with a code and message.
 */
package app.dfu;

public interface DfuListener {
    void onServiceReady(DfuDevice device);
    void onUpdateCompleted(DfuDevice device);
    void onUpdateFailed(DfuDevice device, int error, String message);
    void onUpdateProgress(DfuDevice device, int progress);
    void onUpdateStarted(DfuDevice device);
}
