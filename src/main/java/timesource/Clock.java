/*
 * Supplies the current time as a long millisecond value.
 */
package timesource;

public interface Clock {
	public long currentTimeMillis();
}
