package app.workrunner;

import androidx.work.impl.ExecutionListener;

import java.util.ArrayList;

/**
 * The listeners told when a piece of work has run; the lock guards the list.
 */
public final class ListenerHolder {
    public final Object lock = new Object();
    /**
     * Read or change the list only while holding lock.
     */
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
}
