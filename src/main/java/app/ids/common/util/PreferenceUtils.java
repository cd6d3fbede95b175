/*
 * Wraps reads and writes of one private SharedPreferences file, always opened through the
 * application context, so every caller sees the same store whatever context it passes. Each put is
 * applied asynchronously, and contact lists go through Gson as one JSON string under a single key.
 */
package app.ids.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.ids.common.model.Contact;

/**
 * The app's one SharedPreferences file. Contact lists are stored as JSON.
 */
public final class PreferenceUtils {
    public static final String PREFS_NAME = "call_recorder_prefs";

    private PreferenceUtils() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // read right after already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** The contacts stored under key, or null when none were stored. */
    public static ArrayList<Contact> getContactList(Context context, String key) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the ArrayList<Contact> element type, which
        // erasure would otherwise lose, so Gson builds Contact objects.
        return new Gson().fromJson(json, new TypeToken<ArrayList<Contact>>() { }.getType());
    }

    public static void putContactList(Context context, String key, List<Contact> contacts) {
        // An empty list is stored as "[]", so it reads back as an empty list rather than null.
        putString(context, key, new Gson().toJson(contacts));
    }
}
