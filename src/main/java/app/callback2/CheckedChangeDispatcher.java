/*
 * Routes compound-button check changes to one of two targets chosen by an integer mode fixed at
 * construction. Modes 0 to 2 treat the target as a WithdrawalActivity and only ask it to refresh
 * its confirm button. Any other mode treats the target as a Chip and forwards the change to the
 * chip's two private listeners, which are read by reflection, with the internal one called first.
 */
package app.callback2;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

import java.lang.reflect.Field;

import io.norsafen.activity.WithdrawalActivity;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged. Values 0, 1 and 2 require target to be a
     * WithdrawalActivity; every other value requires a Chip, or the cast throws
     * ClassCastException.
     */
    private final int mode;
    private final KeyEvent.Callback target;

    public CheckedChangeDispatcher(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (mode) {
            case 0: {
                ((WithdrawalActivity) target).updateConfirmButton();
                break;
            }

            case 1: {
                ((WithdrawalActivity) target).updateConfirmButton();
                break;
            }

            case 2: {
                ((WithdrawalActivity) target).updateConfirmButton();
                break;
            }

            default: {
                Chip chip = (Chip) target;
                MaterialCheckable.OnCheckedChangeListener listener =
                        (MaterialCheckable.OnCheckedChangeListener) readField(chip, "onCheckedChangeListenerInternal");
                // The internal listener receives the chip itself, while the public one below
                // receives the button passed in; a field that is missing or holds null is simply
                // skipped.
                if (listener != null) {
                    listener.onCheckedChanged(chip, b);
                }

                CompoundButton.OnCheckedChangeListener listener2 =
                        (CompoundButton.OnCheckedChangeListener) readField(chip, "onCheckedChangeListener");
                if (listener2 != null) {
                    listener2.onCheckedChanged(compoundButton, b);
                }
                break;
            }
        }
    }

    /**
     * The chip keeps its listeners private, so they are read by reflection; null when unreadable.
     */
    private static Object readField(Chip chip, String name) {
        try {
            Field field = Chip.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
