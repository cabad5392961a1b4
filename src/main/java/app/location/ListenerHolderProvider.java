/*
 * Gives callbacks access to a replaceable listener holder and a way to clear the listener.
 */
package app.location;

import app.apiclient.ListenerHolder2;

public interface ListenerHolderProvider {
    ListenerHolder2 getListenerHolder();
    void setListenerHolder(ListenerHolder2 value);

    void clearListener();
}
