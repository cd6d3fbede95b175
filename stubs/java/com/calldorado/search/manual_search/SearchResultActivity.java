package com.calldorado.search.manual_search;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for the Calldorado SDK's caller-id screen (the SDK is not served here): the searched
 * number, formatted for the phone's country, under the name found for it.
 */
public class SearchResultActivity extends Activity {
    public static final String EXTRA_NUMBER = "number";
    public static final String EXTRA_NAME = "name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String number = getIntent().getStringExtra(EXTRA_NUMBER);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        TextView text = new TextView(this);
        text.setTextSize(20);
        text.setPadding(48, 48, 48, 48);
        text.setText((name != null ? name : "Unknown caller") + "\n" + (formatted != null ? formatted : number));
        setContentView(text);
    }
}
