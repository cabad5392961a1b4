/*
 * Single-method callback that a caller invokes once some work has finished.
 */
package app.callback2;

public interface CompletionListener {
    void complete();
}
