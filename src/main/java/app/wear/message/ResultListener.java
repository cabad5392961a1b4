/*
 * Callback that receives each SizeEvent delivered by ResultBridge.
 */
package app.wear.message;

public interface ResultListener {
    void onResult(SizeEvent sizeEvent);
}
