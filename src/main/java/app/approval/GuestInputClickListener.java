/*
 * Handles every tap on the guest input page, choosing the action from kind: contact pick, country
 * pick, keypad digit, backspace, confirm, and the two buttons of the VIN dialog. All state lives
 * on the pager, whose phoneNumber, selectedCountry and car fields are read and changed here. The
 * confirm path may show a dialog whose buttons are new instances of this class with kinds 5 and 6.
 */
package app.approval;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import app.config2.MemberSession;
import app.popup.DialogBuilder;
import io.norsafen.R;
import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.activity.UpdateVehicleActivity;
import io.norsafen.activity.share.SelectGuestInputPagerView;
import io.norsafen.activity.share.ShareSettingsActivity;
import io.norsafen.vo.CarData;

import java.util.ArrayList;

public final class GuestInputClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectGuestInputPagerView pager;

    public GuestInputClickListener(SelectGuestInputPagerView pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final void onClick(View view) {
        SelectGuestInputPagerView pager = this.pager;
        switch (kind) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // The picked contact comes back as an activity result under request code 3000.
                pager.startActivityForResult(intent, 3000);
                break;
            }
            case 1: {
                Intent intent = new Intent(pager.getActivity(), SelectCountryActivity.class);
                intent.putExtra("TAG_COUNTRY_LIST", (ArrayList) pager.countryList);
                // The chosen country comes back as an activity result under request code 2700.
                pager.startActivityForResult(intent, 2700);
                break;
            }
            case 2:
                SelectGuestInputPagerView.onKeypadDigit(pager, view);
                break;
            case 3: {
                try {
                    // Drops the last character, e.g. "0101" becomes "010"; an empty string makes
                    // substring throw, a null number throws too, and both cases end with an empty
                    // number.
                    String number = pager.phoneNumber;
                    pager.phoneNumber = number.substring(0, number.length() - 1);
                } catch (Exception e) {
                    pager.phoneNumber = "";
                }
                pager.binding.tvPhoneNumber.setText(pager.phoneNumber);
                pager.binding.tvPhoneNumber.setTextColor(pager.getActivity().getColor(R.color.font_black_20));
                pager.updateConfirmButton();
                break;
            }
            case 4: {
                CarData car = pager.car;
                // The VIN prompt appears only when all five checks hold: insurance applies, the
                // member is Korean, the car is not a company car, the selected country code is 410
                // and the VIN is empty. Any other case goes straight to share settings.
                if (car.isApplyInsurance()
                        && MemberSession.member().isKorean()
                        && !car.isCompanyCar()
                        && pager.selectedCountry.getCountryCodeNumeric() == 410
                        && car.isEmptyVinCode()) {
                    // The negative button (kind 5) opens share settings just as the else branch
                    // does, and the positive button (kind 6) falls to the default branch, which
                    // opens the vehicle update screen.
                    DialogBuilder.create(pager.getActivity())
                            .setMessage(R.string.empty_truck_vincode)
                            .setNegativeButton(R.string.set_vincode, new GuestInputClickListener(pager, 5))
                            .setPositiveButton(R.string.ignore, new GuestInputClickListener(pager, 6))
                            .show();
                } else {
                    ShareSettingsActivity.startActivity(
                            pager.getActivity(),
                            car.getCarNum(),
                            pager.selectedCountry.getCountryCodeNumeric(),
                            pager.phoneNumber);
                }
                break;
            }
            case 5: {
                CarData car = pager.car;
                ShareSettingsActivity.startActivity(
                        pager.getActivity(),
                        car.getCarNum(),
                        pager.selectedCountry.getCountryCodeNumeric(),
                        pager.phoneNumber);
                break;
            }
            // Kind 6 and any other unlisted kind land here.
            default:
                UpdateVehicleActivity.startActivity(pager.getActivity(), pager.car.getCarNum());
                break;
        }
    }
}
