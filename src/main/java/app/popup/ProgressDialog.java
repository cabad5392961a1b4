/*
 * Full-width, non-cancelable progress dialog with an optional message. Given a list, it shows the
 * message at index and fades it in. RepeatMessageListener schedules the next step, and the running
 * flag lets dismiss() end the cycle. An empty message hides the text and removes the dimming.
 */
package app.popup;

import io.norsafen.R;

import app.ui.binding.ProgressDialogBinding;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.app.AppCompatDialog;

import java.util.List;

public class ProgressDialog extends AppCompatDialog {
    public boolean                 running = false;
    /**
     * Position in the message list, shared with the animation listeners. It is not reset on
     * dismiss, so a reused dialog resumes from it.
     */
    public int                     index   = 0;

    /**
     * Created in onCreate, so setMessage, animateMessages and dismiss need the dialog to have been
     * created first.
     */
    public ProgressDialogBinding   binding;

    public ProgressDialog(Context context) {
        super(context, R.style.bottomSheetDialogTheme);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // With running false, animateMessages starts no further fade.
        this.running = false;
        this.binding.txtMessage.clearAnimation();
    }

    public final void animateMessages(List<String> messages) {
        if (!this.running) return;

        // A 300 ms fade-in from transparent to opaque; its end hands control to
        // RepeatMessageListener.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);
        animation.setAnimationListener(new RepeatMessageListener(this, messages));
        this.binding.txtMessage.startAnimation(animation);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.binding = ProgressDialogBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setCancelable(false);

        // Copies the current attributes so only the width changes.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // Starts with no text and no dimming until a message is set.
        setMessage("");
    }

    public void setMessage(String message) {
        boolean isEmpty = TextUtils.isEmpty(message);

        getWindow().setDimAmount(isEmpty ? 0.0f : 0.8f);
        this.binding.txtMessage.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        this.binding.txtMessage.setText(message);
    }

    public void setMessage(List<String> messages) {
        if (messages == null || messages.isEmpty()) {
            setMessage("");
        } else {
            // running must be true before animateMessages, which returns at once otherwise.
            this.running = true;
            setMessage(messages.get(this.index));
            animateMessages(messages);
        }
    }
}
