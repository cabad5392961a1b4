package app.callback;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import app.firebaseapp.AppHandle;
import app.rpc.MessagingRpc;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

/**
 * Kind 0 completes the task with the result of a(); any other kind deletes the token remotely,
 * then locally.
 */
public final class MessagingTask implements Runnable {
    public final int kind;

    public final FirebaseMessaging messaging;

    public final TaskCompletionSource taskSource;

    public MessagingTask(FirebaseMessaging firebaseMessaging, TaskCompletionSource taskCompletionSource, int kind) {
        this.kind = kind;
        this.messaging = firebaseMessaging;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        FirebaseMessaging firebaseMessaging = this.messaging;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        switch(this.kind) {
            case 0: {
                String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                firebaseMessaging.getClass();

                // Failures go into the task source, so the task always completes.
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            }
            default: {
                String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                firebaseMessaging.getClass();

                try {
                    MessagingRpc rpc = firebaseMessaging.c;
                    rpc.getClass();
                    Bundle bundle = new Bundle();
                    // Sent with scope "*" and "delete" set to "1"; await blocks this thread until
                    // the response arrives.
                    bundle.putString("delete", "1");
                    Tasks.await(rpc.extractResponse(rpc.startRequest(Connection.getSenderId((AppHandle)rpc.app), "*", bundle)));
                    // The local token is deleted only after the remote request succeeds; if that
                    // request fails, the exception goes to the task and the local copy stays.
                    FirebaseMessaging.c(firebaseMessaging.b).deleteToken(firebaseMessaging.d(), Connection.getSenderId(firebaseMessaging.a));
                    // Success carries no value.
                    taskCompletionSource.setResult(null);
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            }
        }

    }
}
