package app.callback;

import com.google.firebase.messaging.FirebaseMessaging;

import app.cloudrpc.MessagingRpcClient;
import app.cloudrpc.ProxiedMessage;
import app.proxy.ProxyNotificationSetup;
import app.rpc.MessagingRpc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Kind 0 refreshes proxy notification setup, kind 1 syncs the cache map, any other kind handles a
 * proxied message.
 */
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
                MessagingRpc rpc = firebaseMessaging.c;
                boolean enabled = firebaseMessaging.g();
                ProxyNotificationSetup.update(firebaseMessaging.b, rpc, enabled);
                break;
            }
            case 1: {
                CacheMap cacheMap = (CacheMap)object;
                String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                // Syncs only when auto-init is enabled; otherwise the result is ignored.
                if(firebaseMessaging.isAutoInitEnabled()) {
                    cacheMap.syncIfNeeded();
                }
                break;
            }
            default: {
                ProxiedMessage message = (ProxiedMessage)object;
                String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                firebaseMessaging.getClass();
                // A null message ends the chain without another fetch.
                if(message != null) {
                    RequestExecutor.logNotificationReceived(message.getIntent());
                    Task proxiedNotificationData = ((MessagingRpcClient)firebaseMessaging.c.rpcClient).getProxiedNotificationData();
                    // Each message received starts one more fetch with a new kind-2 listener, so
                    // the chain repeats until a fetch yields null.
                    MessagingSuccessListener listener = new MessagingSuccessListener(firebaseMessaging, 2);
                    proxiedNotificationData.addOnSuccessListener(firebaseMessaging.f, listener);
                }
                break;
            }
        }

    }
}
