package engine.sdk.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.autocallrecorder.R;

import ads.MoreAppsHelper;
import app.ads.AppInfo;
import app.billing.AppConfig;
import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.core.ads.AdConfig;
import app.main.prefs.DeviceIds;
import engine.app.inapp.BillingListActivityNew;

/**
 * The app's prompts: ads, the exit and about dialogs, push deep links and the launch prompt.
 * No ad network is served here, so no ad ever fills; every ad callback is still called so the
 * screens go on.
 */
public class AdsManager {
    private static AdsManager instance;

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** The launch ad: it reports no fill at once. */
    public void loadAd(Context context, ResultCallback callback) {
        callback.onFailure();
    }

    /** An empty banner holder: never null, no ad in it. */
    public View getBannerView(Activity activity) {
        return new FrameLayout(activity);
    }

    /** A full-screen ad, when one fills (none does here). */
    public void showFullAds(Activity activity, boolean force) {
    }

    /** The full-screen ad of a player opened from a notification (none fills here). */
    public void showPlayerAd(Activity activity) {
    }

    /** The ad of a screen opened from a notification (none fills here). */
    public void openFromNotification(Activity activity) {
    }

    /** The launch ad; the callback runs at once since none fills. */
    public void showAd(Activity activity, CompletionCallback callback) {
        callback.onComplete();
    }

    /**
     * True when the launch opens the billing list before its ad: a user without a plan who has
     * not asked to stop seeing it, from the config's iap_show_after_launch-th launch on.
     */
    public boolean shouldShowFullAds(Activity activity) {
        DeviceIds ids = new DeviceIds(activity);
        int from = launchNumber(AdConfig.getInstance().config.iapShowAfterLaunch);
        return !ids.isPremium() && !ids.isDontShowAgain() && from > 0 && AppInfo.launchCount >= from;
    }

    /**
     * For users without a plan, what the config asks of this launch: at launch_rate the rate
     * dialog, at launch_removeads the billing list (unless the user asked not to see it again),
     * at launch_full a full-screen ad.
     */
    public void showLaunchPrompt(Activity activity) {
        DeviceIds ids = new DeviceIds(activity);
        if (ids.isPremium()) {
            return;
        }
        AppConfig config = AdConfig.getInstance().config;
        int launch = AppInfo.launchCount;
        if (launch == launchNumber(config.launchRate)) {
            new RateDialogHelper().showRateDialog(false, activity);
        } else if (launch == launchNumber(config.launchRemoveAds)) {
            if (!ids.isDontShowAgain()) {
                openBilling(activity, "true");
            }
        } else if (launch == launchNumber(config.launchFull)) {
            showFullAds(activity, false);
        }
    }

    private static int launchNumber(String value) {
        return value == null ? -1 : Integer.parseInt(value.trim());
    }

    private static void openBilling(Activity activity, String unasked) {
        Intent intent = new Intent(activity, BillingListActivityNew.class);
        intent.putExtra(BillingListActivityNew.EXTRA_FROM_APP, unasked);
        activity.startActivity(intent);
    }

    /** Asks whether to leave the app; yes finishes the activity. The layout would hold an exit ad. */
    public void showExitPrompt(Activity activity, ViewGroup layout) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.exit_prompt_message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> activity.finish())
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /** The app's name and version. */
    public void showAboutUs(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.about_version, AppInfo.getVersionName(activity)))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The push deep links the dashboard passes on. */
    public void handleDeepLink(Activity activity, String value) {
        switch (value) {
            case "gcm_moreapp":
                new MoreAppsHelper().showMoreApps(activity);
                break;
            case "gcm_rateapp":
                new RateDialogHelper().showRateDialog(true, activity);
                break;
            case "gcm_removeads":
                openBilling(activity, "false");
                break;
            case "gcm_feedback":
                new MoreAppsHelper().sendFeedback(activity);
                break;
            case "gcm_shareapp":
                new MoreAppsHelper().shareApp(activity);
                break;
            case "gcm_force_appUpdate":
                RateDialogHelper.openStorePage(activity);
                break;
        }
    }
}
