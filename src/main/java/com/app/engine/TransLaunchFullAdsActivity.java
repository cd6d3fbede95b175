/*
 * Shows a full-screen ad at launch and then sends the user on to a target screen, sometimes
 * showing the billing list first. onCreate reads "full_ads_type" and either starts the billing
 * screen through intentLauncher or calls showAdThenProceed directly. A RESULT_OK from billing
 * re-enters that same method. For type "Launch" the ad's callback calls routeToTarget, which
 * passes click data, file extras or a plain home launch from the incoming intent to the target.
 * Back press and restricted or ad-disallowed states skip the ad, and only "Launch" routes
 * anywhere.
 */
package com.app.engine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.app.autocallrecorder.R;
import com.app.dashboardnew.activity.DashBoardActivityNew;

import engine.app.inapp.BillingListActivityNew;

import app.core.ads.AdConfig;
import app.ids.common.util.AppLogger;
import app.ids.common.util.PreferenceUtils;

import engine.sdk.ads.AdsManager;
import app.billing.AppSettings;
import ads.MoreAppsHelper;

public class TransLaunchFullAdsActivity extends AppCompatActivity {

    public String fullAdsType = null;
    public AdConfig adConfig;


    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; any result other than RESULT_OK leaves this activity open with
     * no further action.
     */
    public ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    proceedAfterResult(TransLaunchFullAdsActivity.this);
                }
            });

    public static void proceedAfterResult(TransLaunchFullAdsActivity activity) {
        activity.showAdThenProceed();
    }


    @Override
    public void onBackPressed() {


        exitToDashboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_full_ads_activity);
        adConfig = AdConfig.getInstance();
        Intent intent = getIntent();
        // fullAdsType is read only when adConfig exists, so a missing config or a missing extra
        // both end in finish with no routing.
        if (intent != null && adConfig != null) fullAdsType = intent.getStringExtra("full_ads_type");
        if (fullAdsType == null || adConfig == null) {
            finish();
            return;
        }

        // When this returns true the billing list comes first, and the ad is attempted only after
        // billing returns RESULT_OK.
        boolean openBillingFirst = AdsManager.getInstance().shouldShowFullAds(this);
        if(openBillingFirst){
            openBillingList();
        }else {
            showAdThenProceed();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("TransLaunchFullAdsActivityOn Destroy called");
    }

    public final void openHomeActivity(Class<?> targetClass) {
        // The chosen class name is saved as the home page before it is started with from_splash
        // set.
        PreferenceUtils.putString(this, "PREF_HOME_PAGE_ACTIVITY", targetClass.getName());
        getApplicationContext();
        Intent newIntent = new Intent(this, targetClass);
        newIntent.putExtra("from_splash", true);
        startActivity(newIntent);
        finish();
    }


    public final void exitToDashboard() {
        // Matching is case-insensitive; any other type just closes without opening a screen.
        if ("Launch".equalsIgnoreCase(fullAdsType)) {
            routeToTarget(DashBoardActivityNew.class);
        }
        finish();
    }

    public final void openWithClickData(Class<?> intentClass, String clickType, String clickValue) {
        startActivity(new Intent(this, intentClass)
                .putExtra("click_type", clickType)
                .putExtra("click_value", clickValue));
    }

    public final void openBillingList() {
        Intent billingIntent = new Intent(this, BillingListActivityNew.class);
        billingIntent.putExtra(BillingListActivityNew.EXTRA_FROM_LAUNCH, "true");

        intentLauncher.launch(billingIntent);
    }


    public final void showAdThenProceed() {
        if (AppSettings.isRestricted(this) || !MoreAppsHelper.isAdsAllowed(this)) {
            exitToDashboard();
            return;
        }
        System.out.println("TransLaunchFullAdsActivity.onCreate..." + fullAdsType);
        // Types other than "Launch" neither show an ad nor finish here.
        if ("Launch".equalsIgnoreCase(fullAdsType)) {
            AdsManager.getInstance().showAd(this, () -> {
                // finish comes before routing, but routeToTarget still reads the extras of this
                // activity's original intent.
                finish();
                routeToTarget(DashBoardActivityNew.class);
            });
        }
    }

    /**
     * Precedence: both click_type and click_value go through openWithClickData; otherwise a file
     * path together with a file type, or a "type" extra, is forwarded; otherwise openHomeActivity
     * runs. For example, PARAM_FILE_PATH without PARAM_FILE_TYPE and without "type" falls through
     * to openHomeActivity.
     */
    public final void routeToTarget(Class<?> targetClass) {
        Intent intent = getIntent();
        String clickType = intent.getStringExtra("click_type");
        String clickValue = intent.getStringExtra("click_value");
        String type = intent.getStringExtra("type");
        String filePath = getIntent().getStringExtra("PARAM_FILE_PATH");
        String fileType = getIntent().getStringExtra("PARAM_FILE_TYPE");
        boolean isFromNotification = getIntent().hasExtra("PARAM_FROM_NOTI");
        AppLogger.log("splash..", ("appLaunch.." + clickValue + "  " + filePath + "  " + fileType + "  " + isFromNotification));
        try {
            if (clickType != null && clickValue != null) {
                // This branch does not finish the activity itself.
                openWithClickData(targetClass, clickType, clickValue);
            } else if ((filePath != null && fileType != null) || type != null) {
                PreferenceUtils.putString(this, "PREF_HOME_PAGE_ACTIVITY", targetClass.getName());
                getApplicationContext();
                Intent i = new Intent(this, targetClass);
                i.putExtra("PARAM_FILE_TYPE", fileType);
                i.putExtra("PARAM_FILE_PATH", filePath);
                // Forwarded as a boolean based on whether the extra was present, not on its value.
                i.putExtra("PARAM_FROM_NOTI", isFromNotification);
                i.putExtra("type", type);
                startActivity(i);
                // Clears the notification-play flag once the file or type extras have been handed
                // on.
                PreferenceUtils.putBoolean(this, "_from_notification_play", false);
                finish();
            } else {
                openHomeActivity(targetClass);
            }

        } catch (Exception e) {
            // Any exception thrown while starting the target is printed, and routing stops there.
            e.printStackTrace();
        }
    }
}
