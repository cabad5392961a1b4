/*
 * Shows simple alert dialogs through DialogBuilder, and every overload leads into the
 * seven-argument showPopup. The shorter forms pass null for the title, the alert_ok string for the
 * positive label, and null for the cancel label and any listener they do not take. show() returns
 * a bolts Task, whose outcome goes to TaskContinuation with kind 12 and both click listeners, run
 * on Task.UI_THREAD_EXECUTOR.
 */
package app.popup;

import app.settings.listeners.TaskContinuation;

import bolts.Task;

import android.content.Context;
import android.view.View;

import io.norsafen.R;

public class PopupHelper {
    public static void showPopup(Context context, String description){
        showPopup(context, null, description, context.getString(R.string.alert_ok), null, null, null);
    }

    public static void showPopup(Context context, String description, View.OnClickListener yesClick){
        showPopup(context, null, description, context.getString(R.string.alert_ok), yesClick, null, null);
    }

    /**
     * The int form resolves a string resource id through the context before delegating.
     */
    public static void showPopup(Context context, int description){
        showPopup(context, null, context.getString(description), context.getString(R.string.alert_ok), null, null, null);
    }

    public static void showPopup(Context context, String description, String button, View.OnClickListener yesClick, String cancelButton, View.OnClickListener cancelClick){
        showPopup(context, null, description, button, yesClick, cancelButton, cancelClick);
    }

    public static void showPopup(Context context, String title, String description){
        showPopup(context, title, description, context.getString(R.string.alert_ok), null, null, null);
    }

    public static void showPopup(Context context, String title, String description, String button, View.OnClickListener yesClick, String cancelButton, View.OnClickListener cancelClick){
        // The click listeners are not attached to the buttons here. They reach TaskContinuation
        // instead, which runs on the UI thread executor.
        DialogBuilder.create(context).setTitle(title).setMessage(description).setNegativeButton(cancelButton).setPositiveButton(button).show()
                .continueWith(new TaskContinuation(12, cancelClick, yesClick), Task.UI_THREAD_EXECUTOR);
    }
}
