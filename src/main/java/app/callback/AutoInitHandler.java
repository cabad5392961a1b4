/*
 * Starts a messaging sync in reaction to an event, but only while the owner reports data
 * collection enabled; the event's contents are not read.
 */
package app.callback;

import com.google.firebase.messaging.FirebaseMessaging;

import app.event.Event;
import app.event.EventHandler;

public final class AutoInitHandler implements EventHandler {
    public final MessagingAutoInit owner;

    public AutoInitHandler(MessagingAutoInit messagingAutoInit) {
        this.owner = messagingAutoInit;
    }

    @Override
    public final void handle(Event event) {
        MessagingAutoInit messagingAutoInit = owner;
        if (messagingAutoInit.isDataCollectionEnabled()) {
            String string = FirebaseMessaging.INSTANCE_ID_SCOPE;
            // Calls startSyncIfNecessary on the owner's messaging instance, named by string
            // through LibraryInternals; nothing happens while collection is off.
            LibraryInternals.call(messagingAutoInit.messaging, "startSyncIfNecessary");
        } 
    }
}
