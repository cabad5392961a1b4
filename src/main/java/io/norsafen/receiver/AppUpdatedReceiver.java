/*
 * Reacts to the app-updated broadcast by running UpdateCallable on a background thread and then
 * UpdateContinuation on the UI thread. goAsync keeps the broadcast pending after onReceive
 * returns, and its PendingResult is handed to the continuation. Both objects get mode 0, where the
 * boot receiver passes 1.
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
 * 어플리케이션이 업데이트 되었을 때 수신하는 리시버
 */
public class AppUpdatedReceiver extends BroadcastReceiver {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AppUpdatedReceiver() {
        // Required empty public constructor
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // goAsync can only be called inside onReceive, so the PendingResult is captured before the
        // asynchronous chain is started.
        final PendingResult pendingResult = goAsync();

        VocLogger.info("BRC_AppUpdatedReceiver", "onReceive");

        Task
                .callInBackground(new UpdateCallable(context, 0))
                .continueWith(new UpdateContinuation(pendingResult, 0), Task.UI_THREAD_EXECUTOR);
    }
}
