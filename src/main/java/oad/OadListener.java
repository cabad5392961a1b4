/*
 * Callbacks an OadUpdater issues as an update becomes ready, starts, progresses, completes or
 * fails.
 */
package oad;

public interface OadListener {
    void onUpdateCompleted(OadUpdater updater);

    void onUpdateFailed(OadUpdater updater);

    void onUpdateProgress(OadUpdater updater, int i);

    void onUpdateReady(OadUpdater updater, int i);

    void onUpdateStarted(OadUpdater updater);
}
