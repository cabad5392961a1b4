/*
 * Dialog showing the access layout with a confirm button. showPopup creates and shows it in one
 * call, and the layout is inflated in onCreate.
 */
package app.popup;

import app.settings.listeners.ActionClickListener;

import app.ui.binding.AccessBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class OptionDialog extends KeyboardDismissDialog {
    /**
     * The caller's click listener, kept for code that reaches this dialog.
     */
    public final View.OnClickListener listener;

    public OptionDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public static void showPopup(Context context, View.OnClickListener listener) {
        OptionDialog dialog = new OptionDialog(context, listener);
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AccessBinding binding = AccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The confirm handler is given this dialog instance, tagged 17.
        binding.btnConfirm.setOnClickListener(new ActionClickListener(this, 17));
    }
}
