/*
 * Click listener that dismisses the bottom sheet it was built with; the type code selects a switch
 * branch, but each branch, including any unlisted type, ends in the same dismiss call.
 */
package app.callback2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissListener implements View.OnClickListener {

    /**
     * This is a branch selector set at construction. Values 0, 1 and any other value all behave
     * alike.
     */
    public final int type;
    public final BottomSheetDialog sheet;

    public BottomSheetDismissListener(final BottomSheetDialog sheet, final int type) {
        this.type = type;
        this.sheet = sheet;
    }

    public final void onClick(View v) {
        BottomSheetDialog dialog;
        switch(type) {
            case 0: {
                dialog = this.sheet;
                dialog.dismiss();
                break;
            }
            case 1: {
                this.sheet.dismiss();
                break;
            }
            default: {
                this.sheet.dismiss();
            }
        }
    }
}
