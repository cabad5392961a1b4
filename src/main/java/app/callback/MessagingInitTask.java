package app.callback;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import app.cloudrpc.MessagingRpcClient;
import app.proxy.ProxyNotificationSetup;
import app.rpc.MessagingRpc;
import app.setup.ContextSetup;
import com.google.android.gms.tasks.Task;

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
            // h() runs only when auto-init is enabled.
            case 0: {
                String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                if(firebaseMessaging.isAutoInitEnabled()) {
                    firebaseMessaging.h();
                }
                break;
            }
            default: {
                Context context = firebaseMessaging.b;
                // The context is prepared before the proxy notification setup is updated.
                ContextSetup.prepare(context);
                boolean enabled = firebaseMessaging.g();
                MessagingRpc rpc = firebaseMessaging.c;
                ProxyNotificationSetup.update(context, rpc, enabled);
                // g() is read again instead of reusing enabled; when true, this starts the kind-2
                // fetch chain in MessagingSuccessListener.
                if(firebaseMessaging.g()) {
                    Task proxiedNotificationData = ((MessagingRpcClient)rpc.rpcClient).getProxiedNotificationData();
                    MessagingSuccessListener listener = new MessagingSuccessListener(firebaseMessaging, 2);
                    proxiedNotificationData.addOnSuccessListener(firebaseMessaging.f, listener);
                }
                break;
            }
        }

    }
}
