/*
 * Completes a TaskCompletionSource from a Firebase Messaging token operation: kind 0 fetches the
 * token, and any other kind deletes it. Either way the result or any Exception goes to the source,
 * so a caller waiting on its Task sees success or failure rather than a task that never completes.
 * The delete branch calls Tasks.await, which throws if called on the main thread, so this must run
 * on a background thread.
 */
package app.callback;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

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

                try {
                    taskCompletionSource.setResult(LibraryInternals.call(firebaseMessaging, "blockingGetToken"));
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            }
            default: {
                String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
                firebaseMessaging.getClass();

                try {
                    Object rpc = LibraryInternals.get(firebaseMessaging, "gmsRpc");
                    rpc.getClass();
                    Bundle bundle = new Bundle();
                    // The delete request sends a bundle with delete set to 1, for the default
                    // sender id and scope *.
                    bundle.putString("delete", "1");
                    Object senderId = LibraryInternals.callStatic("com.google.firebase.messaging.Metadata", "getDefaultSenderId", LibraryInternals.get(rpc, "app"));
                    // Waits for the RPC response; a failed RPC throws here, which skips the local
                    // delete and fails the task.
                    Tasks.await((Task) LibraryInternals.call(rpc, "extractResponseWhenComplete", LibraryInternals.call(rpc, "startRpc", senderId, "*", bundle)));
                    Object store = LibraryInternals.callStatic("com.google.firebase.messaging.FirebaseMessaging", "getStore", LibraryInternals.get(firebaseMessaging, "context"));
                    // Removes the stored token for this subtype and the app's default sender id,
                    // then completes with null.
                    LibraryInternals.call(store, "deleteToken", LibraryInternals.call(firebaseMessaging, "getSubtype"),
                            LibraryInternals.callStatic("com.google.firebase.messaging.Metadata", "getDefaultSenderId", LibraryInternals.get(firebaseMessaging, "firebaseApp")));
                    taskCompletionSource.setResult(null);
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            }
        }

    }
}
