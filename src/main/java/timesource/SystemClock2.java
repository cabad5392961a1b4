/*
 * Clock backed by System.currentTimeMillis, shared through a lazily created single instance.
 */
package timesource;

public final class SystemClock2 implements Clock {
    /**
     * Null until the first getInstance call creates it.
     */
    public static SystemClock2 instance;

    public static SystemClock2 getInstance() {
        if (instance ==null) {
            instance = new SystemClock2();
        }
        return instance;

    }


    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

}
