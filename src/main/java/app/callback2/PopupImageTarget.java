/*
 * Glide target that, once the popup image has loaded, builds and shows a bottom sheet with three
 * actions. Tapping the image goes to MultiActionClickListener, but only when the popup has a link
 * path; "never see" records the popup's sequence number; close dismisses the sheet. No sheet
 * appears unless the load completes, and onLoadCleared does nothing.
 */
package app.callback2;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.norsafen.R;
import io.norsafen.activity.MainActivity;
import io.norsafen.view.MaskImageView;
import io.norsafen.vo.PopupVo;

import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PopupImageTarget extends CustomTarget<Drawable> {
    public final MainActivity activity;
    public final PopupVo popup;
    /**
     * The user's stored list of hidden popup sequence numbers. It is shared with the fetch
     * callback and updated by the "never see" listener.
     */
    public final List seqList;

    public PopupImageTarget(MainActivity activity, PopupVo popup, List seqList) {
        this.activity = activity;
        this.popup = popup;
        this.seqList = seqList;
    }

    public void onLoadCleared(Drawable placeholder) { }

    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        BottomSheetDialog sheet = new BottomSheetDialog(this.activity.getActivity(), 2131951916);
        sheet.setContentView(R.layout.view_popup_image);
        BottomSheetBehavior behavior = sheet.getBehavior();
        behavior.setState(3);

        View child = sheet.findViewById(R.id.popup_image_view);
        MaskImageView view = (MaskImageView)child;
        view.setImageDrawable(resource);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FIT_CENTER with adjusted bounds lets the view size itself to the image's aspect ratio
        // instead of a fixed box.
        view.setAdjustViewBounds(true);

        String imagePath = popup.getUrlPath();
        if(!TextUtils.isEmpty(imagePath)) {
            view.setOnClickListener(new MultiActionClickListener(this, sheet, imagePath));
        }

        child = sheet.findViewById(R.id.never_see_layout);
        child.setOnClickListener(new PopupSeqClickListener(this, sheet, seqList, popup));

        child = sheet.findViewById(R.id.close_layout);
        child.setOnClickListener(new BottomSheetDismissListener(sheet, 0));

        sheet.show();
    }
}
