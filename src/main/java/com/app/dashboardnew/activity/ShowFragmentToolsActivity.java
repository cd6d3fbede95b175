/*
 * Hosts one tool screen chosen by the "type" intent extra, parsed as an AppFeature name. For the
 * handled features it logs an analytics event, shows the matching fragment in fl_container with a
 * title, and may show ads; call blocker instead starts BlockListView and finishes. Without the
 * extra the activity finishes at once. Account callbacks from the cloud host base class are passed
 * on to the fragment only when it is a CloudFragment.
 */
package com.app.dashboardnew.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.R;
import com.app.dashboardnew.callblocker.callblocking.BlockListView;

import engine.sdk.ads.AdsManager;
import app.billing.AppSettings;
import recorder.core.common.fragment.FaqFragment;
import app.cloud.ui.CloudFragment;
import app.cloud.ui.CloudHostActivity;
import call.filter.AppFeature;
import ui.locator.MobileLocatorFragment;
import recorder.core.tools.fragment.VoiceRecordingFragment;

public class ShowFragmentToolsActivity extends CloudHostActivity
{
    /**
     * The fragment now shown. It stays null for the call-blocker path, so the instanceof checks
     * below do nothing there.
     */
    public Fragment currentFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_fragment);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent().hasExtra("type")) {
            // valueOf throws IllegalArgumentException if the extra is not an exact AppFeature
            // constant name.
            AppFeature appFeature = AppFeature.valueOf(getIntent().getStringExtra("type"));
            boolean fromMapper = getIntent().getBooleanExtra("fromMapper",false);
            Fragment fragment = null;
            String title = null;


            switch (appFeature) {
                case VOICERECORDING:
                    app.main.analytics.Analytics.logEvent(ShowFragmentToolsActivity.this,"Click_On_Recording_Home","RECORDINGFragment_Voice","AN_Click_on_Voice_Fragment");
                    fragment = VoiceRecordingFragment.newInstance(0);
                    title = getString(R.string.voice_recording);
                    break;

                case MOBILE_LOCATOR:
                    app.main.analytics.Analytics.logEvent(ShowFragmentToolsActivity.this,"Click_On_MobileLocator_Home","MOBILE_LOCATOR","AN_Click_on_Mobile_Locator_frag");
                    fragment = MobileLocatorFragment.newInstance(0);
                    title = getString(R.string.caller_id);
                    break;
                case BACKUP:
                    app.main.analytics.Analytics.logEvent(ShowFragmentToolsActivity.this,"Drive_Click","SettingPageDrive","AN_Click_On_Drive_From_SettingPage");
                    fragment = CloudFragment.newInstance(0);
                    title = getString(R.string.backup_recording);
                    break;
                case FAQ:
                    app.main.analytics.Analytics.logEvent(ShowFragmentToolsActivity.this,"Click_On_Faq_Home","FAQBUTTON","AN_Click_on_Faq_frag");
                    fragment = FaqFragment.newInstance(0);
                    title = getString(R.string.faq);
                    break;
                case CALLBLOCKER:
                    app.main.analytics.Analytics.logEvent(ShowFragmentToolsActivity.this,"Click_On_CallBlocker_Button","FROMMOREPAGECallBlockerClick","AN_Call_Blocker_Button_Click_From_Tool_Frag");
                    Intent intentCallBlocker = new Intent(ShowFragmentToolsActivity.this,BlockListView.class);
                    // Passes the fromMapper flag on, so the block list screen gets it too.
                    if(fromMapper)
                        intentCallBlocker.putExtra("fromMapper",true);
                    startActivity(intentCallBlocker);
                    finish();
                    break;
            }
            currentFragment = fragment;
            // Call blocker has already started another activity and finished, so no fragment or
            // title is set for it.
            if(!appFeature.equals(AppFeature.CALLBLOCKER)) {
                setTitle(title);
                showFragment(fragment, false, R.id.fl_container);

                // fromMapper launches skip all ads. Otherwise the choice is made by comparing the
                // chosen title with the string resources: voice recording and backup use showAds,
                // and caller id shows full-screen ads, passing true only when callerIdAdFlag is
                // "1".
                if (!fromMapper) {

                    if (title.equalsIgnoreCase(getString(R.string.voice_recording)) || title.equalsIgnoreCase(getString(R.string.backup_recording)))
                        showAds();
                    else if (title.equalsIgnoreCase(getString(R.string.caller_id)))

                        AdsManager.getInstance().showFullAds(this, AppSettings.callerIdAdFlag.equalsIgnoreCase("1"));

                }
            }
        }
        else {
            finish();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent delivered to this existing instance carries a search query, and it reaches
        // the fragment only if that fragment implements ui.locator.AppState.
        if (currentFragment instanceof ui.locator.AppState) {
            ((ui.locator.AppState)currentFragment).onSearchQuery(intent.getStringExtra("query"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

       switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onAccountPhotoLoaded(Bitmap drivePhoto) {
        super.onAccountPhotoLoaded(drivePhoto);
        if(currentFragment instanceof CloudFragment){
            ((CloudFragment)currentFragment).setAccountImage(drivePhoto);
        }
    }

    /**
     * Shows the signed-in account in the cloud fragment
     */
    @Override
    public void onAccountSignedIn(){
        // Reads the account name and email from the host base class, then shows them only if the
        // cloud fragment is the one on screen.
        String accountName = getAccountName();
        String accountMail = getAccountEmail();
        if(currentFragment instanceof CloudFragment){
            ((CloudFragment)currentFragment).showLoggedIn(accountMail,accountName);
        }
    }

    @Override
    public void onSignInFailed(){
       // A failed sign-in updates the screen the same way a sign-out does.
       onAccountSignedOut();
    }

    @Override
    public void onAccountSignedOut(){
        super.onAccountSignedOut();
        if(currentFragment instanceof CloudFragment){
            ((CloudFragment)currentFragment).showLoggedOut();
        }
    }











}
