/*
 * Holds a back-reference to the PendingResultTracker that creates it.
 */
package app.apiclient;

public final class ResultTrackerHolder {

    public final PendingResultTracker tracker;

    public ResultTrackerHolder(PendingResultTracker tracker) {
        this.tracker = tracker;
    }

}
