package com.calldorado;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.calldorado.search.manual_search.CDOPhoneNumber;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.search.manual_search.SearchResultActivity;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the Calldorado caller-id SDK's entry points (the SDK is not served here): the
 * conditions the user accepted, kept in preferences, the settings screen, and the manual number
 * search, which looks the number up in the phone's contacts. Names as the app calls them.
 */
public class Calldorado {
    private static final String PREFS = "calldorado_conditions";

    /** The conditions the user must accept before the caller-id service runs. */
    public enum Condition {
        EULA, PRIVACY_POLICY
    }

    /** Starts the caller-id service; there is none here, so nothing runs. */
    public static void q(Context context) {
    }

    /** Every condition, with whether the user accepted it. */
    public static Map<Condition, Boolean> f(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Map<Condition, Boolean> conditions = new EnumMap<>(Condition.class);
        for (Condition condition : Condition.values()) {
            conditions.put(condition, prefs.getBoolean(condition.name(), false));
        }
        return conditions;
    }

    /** Records the user's answer to each condition given. */
    public static void a(Context context, Map<Condition, Boolean> conditions) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        for (Map.Entry<Condition, Boolean> entry : conditions.entrySet()) {
            editor.putBoolean(entry.getKey().name(), entry.getValue());
        }
        editor.apply();
    }

    /** Opens the caller-id settings: the app's own page of the system settings. */
    public static void c(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    /**
     * Searches a number: one that is not 3 to 15 digits (separators and a leading + allowed) fails
     * with B. Otherwise the search is sent (z), the name of the phone's contact with that number
     * is reported (r) when there is one, the search completes (f) and the result screen opens.
     */
    public static void l(Context context, CDOPhoneNumber phoneNumber, CDOSearchProcessListener listener) {
        String number = phoneNumber.getNumber().replaceAll("[\\s()./-]", "");
        if (!number.matches("\\+?\\d{3,15}")) {
            listener.B("Not a phone number: " + phoneNumber.getNumber());
            return;
        }
        listener.z();
        String name = contactName(context, number);
        if (name != null) {
            listener.r(name);
        }
        listener.f(false);
        context.startActivity(new Intent(context, SearchResultActivity.class)
                .putExtra(SearchResultActivity.EXTRA_NUMBER, number)
                .putExtra(SearchResultActivity.EXTRA_NAME, name));
    }

    /** The display name of the contact with this number, or null (none, or no access to contacts). */
    private static String contactName(Context context, String number) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
