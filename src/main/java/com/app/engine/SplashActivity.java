/*
 * Runs the launch screen: it checks the required permissions, asks for the whole list while any is
 * missing, and only then initializes settings and the splash layout. setupSplashScreen loads an ad
 * and picks a path. Premium users see a Start layout once the ad callback arrives or a 10s timeout
 * fires. Non-premium users who accepted the Calldorado conditions launch automatically on the ad
 * callback or after 10s, and for everyone else only a tap on Start launches. All launch paths meet
 * in launchWithPasswordCheck, which launchStarted lets through once, optionally via a password
 * screen, before navigateToNextScreen forwards the intent's extras to the next activity and
 * finishes.
 */
package com.app.engine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.PasswordPageActivity;
import com.app.autocallrecorder.activities.PermissionActivityNew;
import com.calldorado.Calldorado;
import com.google.android.material.snackbar.Snackbar;

import app.core.ads.AdConfig;
import app.recorder.player.manager.RecordingRepository;
import app.recorder.core.base.BaseActivity;
import app.core.recorder.fragment.StartFragment;
import app.ids.common.util.AppLogger;
import app.ids.common.util.PreferenceUtils;
import engine.sdk.ads.AdsManager;
import app.main.analytics.Analytics;
import app.billing.AppSettings;
import app.callback.ResultCallback;
import app.main.prefs.DeviceIds;
import ads.MoreAppsHelper;

