/*
 * Renders one guest row in a list: name, guest type, optional position, a use marker, and either
 * an edit icon or a delete button. Child views are looked up once in onFinishInflate. Each setter
 * stores its value and calls updateView, which recomputes every visibility from the current guest
 * and the three flags. Because updateView dereferences guest, setGuest must run before
 * setEditMode, setCompanyCar or setLastItem.
 */
package io.norsafen.activity.setting.guest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.norsafen.R;
import io.norsafen.vo.Guest;

public class GuestItemView extends ConstraintLayout {

    public ImageView deleteButton;
    public ImageView useIcon;
    public TextView nameText;
    public TextView positionText;
    public TextView guestTypeText;
    public ImageView editIcon;
    public View dividerView;
    public View lastItemView;

    public Guest guest;
    public boolean editMode;
    public boolean companyCar;
    public boolean lastItem;

    /**
     * Only the delete button gets this listener, and updateView shows that button only for an
     * edit-mode row that is not a company car.
     */
    public void setOnDeleteClickListener(OnClickListener onDeleteClickListener) {
        this.deleteButton.setOnClickListener(onDeleteClickListener);
    }

    /**
     * The company-car flag takes priority over editMode: such a row is never clickable and hides
     * both delete and edit controls. Position text is shown or hidden only in that branch, so in
     * the other modes it keeps its previous visibility.
     */
    public final void updateView() {

        if(guest.isUse()) {
            useIcon.setVisibility(View.VISIBLE);
        } else {
            useIcon.setVisibility(View.GONE);
        }

        if(companyCar) {
            setClickable(false);
            deleteButton.setVisibility(View.GONE);
            editIcon.setVisibility(View.GONE);
            if(guest.getPositionName() != null && !guest.getPositionName().equalsIgnoreCase("")) {
                positionText.setVisibility(View.VISIBLE);
                positionText.setText(guest.getPositionName());
            } else {
                positionText.setVisibility(View.GONE);
            }
        } else {
            if(editMode) {
                setClickable(false);
                // Overrides the use-marker decision made above, so this step has to stay after it.
                useIcon.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                editIcon.setVisibility(View.GONE);
            } else {
                setClickable(true);
                deleteButton.setVisibility(View.GONE);
                editIcon.setVisibility(View.VISIBLE);
            }
        }

        nameText.setText(guest.getNameTag());

        // A null or empty type name falls back to the guest's favorite string.
        if(guest.getGuestTypeName() != null && !guest.getGuestTypeName().equalsIgnoreCase("")) {
            guestTypeText.setText(guest.getGuestTypeName());
        } else {
            guestTypeText.setText(guest.toFavoriteString(getContext()));
        }

        // Exactly one divider shows: the plain one between rows, or the bolder one under the last
        // row.
        dividerView.setVisibility(lastItem ? View.GONE : View.VISIBLE);
        lastItemView.setVisibility(lastItem ? View.VISIBLE : View.GONE);
    }

    /**
     * Until this runs the view fields are null, so no setter may be called before inflation
     * completes.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        deleteButton = findViewById(R.id.item_guest_button_delete);
        useIcon = findViewById(R.id.item_guest_image_use);
        nameText = findViewById(R.id.item_guest_text_name);
        positionText = findViewById(R.id.item_guest_text_position);
        guestTypeText = findViewById(R.id.item_guest_text_type);
        editIcon = findViewById(R.id.item_guest_icon_edit);
        dividerView = findViewById(R.id.item_guest_divider_normal);
        lastItemView = findViewById(R.id.item_guest_divider_bolder);
    }

    public GuestItemView(Context context) {
        super(context);
    }

    public GuestItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuestItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        updateView();
    }

    public void setCompanyCar(boolean companyCar) {
        this.companyCar = companyCar;
        updateView();
    }

    public void setGuest(Guest guest) {
        this.guest = guest;
        updateView();
    }

    public void setLastItem(boolean last) {
        lastItem = last;
        updateView();
    }
}
