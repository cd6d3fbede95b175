/*
 * Shared base for the app's activities. It applies the saved language before resources load. On
 * every start it resets the external-activity flag and calls onDriveClientReady if a Google
 * account is signed in. It also offers helpers for toasts, snackbars, banners, fragment swaps,
 * sharing, the upgrade screen and the Drive account name and email. The empty methods are hooks
 * that subclasses override.
 */
package app.recorder.core.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.autocallrecorder.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.Locale;

import ads.MoreAppsHelper;
import app.billing.AppSettings;
import app.ids.common.util.PreferenceUtils;
import app.ids.common.util.RecordingUtils;
import engine.app.inapp.BillingListActivityNew;
import engine.sdk.ads.AdsManager;

/**
 * Base of the app's screens: the purchase state, messages, banners, fragments, the Drive account
 * and the language.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds a code from R.array.language_codes; empty means no override, so the device language
     * applies.
     */
    public static final String PREF_LANGUAGE = "PREF_LANGUAGE";
    /**
     * The saved account name and email are read only when no Google account is currently signed
     * in.
     */
    public static final String PREF_DRIVE_ACCOUNT_NAME = "PREF_DRIVE_ACCOUNT_NAME";
    public static final String PREF_DRIVE_ACCOUNT_EMAIL = "PREF_DRIVE_ACCOUNT_EMAIL";
    /** Set while a screen of another app (dialer, share sheet) is in front. */
    public boolean externalActivityStarted;

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context in one carrying the saved locale, so every resource this activity
        // loads uses that language.
        String language = PreferenceUtils.getString(base, PREF_LANGUAGE, "");
        if (!language.isEmpty()) {
            // Copies the configuration rather than editing the one the resources hold.
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocale(new Locale(language));
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Returning to the front means any external screen has closed.
        externalActivityStarted = false;
        // Runs on every start, not once, so onDriveClientReady overrides must handle repeated
        // calls.
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            onDriveClientReady();
        }
    }

    public boolean isProUser() {
        return AppSettings.isRestricted(this);
    }

    public AdsManager getPromptHelper() {
        return AdsManager.getInstance();
    }

    public boolean isAdEligible() {
        return MoreAppsHelper.isAdsAllowed(this);
    }

    public View getBannerAdView() {
        return AdsManager.getInstance().getBannerView(this);
    }

    public void addBannerAd(LinearLayout layout) {
        // Clearing first means repeated calls leave one banner rather than stacking them.
        layout.removeAllViews();
        layout.addView(getBannerAdView());
    }

    public void onExternalActivityStarted() {
        externalActivityStarted = true;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public void shareFile(Context context, File file) {
        RecordingUtils.shareFile(context, file);
    }

    public void showFragment(Fragment fragment, boolean addToBackStack, int containerId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes the fragment now in the container; with addToBackStack, Back brings it
        // back.
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void showUpgradeToPro() {
        Intent intent = new Intent(this, BillingListActivityNew.class);
        intent.putExtra(BillingListActivityNew.EXTRA_FROM_APP, "false");
        startActivity(intent);
    }

    /** The languages the app has strings for; the choice is kept and applied on the next screens. */
    public void showLanguageDialog() {
        String[] names = getResources().getStringArray(R.array.language_names);
        String[] codes = getResources().getStringArray(R.array.language_codes);
        String current = PreferenceUtils.getString(this, PREF_LANGUAGE, "");
        // Stays on the first entry when the stored code is not among the codes.
        int checked = 0;
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equals(current)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.language)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    // names and codes are parallel arrays, so the chosen index picks the matching
                    // code. recreate() rebuilds the activity, so attachBaseContext applies the new
                    // locale at once.
                    PreferenceUtils.putString(this, PREF_LANGUAGE, codes[which]);
                    dialog.dismiss();
                    recreate();
                })
                .show();
    }

    public String getDriveAccountName() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        // A signed-in account's display name wins. Otherwise the saved name is used, or "" when
        // none was saved.
        return account != null ? account.getDisplayName() : PreferenceUtils.getString(this, PREF_DRIVE_ACCOUNT_NAME, "");
    }

    public String getDriveAccountEmail() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        return account != null ? account.getEmail() : PreferenceUtils.getString(this, PREF_DRIVE_ACCOUNT_EMAIL, "");
    }

    public void saveDriveAccount(String name, String email) {
        PreferenceUtils.putString(this, PREF_DRIVE_ACCOUNT_NAME, name);
        PreferenceUtils.putString(this, PREF_DRIVE_ACCOUNT_EMAIL, email);
    }

    /** A Drive account is signed in. */
    public void onDriveClientReady() {
    }

    public void showSettingsTab() {
    }

    /** The dashboard switched tabs: a full-screen ad for users who see ads (none fills here). */
    public void onTabSwitched() {
        // Users not eligible for ads get nothing on a tab switch.
        if (isAdEligible()) {
            AdsManager.getInstance().showFullAds(this, false);
        }
    }

    public void openSettingsTab() {
    }

    public void onMessage(int message) {
    }

    public void onFinished() {
    }
}
