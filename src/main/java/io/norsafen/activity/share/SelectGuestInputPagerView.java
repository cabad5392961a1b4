/*
 * A pager page where the user enters a guest's phone number, by an on-screen keypad or by picking
 * a contact, and chooses a country. onFinishInflate binds the views, wires the keys and requests
 * the country list with progress shown; onCountryListLoaded stores the list and preselects the
 * locale's country. onActivityResult takes a country from the picker, or a number and name from a
 * contact. phoneNumber is shared: the keypad appends to it, a contact pick replaces it, and
 * confirm is enabled only while it is non-empty.
 */
package io.norsafen.activity.share;

import app.settings.listeners.ContinuationDispatcher;

import app.approval.GuestPageView;
import app.approval.GuestInputClickListener;
import app.approval.GuestInputLongClickListener;

import app.ui.binding.SelectGuestInputPagerBinding;

import app.api.MainApi;

import app.popup.DialogBuilder;

import bolts.Task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.text.style.TtsSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.text.StringUtils2;

import io.norsafen.R;
import io.norsafen.util.BoltsUtils;
import io.norsafen.vo.CountryCode;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SelectGuestInputPagerView extends GuestPageView {

    public SelectGuestInputPagerBinding binding;

    // 폰넘버를 입력
    public String phoneNumber = "";

    public List countryList;
    public CountryCode selectedCountry;

    public SelectGuestInputPagerView(Context context) {
        super(context);
    }

    public SelectGuestInputPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectGuestInputPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null result leaves countryList and selectedCountry unchanged.
     */
    public static void onCountryListLoaded(SelectGuestInputPagerView view, Task task) {
        List result = (List) task.getResult();
        if (result != null) {
            view.setCountryList(result);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        binding = SelectGuestInputPagerBinding.bind(this);

        binding.tvCountry.setOnClickListener(new GuestInputClickListener(this, 1));
        binding.btnBack.setOnClickListener(new GuestInputClickListener(this, 3));
        binding.btnConfirm.setOnClickListener(new GuestInputClickListener(this, 4));

        // All ten digit keys use the same listener code; onKeypadDigit receives the pressed view
        // and appends that view's text, so one handler serves every key.
        binding.btn1.setOnClickListener(new GuestInputClickListener(this, 2));
        binding.btn2.setOnClickListener(new GuestInputClickListener(this, 2));
        binding.btn3.setOnClickListener(new GuestInputClickListener(this, 2));
        binding.btn4.setOnClickListener(new GuestInputClickListener(this, 2));
        binding.btn5.setOnClickListener(new GuestInputClickListener(this, 2));
        binding.btn6.setOnClickListener(new GuestInputClickListener(this, 2));
        binding.btn7.setOnClickListener(new GuestInputClickListener(this, 2));
        binding.btn8.setOnClickListener(new GuestInputClickListener(this, 2));
        binding.btn9.setOnClickListener(new GuestInputClickListener(this, 2));
        binding.btn0.setOnClickListener(new GuestInputClickListener(this, 2));

        binding.btnBack.setOnLongClickListener(new GuestInputLongClickListener(this));

        getActivity().showProgress();
        MainApi.requestCountryList()
                .onSuccess(new ContinuationDispatcher(this, 7), Task.UI_THREAD_EXECUTOR)
                .continueWithTask(BoltsUtils.getResultContinuation(getActivity(), true));

    }

    /**
     * Wires the next button of the inherited titleLayout when the page is created.
     */
    @Override
    public void onPageCreated() {
        ((TextView) titleLayout.findViewById(R.id.btn_title_next)).setOnClickListener(new GuestInputClickListener(this, 0));
    }

    @Override
    public void onPageSelected() {
        updateConfirmButton();
    }

    public final void updateConfirmButton() {
        // TextUtils.isEmpty is true for null as well as for an empty string, so either disables
        // confirm.
        binding.btnConfirm.setEnabled(!TextUtils.isEmpty(phoneNumber));
    }

    private void setCountry(CountryCode countryCode) {
        selectedCountry = countryCode;

        // Each missing field shows the unknown string; for example, name Norway and calling code
        // 47 give Norway(+47).
        String countryName = countryCode.getCountryLocalName() != null ? countryCode.getCountryLocalName() : getString(R.string.unknown);

        String countryCallingCode = countryCode.getCountryCallingCode() != null ? countryCode.getCountryCallingCode() : getString(R.string.unknown);
        binding.tvCountry.setText(countryName + "(" + "+" + countryCallingCode + ")");
    }

    private void setCountryList(List<CountryCode> countryList) {
        this.countryList = countryList;
        // Compares the configuration locale's region with each country's alpha-2 code using
        // case-sensitive equals. The first match wins, and no match leaves the current selection
        // as it is.
        Locale loc = getResources().getConfiguration().locale;
        String simCountry = loc.getCountry();

        Iterator iterator2 = this.countryList.iterator();
        while(iterator2.hasNext()) {
            CountryCode country = (CountryCode)iterator2.next();
            if (country.getCountryCodeAlpha2().equals(simCountry)) {
                this.setCountry(country);
                break;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {


        // The country result is taken whatever the result code, and a null country is ignored.
        // When results arrive through SelectGuestActivity, data is never null because that
        // activity drops null data first.
        if (requestCode == 2700) {
            CountryCode countryCode = (CountryCode) data.getSerializableExtra("TAG_COUNTRY");
            if (countryCode != null) {
                setCountry(countryCode);
            }
        } else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();

            // 1. 전화번호 가져오기
            String[] projection = new String[]{ ContactsContract.CommonDataKinds.Phone.NUMBER };
            Cursor c = getActivity().getContentResolver().query(contactData, projection, null, null, null);

            // A contact without a phone row leaves the current number untouched.
            if (c == null || !c.moveToFirst()) {
                return;
            }

            String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            if (number.isEmpty()) {
                DialogBuilder.showYes(getActivity(), R.string.guest_fail_enter_guest_type);
                return;
            }
            // Example: if the span reports country code 82 and number parts "10 1234 5678", the
            // spaces are dropped and a leading 0 is added, giving "01012345678"; without a country
            // code the joined parts are used as they are.
            TtsSpan ttsSpan = PhoneNumberUtils.createTtsSpan(number);
            String newPhoneNumber = (String) ttsSpan.getArgs().get("android.arg.country_code");
            String cleanNumber = ((String) ttsSpan.getArgs().get("android.arg.number_parts")).replace(" ", "");
            if (!TextUtils.isEmpty(newPhoneNumber)) {
                cleanNumber = StringUtils2.concat("0", cleanNumber);
            }

            phoneNumber = cleanNumber;
            binding.tvPhoneNumber.setText(cleanNumber);
            // The name color is set before the name lookup, so it applies even when no display
            // name is found.
            binding.tvName.setTextColor(getActivity().getColor(R.color.khaki));

            // 2. 이름 가져오기
            projection = new String[]{ "display_name" };

            // try-with-resources closes the name cursor on every path out of the block.
            try (Cursor nameCursor = getActivity().getContentResolver().query(contactData, projection, null, null, null)) {
                if (nameCursor != null && nameCursor.moveToFirst()) {
                    // 3. 이름 설정
                    String name = nameCursor.getString(nameCursor.getColumnIndex("display_name"));
                    binding.tvName.setTextColor(getActivity().getColor(R.color.khaki));
                    binding.tvName.setText(name);
                }
            }

            // Needed because phoneNumber was replaced outside the keypad path.
            updateConfirmButton();
        }
    }

    // 숫자 입력
    public static void onKeypadDigit(SelectGuestInputPagerView view, View v) {
        // Digits are appended only while the number is shorter than 18 characters, so it never
        // exceeds 18, and further taps are ignored.
        if (view.phoneNumber.length() < 18) {
            view.phoneNumber += ((TextView) v).getText().toString();
            view.binding.tvPhoneNumber.setText(view.phoneNumber);
            view.binding.tvPhoneNumber.setTextColor(view.getActivity().getColor(2131099778));
            // Typing greys out and clears any name from a picked contact, since the number no
            // longer came from that contact.
            view.binding.tvName.setTextColor(view.getActivity().getColor(R.color.gun_powder));
            view.binding.tvName.setText(null);
            view.updateConfirmButton();
        }
    }
}
