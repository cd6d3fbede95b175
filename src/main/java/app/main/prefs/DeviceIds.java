/*
 * Keeps per-install identifiers and two string flags in the app preferences through
 * PreferenceUtils, holding only the application context. Ids are created lazily on first read.
 * Premium and ads state come from AppSettings.isRestricted, and every launch-flag setter ends in
 * saveLaunchFlag.
 */
package app.main.prefs;

import android.content.Context;

import java.util.UUID;

import app.billing.AppSettings;
import app.ids.common.util.PreferenceUtils;

/**
 * Per-install ids, generated once and stored, and the launch and billing-page flags.
 */
public class DeviceIds {
    private static final String KEY_UNIQUE_ID = "PREF_UNIQUE_ID";
    private static final String KEY_VIRTUAL_ID = "PREF_VIRTUAL_ID";
    private static final String KEY_LAUNCH_FLAG = "PREF_LAUNCH_FLAG";
    private static final String KEY_DONT_SHOW = "PREF_BILLING_DONT_SHOW";
    private final Context context;

    public DeviceIds(Context context) {
        this.context = context.getApplicationContext();
    }

    private String storedId(String key) {
        String id = PreferenceUtils.getString(context, key, null);
        // On the first read for this key a random UUID is stored, so later calls, and later runs,
        // return the same id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            PreferenceUtils.putString(context, key, id);
        }
        return id;
    }

    public String getUniqueId() {
        return storedId(KEY_UNIQUE_ID);
    }

    public String getVirtualId() {
        return storedId(KEY_VIRTUAL_ID);
    }

    /** True when the user owns a plan. */
    public boolean isPremium() {
        return AppSettings.isRestricted(context);
    }

    public boolean isAdsEnabled() {
        return !isPremium();
    }

    /** "true" until the first launch has been completed. */
    public String getLaunchFlag() {
        // The flag is kept as text. With nothing saved, the default "true" marks a first launch;
        // setLaunchFlag(false) stores "false".
        return PreferenceUtils.getString(context, KEY_LAUNCH_FLAG, "true");
    }

    public void setLaunchFlag(boolean firstLaunch) {
        saveLaunchFlag(String.valueOf(firstLaunch));
    }

    public void saveLaunchFlag(String flag) {
        PreferenceUtils.putString(context, KEY_LAUNCH_FLAG, flag);
    }

    /** A restart after a purchase is not a first launch. */
    public void setRestarting(boolean firstLaunch) {
        setLaunchFlag(firstLaunch);
    }

    public void setRestartFlag(String flag) {
        saveLaunchFlag(flag);
    }

    public void setDontShowAgain(String value) {
        PreferenceUtils.putString(context, KEY_DONT_SHOW, value);
    }

    public boolean isDontShowAgain() {
        // Only the exact stored text "true" counts; any other value, or none, reads as false.
        return "true".equals(PreferenceUtils.getString(context, KEY_DONT_SHOW, "false"));
    }
}
