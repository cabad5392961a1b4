/*
 * Reacts to boot completion with the same background UpdateCallable and UI-thread
 * UpdateContinuation chain as the app-updated receiver, but passes mode 1 to both. goAsync keeps
 * the broadcast pending after onReceive returns, and the resulting PendingResult is handed to the
 * continuation.
 */
package io.norsafen.receiver;

import app.bus.VocLogger;

import startup.UpdateCallable;
import startup.UpdateContinuation;

import bolts.Task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 부팅이 완료되었을 때 수신하는 리시버
 */
public class BootReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BootReceiver() {
        // Required empty public constructor
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        VocLogger.info("BRC_BootReceiver", "onReceive");

        // The PendingResult must be obtained inside onReceive, before the work is started, so the
        // continuation can receive it.
        final PendingResult pendingResult = goAsync();
        Task
                .callInBackground(new UpdateCallable(context, 1))
                .continueWith(new UpdateContinuation(pendingResult, 1), Task.UI_THREAD_EXECUTOR);
    }
}
