package app.core;

/**
 * Keeps the value being delivered and the one queued behind it; TaskDispatcher kind 5 hands the
 * queued value on once the current one is done.
 */
public abstract class PendingHolder {
    /**
     * The lock to hold while reading or changing currentValue and pendingValue.
     */
    public final Object lock = new Object();
    public Object currentValue;
    public Object pendingValue;

    /** Delivers one value. */
    public abstract void onNext(Object value);
}
