/*
 * Holds two continuation steps for the memo screen, selected by action id. Step 0 calls
 * ClsUtil.SoftInputUtil.controlSoftInputWindow for the memo field with true. Any other id returns
 * the memo text to the caller and closes the screen.
 */
package app.aldenex.ui;

import bolts.Continuation;
import bolts.Task;

import android.app.Activity;
import android.content.Intent;

import io.norsafen.activity.driving_history.AldeNexDetailInputMemoActivity;
import io.norsafen.util.ClsUtil;

public final class MemoContinuation implements Continuation {
    public final int actionId;
    public final AldeNexDetailInputMemoActivity activity;

    public MemoContinuation(AldeNexDetailInputMemoActivity aldeNexDetailInputMemoActivity, int i) {
        this.actionId = i;
        this.activity = aldeNexDetailInputMemoActivity;
    }

    @Override
    public final Object then(Task task) {
        switch (this.actionId) {
            case 0:
                ClsUtil.SoftInputUtil.controlSoftInputWindow(this.activity.getActivity(), this.activity.binding.txtMemo, true);
                return null;
            default:
                AldeNexDetailInputMemoActivity aldeNexDetailInputMemoActivity = this.activity;
                Intent intent = new Intent();
                // The memo is read from the field again at this point and sent under the key
                // "TAG_STRING", which the caller must read back with that same key.
                intent.putExtra("TAG_STRING", aldeNexDetailInputMemoActivity.binding.txtMemo.getText().toString());
                // RESULT_OK is returned together with the memo text.
                aldeNexDetailInputMemoActivity.setResult(Activity.RESULT_OK, intent);
                aldeNexDetailInputMemoActivity.finish();
                return null;
        }
    }
}
