/*
 * Runs one of two jobs, chosen by which constructor built it. The first stores a context, the text
 * and a file name; the second stores a Callable and the callback that learns its outcome. call
 * checks for a Callable first, so the file is written only when the first constructor was used.
 */
package app.tasks;

import android.content.Context;

import app.concurrent.CompleterCallback;
import app.concurrent.TaskScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * Background work with a result: writes a log text to a file in the cache folder (the logger's
 * use), or runs a scheduled Callable and reports its outcome to a callback.
 */
public final class FileWriteTask implements Callable {
    public final Context context;
    public final StringBuilder builder;
    public final String fileName;
    public final TaskScheduler scheduler;
    public final Callable callable;
    public final CompleterCallback callback;
    public final int kind;

    public FileWriteTask(Context context, StringBuilder builder, String fileName) {
        this.context = context;
        this.builder = builder;
        this.fileName = fileName;
        this.scheduler = null;
        this.callable = null;
        this.callback = null;
        // Kind 0 marks the file-writing form, but call never reads kind; the branch depends only
        // on whether callable is null.
        this.kind = 0;
    }

    public FileWriteTask(TaskScheduler scheduler, Callable callable, CompleterCallback callback, int kind) {
        this.context = null;
        this.builder = null;
        this.fileName = null;
        this.scheduler = scheduler;
        this.callable = callable;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        if (callable != null) {
            try {
                Object result = callable.call();
                // The callback receives the value before call returns it, so the callback and the
                // caller get the same result.
                callback.set(result);
                return result;
            } catch (Exception e) {
                // The callback is told of the failure and the exception is still thrown, so
                // whoever runs call sees it fail too.
                callback.setException(e);
                throw e;
            }
        }
        // A .txt suffix is added, so "log" becomes log.txt in the cache folder; FileOutputStream
        // replaces any file of that name that is already there.
        File file = new File(context.getCacheDir(), fileName + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(builder.toString().getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
