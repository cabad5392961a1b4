/*
 * Runs one of two Firebase Messaging setup steps: kind 0 starts a sync when auto-init is enabled;
 * any other kind initializes proxy notifications, saves the retention setting and, if retention is
 * wanted, fetches proxied notification data and hands it to a MessagingSuccessListener of kind 2.
 * Library members are reached by string name through LibraryInternals.
 */
package app.callback;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class MessagingInitTask implements Runnable {
    public final int kind;

    public final FirebaseMessaging messaging;

    public MessagingInitTask(FirebaseMessaging firebaseMessaging, int kind) {
        this.kind = kind;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch(this.kind) {
            case 0: {
                String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                if(firebaseMessaging.isAutoInitEnabled()) {
                    LibraryInternals.call(firebaseMessaging, "startSyncIfNecessary");
                }
                break;
            }
            default: {
                Context context = (Context) LibraryInternals.get(firebaseMessaging, "context");
                LibraryInternals.callStatic("com.google.firebase.messaging.ProxyNotificationInitializer", "initialize", context);
                // shouldRetainProxyNotifications is read twice: once to save the retention flag
                // with the RPC object, and again to decide whether to fetch proxied data.
                boolean enabled = (Boolean) LibraryInternals.call(firebaseMessaging, "shouldRetainProxyNotifications");
                Object rpc = LibraryInternals.get(firebaseMessaging, "gmsRpc");
                LibraryInternals.callStatic("com.google.firebase.messaging.ProxyNotificationPreferences", "setProxyRetention", context, rpc, enabled);
                if((Boolean) LibraryInternals.call(firebaseMessaging, "shouldRetainProxyNotifications")) {
                    Task proxiedNotificationData = ((Rpc) LibraryInternals.get(rpc, "rpc")).getProxiedNotificationData();
                    MessagingSuccessListener listener = new MessagingSuccessListener(firebaseMessaging, 2);
                    // The success listener runs on the messaging init executor.
                    proxiedNotificationData.addOnSuccessListener((Executor) LibraryInternals.get(firebaseMessaging, "initExecutor"), listener);
                }
                break;
            }
        }

    }
}
