package work;

/**
 * A unit of background work and the state it ends in: finished with a result, failed, or reset
 * to run again after being stopped.
 */
public final class WorkerJob {

    public Object result;
    public Object failure;
    public Object stopReason;
    public boolean finished;

    /**
     * How a run of the work ended.
     */
    public abstract static class WorkResult {

        /**
         * Each outcome carries one value, which may be null; none of them checks it.
         */
        public static final class WorkSuccess extends WorkResult {
            private final Object result;

            public WorkSuccess(Object result) {
                this.result = result;
            }

            public Object getResult() {
                return result;
            }
        }

        public static final class WorkFailure extends WorkResult {
            private final Object result;

            public WorkFailure(Object result) {
                this.result = result;
            }

            public Object getResult() {
                return result;
            }
        }

        public static final class WorkCancelled extends WorkResult {
            private final Object reason;

            public WorkCancelled(Object reason) {
                this.reason = reason;
            }

            public Object getReason() {
                return reason;
            }
        }
    }

    /**
     * Marks the job finished too. result and stopReason from earlier runs are left as they were.
     */
    public void setFailed(Object failure) {
        this.failure = failure;
        this.finished = true;
    }

    /**
     * Records a successful run; returns whether the work should be run again (never, once done).
     */
    public static boolean _access$onWorkFinished(WorkerJob job, Object result) {
        // A later success overwrites result but leaves failure and stopReason in place.
        job.result = result;
        job.finished = true;
        return false;
    }

    /**
     * Records a stopped run, leaving the work to be run again; returns true, as it is rescheduled.
     */
    public static boolean _access$resetWorkerStatus(WorkerJob job, Object reason) {
        job.stopReason = reason;
        // Clears finished even after a success or failure, so the job counts as unfinished again;
        // result and failure are kept.
        job.finished = false;
        return true;
    }
}
