/*
 * TimeSource backed by System.nanoTime and shared through one singleton.
 */
package scheduler;

public final class SystemTimeSource extends TimeSource {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
