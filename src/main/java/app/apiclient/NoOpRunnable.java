/*
 * Runnable whose run does nothing, shared through the single INSTANCE field.
 */
package app.apiclient;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
