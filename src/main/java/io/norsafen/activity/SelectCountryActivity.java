/*
 * Lists the countries passed in the "TAG_COUNTRY_LIST" extra, one text row each. The same list
 * goes to the row click listener, which maps a tapped position back to its CountryCode. Row order
 * and list order must therefore stay identical. The title's start image gets the shared listener
 * with kind 3.
 */
package io.norsafen.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.base.BaseActivity;
import app.callback2.CountryItemClickListener;
import app.callback2.MultiActionClickListener2;
import app.ui.binding.CountryListBinding;

import io.norsafen.vo.CountryCode;

import java.util.ArrayList;

/*
 * SelectCountryActivity
 *
 * 국가 목록(extra "TAG_COUNTRY_LIST")에서 하나를 골라 "TAG_COUNTRY" 로 돌려주는 화면
 */
public class SelectCountryActivity extends BaseActivity {

    public static final String TAG_COUNTRY = "TAG_COUNTRY";

    public CountryListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CountryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra becomes an empty list, so the screen shows no rows instead of failing.
        // Each element is cast to CountryCode below, so an element of any other type throws
        // ClassCastException.
        ArrayList countries = (ArrayList) getIntent().getSerializableExtra("TAG_COUNTRY_LIST");
        if (countries == null) {
            countries = new ArrayList();
        }
        // Rows are shown in the list's order, so a row's position indexes the same country.
        ArrayList<String> names = new ArrayList<>();
        for (Object item : countries) {
            CountryCode country = (CountryCode) item;
            // Each row is the local name, two spaces, the English name, then the calling code in
            // parentheses. For example, local "Norge", English "Norway" and code 47 give "Norge
            // Norway(+47)".
            names.add(country.getCountryLocalName() + "  " + country.getCountryEnName() + "(+" + country.getCountryCallingCode() + ")");
        }
        binding.lvCountry.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        binding.lvCountry.setOnItemClickListener(new CountryItemClickListener(this, countries));
        binding.customTitleLayout.onStartImgClickListener(new MultiActionClickListener2(this, 3));
    }
}
