package app.callback2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a settings list's adapter, so that a continuation can redraw one row's info part (the
 * "info" payload) when its data has arrived.
 */
public final class SettingsListAdapter {
    /**
     * Starts as null, and this class never assigns it, so whoever holds the holder must set it
     * before a row is redrawn.
     */
    public RecyclerView.Adapter<?> adapter;
}
