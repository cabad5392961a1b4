/*
 * Long-pressing clears the whole phone number at once, blanks the name line and resets its color,
 * then refreshes the confirm button against the empty number.
 */
package app.approval;

import android.view.View;

import io.norsafen.R;
import io.norsafen.activity.share.SelectGuestInputPagerView;

public final class GuestInputLongClickListener implements View.OnLongClickListener {
    public final SelectGuestInputPagerView pager;

    public GuestInputLongClickListener(SelectGuestInputPagerView pager) {
        this.pager = pager;
    }

    @Override
    public final boolean onLongClick(View view) {
        pager.phoneNumber = "";
        pager.binding.tvPhoneNumber.setText(pager.phoneNumber);
        pager.binding.tvName.setTextColor(pager.getActivity().getColor(R.color.font_black_20));
        pager.binding.tvName.setText(null);
        pager.updateConfirmButton();
        // Returning true consumes the long press, so no click is also delivered to the view.
        return true;
    }
}
