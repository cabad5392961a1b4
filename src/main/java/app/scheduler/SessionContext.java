package app.scheduler;

/**
 * The uploader's stores as its critical sections see them: where dropped events are counted and
 * where sent events are recorded.
 */
public class SessionContext {
    /**
     * Plain Objects assigned from outside; both are null until set.
     */
    public Object dropRecorder;
    public Object successRecorder;
}
