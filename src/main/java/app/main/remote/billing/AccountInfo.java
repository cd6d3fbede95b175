package app.main.remote.billing;

import android.content.Context;

import app.ids.common.util.PreferenceUtils;

/**
 * The user's name as the purchase screens greet it: the signed-in account's name when one was
 * stored under KEY_USER_NAME, else "Premium".
 */
public class AccountInfo {
    public static final String KEY_USER_NAME = "PREF_ACCOUNT_USER_NAME";
    private final Context context;

    public AccountInfo(Context context) {
        this.context = context;
    }

    /** Never null. */
    public String getUserName() {
        return PreferenceUtils.getString(context, KEY_USER_NAME, "Premium");
    }
}
