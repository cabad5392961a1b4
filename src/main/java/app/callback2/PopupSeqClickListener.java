/*
 * Handles the popup sheet's "never see again" tap. It closes the sheet, adds the popup's sequence
 * number to the shared list at most once, and saves the whole list back to preferences.
 */
package app.callback2;

import android.view.View;

import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.PopupVo;

import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PopupSeqClickListener implements View.OnClickListener {
    public final PopupImageTarget target;
    public final BottomSheetDialog sheet;
    public final List seqList;
    public final PopupVo popup;

    public PopupSeqClickListener(PopupImageTarget target, BottomSheetDialog sheet, List seqList, PopupVo popup) {
        this.target = target;
        this.sheet = sheet;
        this.seqList = seqList;
        this.popup = popup;
    }

    public final void onClick(View it) {
        this.sheet.dismiss();
        // Remembers the popup so it is not shown again
        if(!this.seqList.contains(popup.getSeq())) {
            this.seqList.add(popup.getSeq());
        }
        PreferenceStore.setPopupSeqList(target.activity.getActivity(), seqList);
    }
}
