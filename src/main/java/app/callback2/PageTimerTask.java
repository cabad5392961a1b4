package app.callback2;

import java.util.TimerTask;

/**
 * Timer tick for the selected car page. It runs off the main thread, so it only asks the
 * adapter's UI handler to refresh that page.
 */
public final class PageTimerTask extends TimerTask {
    public final MainAdapter adapter;
    public final int position;

    public PageTimerTask(MainAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        MainAdapter adapter = this.adapter;
        // The position travels as arg1 of the message; obtainMessage takes it from the shared
        // message pool.
        adapter.uiHandler.sendMessage(adapter.uiHandler.obtainMessage(UiHandler.REFRESH_PAGE, position, 0));
    }
}
