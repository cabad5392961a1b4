package io.norsafen.util;

import android.content.Context;

import app.popup.DialogBuilder;

/**
 * The help dialog a screen opens from its info button: a title, the explanation and an OK
 * button.
 */
public class DescriptionDialog {
    /**
     * Held for the dialog calls, so it should be an Activity or other context that can show a
     * dialog.
     */
    public final Context context;

    public DescriptionDialog(Context context) {
        this.context = context;
    }

    /**
     * Both arguments are string resource ids, one for the title and one for the message.
     */
    public void descriptionDialog(int titleId, int messageId) {
        DialogBuilder.showYes(context, titleId, messageId);
    }
}
