package app.callback2;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import app.checkable.CheckableGroupListener;
import app.checkable.CheckedListener;

import com.google.android.material.chip.Chip;

import io.norsafen.activity.WithdrawalActivity;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    private final int mode;
    private final KeyEvent.Callback target;

    public CheckedChangeDispatcher(KeyEvent.Callback target, int mode) {
        // Modes 0 to 2 expect a WithdrawalActivity as target. Any other mode expects a Chip.
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (mode) {
            case 0: {
                int i = WithdrawalActivity.NONE;
                ((WithdrawalActivity) target).updateConfirmButton();
                break;
            }

            case 1: {
                int i = WithdrawalActivity.NONE;
                ((WithdrawalActivity) target).updateConfirmButton();
                break;
            }

            case 2: {
                int i = WithdrawalActivity.NONE;
                ((WithdrawalActivity) target).updateConfirmButton();
                break;
            }

            default: {
                Chip chip = (Chip) target;
                // The chip's internal group listener runs before the user's listener, so group
                // state is updated first.
                CheckedListener listener = chip.onCheckedChangeListenerInternal;
                if (listener != null) {
                    ((CheckableGroupListener) listener).onCheckedChanged(chip, b);
                }

                CompoundButton.OnCheckedChangeListener listener2 = chip.onCheckedChangeListener;
                if (listener2 != null) {
                    // The original CompoundButton is passed on rather than the chip.
                    listener2.onCheckedChanged(compoundButton, b);
                }
                break;
            }
        }
    }
}
