package io.norsafen.util;

import android.content.Context;
import android.widget.Toast;

import app.base.BaseActivity;
import app.bus.VocLogger;

import bolts.Continuation;
import bolts.Task;

/**
 * The continuations that end the app's Bolts chains: they report a failed chain (log, and a
 * message on the screen where there is one) and hand the task on unchanged.
 */
public class BoltsUtils {

    /**
     * Ends a background chain: a failure is only logged.
     */
    public static <T> Continuation<T, Task<T>> getResultContinuation() {
        return task -> {
            if (task.isFaulted()) {
                reportException(task.getError());
            }
            return task;
        };
    }

    /**
     * Ends a chain started by a screen: a failure is logged and its message shown.
     */
    public static <T> Continuation<T, Task<T>> getResultContinuation(Context context) {
        return getResultContinuation(context, false);
    }

    /**
     * As above; with hideProgress the screen's progress, shown when the chain started, is closed
     * whatever the outcome.
     */
    public static <T> Continuation<T, Task<T>> getResultContinuation(final Context context, final boolean hideProgress) {
        return task -> {
            Task.call(() -> {
                if (hideProgress && context instanceof BaseActivity) {
                    ((BaseActivity) context).hideProgress();
                }
                if (task.isFaulted()) {
                    reportException(task.getError());
                    if (context != null) {
                        Toast.makeText(context, exceptionToString(context, task.getError()), Toast.LENGTH_SHORT).show();
                    }
                }
                return null;
            }, Task.UI_THREAD_EXECUTOR);
            return task;
        };
    }

    /**
     * Ends a chain whose result a waiting thread takes: the result, or null on failure, is set.
     */
    public static <T> Continuation<T, Task<T>> getResultContinuation(final SyncResult<T> result) {
        return task -> {
            if (task.isFaulted()) {
                reportException(task.getError());
            }
            result.set(task.isFaulted() || task.isCancelled() ? null : task.getResult());
            return task;
        };
    }

    /**
     * Continues from a finished copy of the task, so that long upload chains do not grow the
     * stack of the task that completed them.
     */
    public static <T> Continuation<T, Task<T>> getAvoidOverflowContinuation() {
        return task -> {
            if (task.isFaulted()) {
                return Task.forError(task.getError());
            }
            if (task.isCancelled()) {
                return Task.cancelled();
            }
            return Task.forResult(task.getResult());
        };
    }

    public static void reportException(Exception error) {
        VocLogger.error("CLS_BoltsUtils", error);
    }

    /**
     * The text shown to the user for a failure.
     */
    public static String exceptionToString(Context context, Exception error) {
        if (error == null) {
            return "";
        }
        String message = error.getLocalizedMessage();
        return message != null ? message : error.getClass().getSimpleName();
    }
}
