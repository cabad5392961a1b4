/*
 * Holds one listener key, set once at construction and exposed as a public final field.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Unregisters the listener under a key.
 */
public class ManagerOperation {
    public final ListenerHolder.ListenerKey listenerKey;

    public ManagerOperation(ListenerHolder.ListenerKey listenerKey) {
        this.listenerKey = listenerKey;
    }
}
