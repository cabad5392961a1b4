/*
 * Returns the tapped country to whoever started the country selection screen, passing the
 * CountryCode under TAG_COUNTRY with result code 2700 and then finishing.
 */
package app.callback2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.bus.VocLogger;
import io.norsafen.activity.SelectCountryActivity;
import io.norsafen.vo.CountryCode;

import java.util.ArrayList;

public final class CountryItemClickListener implements AdapterView.OnItemClickListener {

    public final SelectCountryActivity activity;

    public final ArrayList countries;

    public CountryItemClickListener(SelectCountryActivity selectCountryActivity, ArrayList arrayList) {
        this.activity = selectCountryActivity;
        this.countries = arrayList;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        SelectCountryActivity selectCountryActivity = this.activity;
        ArrayList arrayList = this.countries;
        // The row position is used directly as an index, so countries must be in the adapter's row
        // order; a position past its end throws IndexOutOfBoundsException.
        CountryCode countryCode = (CountryCode) arrayList.get(i);
        VocLogger.info("ACT_SelectCountry", "position " + i + " country=" + countryCode.getCountryKoName());
        Intent intent = new Intent();
        intent.putExtra("TAG_COUNTRY", countryCode);
        selectCountryActivity.setResult(2700, intent);
        selectCountryActivity.finish();
    }
}
