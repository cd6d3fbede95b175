/*
 * Keeps one owned-or-not flag per plan in preferences and mirrors each into AppSettings. The
 * constructor loads all six stored flags into AppSettings, so after a restart those fields hold
 * the stored values only once a helper has been created. Each queryX writes the preference first
 * and the field second, so both always end up with the same value.
 */
package app.main.purchase;

import android.content.Context;

import app.billing.AppSettings;
import app.ids.common.util.PreferenceUtils;

/**
 * The owned plans. One flag per plan is kept in preferences, set only after a completed purchase
 * (queryX(true)) or cleared on a re-sync (queryX(false)). Creating a helper copies the stored
 * flags into AppSettings, the in-memory state that code without a Context reads.
 */
public class SubscriptionHelper {
    /**
     * Prepended to the plan name, so the pro flag is stored under "PREF_OWNED_pro". Changing it
     * makes earlier stored flags unreachable, and they would then read as false.
     */
    private static final String PREFIX = "PREF_OWNED_";
    private final Context context;

    public SubscriptionHelper(Context context) {
        // Keeps the application context, so the helper does not hold on to an activity.
        this.context = context.getApplicationContext();
        AppSettings.proPurchased = isPro();
        AppSettings.weeklyPurchased = isWeekly();
        AppSettings.monthlyPurchased = isMonthly();
        AppSettings.quarterlyPurchased = isQuarterly();
        AppSettings.halfYearPurchased = isHalfYear();
        AppSettings.yearlyPurchased = isYearly();
    }

    /**
     * A missing key reads as false, so a plan never bought reports not owned.
     */
    private boolean owned(String plan) {
        return PreferenceUtils.getBoolean(context, PREFIX + plan, false);
    }

    private void store(String plan, boolean owned) {
        PreferenceUtils.putBoolean(context, PREFIX + plan, owned);
    }

    public void queryPro(boolean owned) {
        store("pro", owned);
        AppSettings.proPurchased = owned;
    }

    public void queryWeekly(boolean owned) {
        store("weekly", owned);
        AppSettings.weeklyPurchased = owned;
    }

    public void queryMonthly(boolean owned) {
        store("monthly", owned);
        AppSettings.monthlyPurchased = owned;
    }

    public void queryQuarterly(boolean owned) {
        store("quarterly", owned);
        AppSettings.quarterlyPurchased = owned;
    }

    public void queryHalfYear(boolean owned) {
        store("halfYear", owned);
        AppSettings.halfYearPurchased = owned;
    }

    public void queryYearly(boolean owned) {
        store("yearly", owned);
        AppSettings.yearlyPurchased = owned;
    }

    public boolean isPro() {
        return owned("pro");
    }

    public boolean isWeekly() {
        return owned("weekly");
    }

    public boolean isMonthly() {
        return owned("monthly");
    }

    public boolean isQuarterly() {
        return owned("quarterly");
    }

    public boolean isHalfYear() {
        return owned("halfYear");
    }

    public boolean isYearly() {
        return owned("yearly");
    }
}