import java.sql.DriverManager;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity {

    /**
     * The last two entries depend on the API level because FOREGROUND_SERVICE only exists from Android
     * P (API 28) and POST_NOTIFICATIONS from Android 13 (API 33).
     */
    public final String[] requiredPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,  Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.VIBRATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.PROCESS_OUTGOING_CALLS,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Manifest.permission.FOREGROUND_SERVICE : Manifest.permission.INTERNET,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.POST_NOTIFICATIONS : Manifest.permission.INTERNET
    };
    /**
     * Set by setupSplashScreen once it waits on the ad, for premium users or others who accepted
     * the conditions; onAdFinished does nothing while it is false.
     */
    public boolean adReady = false;
    /**
     * Set when either ad callback arrives; splashTimeoutTask reads it.
     */
    public boolean adCallbackDone = false;
    /**
     * Also marks initialization: it stays null until initializeApp runs, which onResume and
     * navigateToNextScreen rely on.
     */
    public DeviceIds appSettings;
    /**
     * Holds the 10s auto-launch timeout so a launch started by the ad callback can cancel it.
     */
    public Handler adHandler;

    public ImageView splashImage;
    public RelativeLayout startLayout;
    /**
     * Holds the premium-only 10s timeout that shows Start; null unless startSplashTimeout ran.
     */
    public Handler timeoutHandler = null;
    public boolean layoutShown = false;
    /**
     * Guards launchWithPasswordCheck so the ad callback, the ad timeout and the delayed Start tap
     * lead to at most one launch; setupSplashScreen resets it.
     */
    public boolean launchStarted = false;

    /**
     * Scheduled only from the premium branch of setupSplashScreen, so isPremium is normally true
     * when it runs and Start is shown.
     */
    public Runnable splashTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (appSettings.isPremium() || !adCallbackDone || !adReady) {
                layoutShown = true;
                startLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Fires after 10s unless the ad callback launched first and removed it; if a launch is already
     * under way, launchStarted blocks this one.
     */
    public final Runnable adTimeoutTask = new Runnable() {
        @Override
        public void run() {
            String message = "Test onCacheFullAd1111...." + adHandler + "  " + appSettings.isPremium();
            launchWithPasswordCheck();
        }
    };

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires;
     * the result code is ignored, so leaving the password page by any means continues to the next
     * screen.
     */
    public ActivityResultLauncher<Intent> passwordLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            navigateToNextScreen();
                        }
                    });

    @Override
    public void onBackPressed() {
        // Prevent going back from splash screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When not the root of its task, the activity finishes at once without setting a layout or
        // asking for permissions.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        showSplashLayout();
    }

    public final void showSplashLayout() {
        setContentView(R.layout.activity_splash_screen);// Set splash layout
        checkPermissionsThenInit();
    }

    public final void initializeApp() {
        // Creating appSettings here also keeps onResume from running initialization a second time.
        if (appSettings == null) {
            appSettings = new DeviceIds(SplashActivity.this);
        }

        if (appSettings.isAdsEnabled()) {
            RecordingRepository.getInstance().init(SplashActivity.this);
        }

        // Premium users get a StartFragment added before the splash setup.
        if (appSettings.isPremium()) {
            showStartFragment();
        }

        setupSplashScreen();
    }

    public final void launchHome(Class cls) {
        // The chosen class name is saved as the home page before launching.
        PreferenceUtils.putString(this, "PREF_HOME_PAGE_ACTIVITY", cls.getName());
        getApplicationContext();
        Intent intent = new Intent(this, cls);
        intent.putExtra("from_splash", true);
        intent.putExtra("full_ads_type", AdConfig.getInstance().DEFAULT_AD_TYPE_OPENAPP);
        startActivity(intent);
        finish();
    }

    public void checkPermissionsThenInit() {
        String requiredPermission = firstMissingPermission();
        if (requiredPermission != null) {
            requestPermissionWithSnackbar(requiredPermission, "Permission required to use this app");
            return; // stop after first missing permission
        }
        initializeApp();
    }

    /** The first required permission not granted yet, or null once every one is. */
    public String firstMissingPermission() {
        for (String requiredPermission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(SplashActivity.this, requiredPermission) != PackageManager.PERMISSION_GRANTED) {
                return requiredPermission;
            }
        }
        return null;
    }

    public void requestPermissionWithSnackbar(String permission, String message) {
        // With a rationale due, the request waits for the Snackbar's OK; otherwise the system
        // dialog appears at once. Either way the whole requiredPermissions array is requested with
        // code 100, not only the missing permission.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.ll_root), message, Snackbar.LENGTH_INDEFINITE);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
            TextView textView = sbView.findViewById(com.calldorado.android.R.id.snackbar_text);
            textView.setTextColor(Color.WHITE);
            snackbar.setAction(R.string.ok, view -> ActivityCompat.requestPermissions(SplashActivity.this, requiredPermissions, 100));
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // grantResults follows the requested array, so index 0 is RECORD_AUDIO; when it is
            // granted the check runs again and asks anew for anything still missing.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                checkPermissionsThenInit();
            } else {
                // A denial offers the app's settings page; cancelling the dialog closes the
                // splash, while returning from settings lets onResume continue.
                AlertDialog alertDialog = new AlertDialog.Builder(SplashActivity.this).create();
                alertDialog.setTitle("Required Permissions");
                alertDialog.setMessage("Please allow required PERMISSIONS to use call recorder.\nGo to App->Permissions and then enable all PERMISSIONS.");
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Enable", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
                alertDialog.setOnCancelListener(dialog -> finish());
                alertDialog.show();
            }
        }
    }

    public final void launchTarget(Class<?> selectedTarget) {
        // All routing data comes from the launching intent's extras.
        Intent intent = getIntent();
        String clickType = intent.getStringExtra("click_type");
        String clickValue = intent.getStringExtra("click_value");
        String type = intent.getStringExtra("type");
        String filePath = getIntent().getStringExtra("PARAM_FILE_PATH");
        String fileType = getIntent().getStringExtra("PARAM_FILE_TYPE");
        boolean fromNotification = getIntent().hasExtra("PARAM_FROM_NOTI");

        AppLogger.log("splash..", "appLaunch.." + clickValue + "  " + filePath + "  " + fileType + "  " + fromNotification);

        try {
            // 🔹 Click type / value handling
            if (clickType != null && clickValue != null) {
                // Click extras take priority; this branch starts the target without finishing,
                // which navigateToNextScreen does afterwards.
                launchWithClickExtras(selectedTarget, clickType, clickValue);

                // 🔹 Notification / file handling
            } else if ((filePath != null && fileType != null) || type != null) {
                // Reached when both file extras are present or "type" is set; all of them are
                // forwarded, together with whether PARAM_FROM_NOTI was present.
                Analytics.logEvent(this, "AN_SplashScreen_FromNotification");

                PreferenceUtils.putString(
                        this,
                        "PREF_HOME_PAGE_ACTIVITY",
                        selectedTarget.getName()
                );

                getApplicationContext();

                Intent i = new Intent(this, selectedTarget);
                i.putExtra("PARAM_FILE_TYPE", fileType);
                i.putExtra("PARAM_FILE_PATH", filePath);
                i.putExtra("PARAM_FROM_NOTI", fromNotification);
                i.putExtra("full_ads_type", AdConfig.getInstance().DEFAULT_AD_TYPE_OPENAPP);
                i.putExtra("type", type);

                startActivity(i);

                // The notification-play preference is reset to false once the target has been
                // started.
                PreferenceUtils.putBoolean(
                        this,
                        "_from_notification_play",
                        false
                );

                finish();

                // 🔹 Normal launch
            } else {
                // With no routing extras the normal home launch runs, which also finishes the
                // splash.
                Analytics.logEvent(this, "AN_SplashScreen_AppLaunch");
                launchHome(selectedTarget);
            }

        } catch (Exception e) {
            // Any exception while routing is only printed; navigateToNextScreen still finishes the
            // splash.
            e.printStackTrace();
        }
    }

    public final void setupSplashScreen() {
        // Resetting launchStarted lets this setup launch once, whatever happened in earlier runs.
        launchStarted = false;
        splashImage = findViewById(com.applovin.mediation.R.id.imageView);
        // Both ad outcomes lead to onAdFinished, so a failed load proceeds like a loaded one.
        AdsManager.getInstance().loadAd(this, new ResultCallback() {
            @Override
            public void onSuccess() {
                SplashActivity.this.onAdFinished();
            }

            @Override
            public void onFailure() {
                SplashActivity.this.onAdFinished();
            }
        });

        if (AppSettings.isRestricted(this)) {
            Calldorado.q(this);
        }
        // appSettings is replaced by a fresh object here, after initializeApp already created one.
        appSettings = new DeviceIds(SplashActivity.this);

        final Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_splash);

        startLayout = findViewById(R.id.layoutStart);

        // The stored launch flag is read as a string and written back as a boolean, true only for
        // exactly "true".
        if (appSettings.getLaunchFlag().equals("true")) {
            appSettings.setLaunchFlag(true);
        } else {
            appSettings.setLaunchFlag(false);
        }

        // After fade-in, non-premium users re-check the Calldorado conditions
        animFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!appSettings.isPremium()) {
                    areCalldoradoConditionsMet();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Start is the manual path: consent, a please-wait toast and a launch 3s later.
        startLayout.setOnClickListener(v -> {
            onStartClicked();
        });

        // Non-premium users who already accepted the conditions skip the Start button
        // and launch once the ad callback arrives or after 10s.
        if (!appSettings.isPremium() && areCalldoradoConditionsMet()) {
            findViewById(com.applovin.mediation.R.id.imageView).setVisibility(View.GONE);
            startLayout.setVisibility(View.GONE);

            adHandler = new Handler();
            adHandler.postDelayed(adTimeoutTask, 10000);
            // For non-premium users who have not accepted the conditions adReady stays false, so
            // the ad callback only sets adCallbackDone and the Start tap is needed.
            adReady = true;

        } else {
            // Everyone else sees the splash image fade in.
            splashImage.setAnimation(animFadeIn);
        }

        LinearLayout ll = findViewById(R.id.layout_tnc);

        boolean showTnC = true;
        // TnC is hidden only for non-premium users who already accepted the conditions
        if (!appSettings.isPremium() && areCalldoradoConditionsMet()) {
            showTnC = false;
        }

        new MoreAppsHelper().show(SplashActivity.this, ll, showTnC);

        // Use a separate layout / view for ads (do not change startLayout visibility)
        LinearLayout adsLayout = findViewById(R.id.adsbanner);
        // The banner is hidden when ads are not allowed or the app is restricted; otherwise a
        // banner view is added to its own container.
        if (!MoreAppsHelper.isAdsAllowed(this) || AppSettings.isRestricted(this)) {
            adsLayout.setVisibility(View.GONE);
        } else {
            adsLayout.setVisibility(View.VISIBLE);
            View adView = AdsManager.getInstance().getBannerView(SplashActivity.this);
            adsLayout.addView(adView);
        }

        // Premium users see the Start button after 10s at the latest.
        if (appSettings.isPremium()) {
            startSplashTimeout();
            // adReady lets the ad callback show Start early and cancel this timeout.
            adReady = true;
        }

    }

    public final void startSplashTimeout() {
        // Posted on the main looper, since the task changes view visibility.
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutHandler.postDelayed(splashTimeoutTask, 10000);
    }

    public final boolean areCalldoradoConditionsMet() {
        boolean conditionsMet = false;
        // Both EULA and PRIVACY_POLICY must map to true for the conditions to count as met; if
        // either is false the result is false.
        Map<Calldorado.Condition, Boolean> calldoradoConditions = Calldorado.f(this);

        boolean calldoradoEulaAccepted = calldoradoConditions.get(Calldorado.Condition.EULA);
        boolean calldoradoPrivacyPolicyAccepted = calldoradoConditions.get(Calldorado.Condition.PRIVACY_POLICY);
        if (calldoradoEulaAccepted && calldoradoPrivacyPolicyAccepted) {
            conditionsMet = true;
        }

        System.out.println("SplashActivity.getCallDoRadoConditions " + conditionsMet);
        return conditionsMet;
    }

    public final void launchWithPasswordCheck() {
        if (launchStarted) return;
        launchStarted = true;

        // With PREF_SHOW_PASSWORD set, the password page runs first and passwordLauncher's result
        // continues; otherwise navigation is immediate.
        if (PreferenceUtils.getBoolean(SplashActivity.this, "PREF_SHOW_PASSWORD", false)) {
            Intent intent = new Intent(SplashActivity.this, PasswordPageActivity.class);
            intent.putExtra("from_splash", true);
            intent.putExtra("full_ads_type", AdConfig.getInstance().DEFAULT_AD_TYPE_OPENAPP);
            passwordLauncher.launch(intent);
        } else {
            navigateToNextScreen();
        }
    }

    /**
     * Forwards the click extras to the target without finishing; navigateToNextScreen finishes the
     * splash afterwards.
     */
    public final void launchWithClickExtras(Class<?> targetActivity, String clickType, String clickValue) {
        Intent intent = new Intent(SplashActivity.this, targetActivity);
        intent.putExtra("full_ads_type", AdConfig.getInstance().DEFAULT_AD_TYPE_OPENAPP)
                .putExtra("click_type", clickType)
                .putExtra("click_value", clickValue);
        startActivity(intent);
    }

    public final void onStartClicked() {
        // The consent map is passed before the delayed launch, and after this tap the launch flag
        // is stored as "false".
        showCalldoradoConsent();

        Toast.makeText(SplashActivity.this, getResources().getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
        Handler handler = new Handler();
        // The delayed call goes through launchWithPasswordCheck, so a launch already started by
        // another path is not repeated.
        handler.postDelayed(() -> launchWithPasswordCheck(), 3000);
        appSettings.setLaunchFlag(false);
        appSettings.saveLaunchFlag("false");
    }

    public final void showCalldoradoConsent() {
        Map<Calldorado.Condition, Boolean> calldoradoConditions;
        // A fresh map with both conditions set to true is handed to Calldorado.a.
        calldoradoConditions = new HashMap<>();
        calldoradoConditions.put(Calldorado.Condition.EULA, true);
        calldoradoConditions.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.a(SplashActivity.this, calldoradoConditions);
    }

    public final void navigateToNextScreen() {
        // Does nothing before initializeApp has created appSettings.
        if (appSettings != null) {
            // Ads-enabled users go on to TransLaunchFullAdsActivity, others to
            // PermissionActivityNew.
            if (appSettings.isAdsEnabled()) {
                launchTarget(TransLaunchFullAdsActivity.class);
            } else {
                launchTarget(PermissionActivityNew.class);
            }
            // Finishing here also covers the click-extras branch of launchTarget, which does not
            // finish itself.
            finish();
        }
    }

    public final void showStartFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        StartFragment startFragment = StartFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added by tag with no container view, so the fragment takes no place in the layout.
        transaction.add(startFragment, StartFragment.class.getName());
        transaction.commit();
    }

        /**
         * The same method runs for ad success and failure, and does nothing unless adReady is
         * true: setupSplashScreen sets it once its 10s timeout waits for the ad, for premium users
         * and for others who accepted the conditions. For premium users it shows Start and cancels
         * the 10s timeout. For others it launches and cancels the ad timeout.
         */
        public final void onAdFinished() {
            // splashTimeoutTask reads this flag.
            adCallbackDone = true;
            if (appSettings.isPremium()&& adReady) {
                    startLayout.setVisibility(View.VISIBLE);
                    try {
                        if (timeoutHandler != null) timeoutHandler.removeCallbacks(splashTimeoutTask);
                    } catch (Exception e) {
                        DriverManager.println("exception splash 1 $e");
                    }
                }
            if (!appSettings.isPremium() && adReady) {
                try {
                    cancelAdTimeoutAndLaunch();
                } catch (Exception e) {
                    DriverManager.println("exception splash 1 $e");
                }
            }
        }


        public final void cancelAdTimeoutAndLaunch(){
        // Launch the target (guard against duplicate launches)
        launchWithPasswordCheck();
        // Cancel the ad timeout if running
        try {
            if (adHandler != null) adHandler.removeCallbacks(adTimeoutTask);
        } catch (Exception e) {
            DriverManager.println("exception splash 1 $e");
        }
        }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the app's settings page (Enable): goes on once every permission is held, but never
        // asks from here, which would loop behind the permission dialog.
        if (appSettings == null && firstMissingPermission() == null) {
            initializeApp();
        }
    }
}
