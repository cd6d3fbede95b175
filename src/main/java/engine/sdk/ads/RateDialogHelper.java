package engine.sdk.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.autocallrecorder.R;

import app.ids.common.util.PreferenceUtils;

/**
 * Asks the user to rate the app on the store. Once they went to rate it, only a forced request
 * asks again.
 */
public class RateDialogHelper {
    private static final String KEY_RATED = "PREF_APP_RATED";

    public void showRateDialog(boolean force, Activity activity) {
        if (!force && PreferenceUtils.getBoolean(activity, KEY_RATED, false)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(activity.getString(R.string.rate_message, activity.getString(R.string.app_name)))
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    PreferenceUtils.putBoolean(activity, KEY_RATED, true);
                    openStorePage(activity);
                })
                .setNegativeButton(R.string.rate_later, null)
                .show();
    }

    /** The app's page on the store, where it is rated and updated. */
    static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
