/*
 * Handles the success result of a Firebase Messaging task, with kind choosing how to read it: kind
 * 0 ignores the Void result and saves the proxy retention setting again; kind 1 syncs the received
 * CacheMap if auto-init is enabled; any other kind logs a received CloudMessage and requests the
 * next proxied notification data. That last branch registers a new kind 2 listener, so each
 * non-null message leads to another fetch.
 */
package app.callback;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.MessagingAnalytics;

import java.util.concurrent.Executor;

public final class MessagingSuccessListener implements OnSuccessListener {
    public final int kind;

    public final FirebaseMessaging messaging;

    public MessagingSuccessListener(FirebaseMessaging firebaseMessaging, int kind) {
        this.kind = kind;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object object) {
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch(this.kind) {
            case 0: {
                Void result = (Void)object;
                Object rpc = LibraryInternals.get(firebaseMessaging, "gmsRpc");
                boolean enabled = (Boolean) LibraryInternals.call(firebaseMessaging, "shouldRetainProxyNotifications");
                // Retention is written with the app context, the gmsRpc object and the current
                // flag.
                LibraryInternals.callStatic("com.google.firebase.messaging.ProxyNotificationPreferences", "setProxyRetention", LibraryInternals.get(firebaseMessaging, "context"), rpc, enabled);
                break;
            }
            case 1: {
                CacheMap cacheMap = (CacheMap)object;
                String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                if(firebaseMessaging.isAutoInitEnabled()) {
                    cacheMap.syncIfNeeded();
                }
                break;
            }
            default: {
                CloudMessage message = (CloudMessage)object;
                String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                firebaseMessaging.getClass();
                // A null message ends the chain: nothing is logged and no further fetch is
                // scheduled.
                if(message != null) {
                    MessagingAnalytics.logNotificationReceived(message.getIntent());
                    Task proxiedNotificationData = ((Rpc) LibraryInternals.get(LibraryInternals.get(firebaseMessaging, "gmsRpc"), "rpc")).getProxiedNotificationData();
                    MessagingSuccessListener listener = new MessagingSuccessListener(firebaseMessaging, 2);
                    proxiedNotificationData.addOnSuccessListener((Executor) LibraryInternals.get(firebaseMessaging, "initExecutor"), listener);
                }
                break;
            }
        }

    }
}
