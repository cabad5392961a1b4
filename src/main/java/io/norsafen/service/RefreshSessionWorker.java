/*
 * WorkManager job that requests a new SDK token, but only while the app is not in the foreground.
 * The token call is asynchronous: its result is handed to a ContinuationDispatcher and then to a
 * shared result continuation, and doWork does not wait for it.
 */
package io.norsafen.service;

import androidx.work.ListenableWorker.Result;

import app.bus.VocLogger;

import app.api.MainApi;

import app.settings.listeners.ContinuationDispatcher;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.norsafen.NorsafenApplication;
import io.norsafen.util.BoltsUtils;

final public class RefreshSessionWorker extends Worker {

    final public String tag = "CL_RefreshSessionWorker";

    public RefreshSessionWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try {
            VocLogger.info(tag, "Do Work");
            // Success is returned as soon as the request is started. Failure is returned only if
            // starting it throws.
            if (!NorsafenApplication.isForeground()) {
                MainApi.getSdkToken()
                .onSuccessTask(new ContinuationDispatcher(this, 14))
                .continueWithTask(BoltsUtils.getResultContinuation());
            }
            return Result.success();
        } catch (Exception e) {
            VocLogger.error(tag, e);
            return Result.failure();
        }
    }
}
