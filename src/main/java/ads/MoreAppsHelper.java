/*
 * Reads the URLs and e-mail address from AdConfig's shared config each time a method is called,
 * and hands them to the activity as view, e-mail or share intents. show turns the two legal URLs
 * into clickable TextViews and appends them to the given layout. isOnline and isAdsAllowed are
 * static checks that need only a Context.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.autocallrecorder.R;

import app.ads.AppInfo;
import app.billing.AppConfig;
import app.billing.AppSettings;
import app.core.ads.AdConfig;

/**
 * The links the app offers: terms and privacy, the maker's other apps, feedback by e-mail and
 * sharing the app, each from the engine config.
 */
public class MoreAppsHelper {

    public MoreAppsHelper() {
    }

    /**
     * A missing ConnectivityManager and a missing active network both count as offline.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Ads are shown only to users without a plan. */
    public static boolean isAdsAllowed(Context context) {
        return !AppSettings.isRestricted(context);
    }

    /** Fills the layout with the terms and privacy links, or hides it when showTnC is false. */
    public void show(Activity activity, LinearLayout layout, boolean showTnC) {
        if (!showTnC) {
            layout.setVisibility(View.GONE);
            return;
        }
        AppConfig config = AdConfig.getInstance().config;
        // Views are appended, not replaced, so calling show twice on one layout leaves four links.
        layout.addView(link(activity, R.string.terms_of_service, config.termsAndConditions));
        layout.addView(link(activity, R.string.privacy_policy, config.privacyPolicy));
        layout.setVisibility(View.VISIBLE);
    }

    private static TextView link(Activity activity, int text, String url) {
        TextView view = new TextView(activity);
        view.setText(text);
        // setPadding takes pixels, so the spacing does not scale with screen density.
        view.setPadding(16, 8, 16, 8);
        // The lambda keeps the URL read when the link was built, so a later config change does not
        // reach links already shown.
        view.setOnClickListener(v -> open(activity, url));
        return view;
    }

    private static void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void showMoreApps(Activity activity) {
        open(activity, AdConfig.getInstance().config.moreUrl);
    }

    public void sendFeedback(Activity activity) {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle that scheme, addressed to
        // the config's e-mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AdConfig.getInstance().config.email));
        // The subject format gets the app name and the version, and the version is empty when the
        // package lookup fails.
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject,
                activity.getString(R.string.app_name), AppInfo.getVersionName(activity)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback_chooser)));
    }

    public void shareApp(Activity activity) {
        AppConfig config = AdConfig.getInstance().config;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Text and link are joined by one space, so "Try it" and the share URL become "Try it
        // <url>".
        intent.putExtra(Intent.EXTRA_TEXT, config.shareText + " " + config.shareUrl);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_chooser)));
    }
}
