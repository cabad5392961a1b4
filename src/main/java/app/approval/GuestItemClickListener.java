/*
 * Decides what happens when a guest row is tapped: share straight away, open share settings, or
 * first ask about a missing VIN. Kind 0 is the row tap set by GuestAdapter. Any other kind, used
 * for the dialog's negative button, shares with the stored guest through the adapter.
 */
package app.approval;

import android.view.View;

import app.settings.listeners.ActionClickListener;
import io.norsafen.R;
import io.norsafen.activity.share.ShareSettingsActivity;
import io.norsafen.vo.CarData;
import io.norsafen.vo.Guest;

import app.config2.MemberSession;
import app.popup.DialogBuilder;

public final class GuestItemClickListener implements View.OnClickListener {
    public final int kind;
    public final GuestAdapter adapter;
    public final Guest guest;

    public GuestItemClickListener(GuestAdapter adapter, Guest guest, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.guest = guest;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GuestPageView pager = adapter.pager;
                CarData car = pager.car;
                Guest guest = this.guest;
                // Only an insured, non-company car shared by a Korean member with a Korean guest
                // who is not family takes this path; everything else shares directly.
                if (car.isApplyInsurance()
                        && MemberSession.member().isKorean()
                        && !car.isCompanyCar()
                        && guest.isKorean()
                        && !guest.isFamily()) {
                    if (car.isEmptyVinCode()) {
                        // The negative button's listener has kind 1, which reaches the default
                        // branch, so choosing it shares with the guest without opening share
                        // settings.
                        DialogBuilder.create(pager.getActivity())
                                .setMessage(R.string.empty_truck_vincode)
                                .setNegativeButton(R.string.set_vincode, new GuestItemClickListener(adapter, guest, 1))
                                .setPositiveButton(R.string.ignore, new ActionClickListener(adapter, 8))
                                .show();
                    } else {
                        ShareSettingsActivity.startActivity(
                                pager.getActivity(),
                                car.getCarNum(),
                                guest.getGuestUserId(),
                                guest);
                    }
                } else {
                    adapter.shareWithGuest(guest);
                }
                break;
            default:
                adapter.shareWithGuest(this.guest);
                break;
        }
    }
}
