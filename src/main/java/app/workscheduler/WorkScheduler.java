package app.workscheduler;

import androidx.work.impl.StartStopToken;

/**
 * Schedules work through its launcher, which also stops it.
 */
public final class WorkScheduler {
    public final Launcher launcher;

    public WorkScheduler(Launcher launcher) {
        this.launcher = launcher;
    }

    /**
     * Starts and stops pieces of work.
     */
    public interface Launcher {
        /**
         * token identifies the started work to stop, and reason is passed on as given.
         */
        void stopWork(StartStopToken token, int reason);
    }
}
