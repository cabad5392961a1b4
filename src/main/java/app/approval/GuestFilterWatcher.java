/*
 * Filters the guest list live as the user types into the pager's search field. Each edit stores
 * the text on the pager and swaps the search icon for a clear icon while text is present. It then
 * hands the matching guests to the pager's listener through setItems.
 */
package app.approval;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import io.norsafen.R;
import io.norsafen.activity.share.SelectGuestListPagerView;
import io.norsafen.vo.Guest;

import java.util.ArrayList;
import java.util.List;

public final class GuestFilterWatcher implements TextWatcher {
    public final SelectGuestListPagerView pager;
    public final List guests;

    public GuestFilterWatcher(SelectGuestListPagerView pager, List guests) {
        this.pager = pager;
        this.guests = guests;
    }

    @Override
    public void afterTextChanged(Editable text) {
        SelectGuestListPagerView pager = this.pager;
        pager.carNum = text.toString();
        if (TextUtils.isEmpty(pager.carNum)) {
            pager.searchIcon.setImageResource(R.drawable.ico_serach_n);
        } else {
            pager.searchIcon.setImageResource(R.drawable.ico_input_clear);
        }
        List<Guest> filtered = new ArrayList<>();
        // Matching is a case-insensitive substring test against the full list given at
        // construction, so an empty query keeps every guest; e.g. "Ki" becomes "ki" and keeps a
        // guest tagged "Mikim".
        String query = pager.carNum.toLowerCase();
        for (Guest guest : (List<Guest>) guests) {
            String nameTag = guest.getNameTag().toLowerCase();
            if (nameTag.contains(query)) {
                filtered.add(guest);
            }
        }
        pager.listener.setItems(filtered);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
