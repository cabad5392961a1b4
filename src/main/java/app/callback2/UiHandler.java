package app.callback2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the main adapter's refresh requests on the main thread: REFRESH_PAGE rebinds the car at
 * arg1 with a payload, so its info pages are rebuilt from the stored data and the current link
 * state.
 */
public final class UiHandler extends Handler {
    /**
     * Also passed as the payload, so the adapter can tell this partial rebind from a full one.
     */
    public static final int REFRESH_PAGE = 31;

    public final MainAdapter adapter;

    /**
     * The looper decides the thread, so pass the main looper for the adapter to be touched only
     * there.
     */
    public UiHandler(MainAdapter adapter, Looper looper) {
        super(looper);
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == REFRESH_PAGE) {
            // The car list may have shrunk since the timer was set.
            if (msg.arg1 < adapter.getItemCount()) {
                adapter.notifyItemChanged(msg.arg1, REFRESH_PAGE);
            }
        }
    }
}
