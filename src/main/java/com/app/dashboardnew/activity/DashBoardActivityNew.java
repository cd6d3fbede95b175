/*
 * Runs the app's main screen: a toolbar with a navigation drawer, a ViewPager of recording, tools
 * and settings pages behind restyled custom tabs, and a banner ad. onCreate builds the views in
 * order, handles notification and click_value extras from the launching intent, registers two
 * local broadcast receivers and starts the update check and the call service. The page listener,
 * the saved-recording receiver and onBackPressed share refreshPending and currentPage to restyle
 * tabs and to defer a list refresh until the first page is shown again. The receivers registered
 * in onCreate are unregistered in onDestroy.
 */
package com.app.dashboardnew.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.AddNoteActivity;
import com.app.autocallrecorder.services.ActiveCallServicePer;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import engine.sdk.ads.AdsManager;
import engine.sdk.ads.RateDialogHelper;
import app.ads.AppInfo;
import ads.MoreAppsHelper;
import app.callback.LifecycleCallback;
import engine.sdk.update.InAppUpdateManager;
import app.ids.common.util.PreferenceUtils;
import app.ids.common.util.RecordingUtils;
import app.callrecorder.dashboard.adapter.DashboardPagerAdapter;
import app.recorder.core.base.BaseActivity;
import app.cloud.ui.CloudFragment;
import app.recorder.player.manager.RecordingRepository;
import ui.locator.AppState;
import call.filter.AppFeature;

public class DashBoardActivityNew extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, LifecycleCallback {
    /**
     * Tab titles from a string array, passed to the pager adapter. setupCustomTabs later replaces
     * the visible tab labels with its own text.
     */
    public String[] tabTitles;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public DashboardPagerAdapter pagerAdapter;

    public Toolbar toolbar;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    /**
     * Set by savedRecordingReceiver when a backupRefresh extra arrives, and cleared once the first
     * page is shown again by swiping or by the back key. At that point that page's onRefresh runs
     * once.
     */
    public boolean refreshPending = false;
    public CloudFragment cloudFragment;
    public RelativeLayout mainLayout;
    public InAppUpdateManager inAppUpdateManager;
    /**
     * True when the screen was opened from a notification or through the call_blocker tool path.
     * While true, onOpened skips the launch prompt.
     */
    public boolean fromNotification;

    public boolean isFromNotification() {
        return fromNotification;
    }

    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_new_dash);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Home");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupNavigationDrawer();

        // The local copy captured here, not the field, is what the page listener checks. A later
        // setFromNotification(true) does not change whether onTabSwitched runs.
        final boolean fromNotification = getIntent().getBooleanExtra("PARAM_FROM_NOTI", false);
        setFromNotification(fromNotification);
        // Runs before the pager exists. It only starts another activity, so it does not need the
        // tabs.
        openNotificationFile(getIntent().getStringExtra("PARAM_FILE_TYPE"), getIntent().getStringExtra("PARAM_FILE_PATH"));
        tabTitles = getResources().getStringArray(R.array.tabTitles_new);
        pagerAdapter = new DashboardPagerAdapter(getSupportFragmentManager(), tabTitles);
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tab_layout);
        mainLayout = findViewById(com.calldorado.android.R.id.main_layout);
        // Keeps every page but the visible one alive. With three titles the limit is 2, so all
        // three fragments survive swiping; a single page still gives 1.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {

                    public void onPageScrollStateChanged(int state) {


                    }

                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    public void onPageSelected(int position) {

                        // Each page change tells listeners of "custom-event-name" to drop any
                        // contextual menu left open on the page being left.
                        Intent intent = new Intent("custom-event-name");
                        //Send local broadcast
                        intent.putExtra("RemoveContextualMenu", true);
                        LocalBroadcastManager.getInstance(DashBoardActivityNew.this).sendBroadcast(intent);
                        if (!fromNotification)
                            onTabSwitched();

                        // A refresh deferred by a backup broadcast runs only when the user lands
                        // on page 0. The flag is cleared before onRefresh so it fires once per
                        // broadcast.
                        if (refreshPending && position == 0) {
                            refreshPending = false;
                            Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
                            if (fragment instanceof AppState) {
                                ((AppState) fragment).onRefresh();

                            }
                        }

                        // Any change of page restyles the tabs. For example, moving from 0 to 2
                        // enlarges tab 2 to 1.016 and shrinks tab 0 to 0.984. currentPage is then
                        // updated so the next change compares against this page.
                        if (position > currentPage) {

                            animateTabTransition(position, currentPage);

                        } else if (currentPage > position) {

                            animateTabTransition(position, currentPage);
                        }

                        currentPage = position;

                    }
                });

        // Must follow setupWithViewPager, because the tabs it decorates are created by that call.
        setupCustomTabs();
        LocalBroadcastManager.getInstance(this).registerReceiver(savedRecordingReceiver,
                new IntentFilter("Saved_AUdio_Recording"));
        LocalBroadcastManager.getInstance(this).registerReceiver(exitMapperReceiver,
                new IntentFilter("Exit_Mapper_For_App"));

        inAppUpdateManager = new InAppUpdateManager(this);
        inAppUpdateManager.checkForUpdate(this);

        startCallServiceIfEnabled();
        // A null argument makes it read click_value from the launching intent, so a launch
        // carrying that extra can jump straight to a tab or tool.
        selectTabForClickValue(null);

        final LinearLayout adTemplate = findViewById(R.id.adsbanner);
        adTemplate.addView(AdsManager.getInstance().getBannerView(this));

    }


    /**
     * Inflates the drawer menu fresh (clear then inflate, so items are not duplicated) and keeps
     * original icon colours by clearing the tint. syncState runs last so the toggle icon matches
     * the drawer's current state.
     */
    public final void setupNavigationDrawer() {

        navigationView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        navigationView.getMenu().clear();
        navigationView.inflateMenu(R.menu.activity_main_drawer_new);
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

        TextView appVersion = navigationView.getHeaderView(0).findViewById(R.id.appVersion);
        // For example, a version name of 2.3 displays as "Version - 1.2.3".
        String version = "Version - 1." + AppInfo.getVersionName(this);
        appVersion.setText(version);

        drawerToggle.syncState();

    }

    /**
     * Both preferences default to true, so the service starts unless one was switched off. It
     * starts only on API level 28 and above; on older devices this does nothing.
     */
    public final void startCallServiceIfEnabled() {
        boolean runningNotification = PreferenceUtils.getBoolean(this, "PREF_RUNNING_NOTIFICATION", true);
        boolean recordCalls = PreferenceUtils.getBoolean(this, "PREF_RECORD_CALLS", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (runningNotification && recordCalls) {
                startActiveCallService();
            }
        }
    }

    public final void startActiveCallService() {
        Intent activeServiceIntent = new Intent(this, ActiveCallServicePer.class);
        // On API 26 and above a service started from here must be a foreground service, hence
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(activeServiceIntent);
        } else {
            startService(activeServiceIntent);
        }

    }

    /**
     * Index 2 is the settings page, the third tab built in setupCustomTabs.
     */
    @Override
    public void showSettingsTab() {
        viewPager.setCurrentItem(2);
    }

    @Override
    public void openSettingsTab() {
        viewPager.setCurrentItem(2);
    }

    /** The recorded-call notification's actions arrive here through the splash: listen or add a note. */
    public void openNotificationFile(String fileType, String filePath) {
        if (filePath == null) {
            return;
        }
        if ("PARAM_FILE_NOTE".equals(fileType)) {
            startActivity(new Intent(this, AddNoteActivity.class).putExtra("PARAM_FILE_PATH", filePath)
                    .putExtra("value", RecordingUtils.getNote(filePath)));
        } else if ("PARAM_FILE_PLAYER".equals(fileType)) {
            startActivity(new Intent(this, CallPlayerActivityNew.class).putExtra("PARAM_FROM_NOTI", true)
                    .putExtra("PARAM_FILE_PATH", filePath));
        }
    }

    @Override
    public void onOpened() {

        String message = "Hey DashBoardActivityNew.onCreate 2222" + isFromNotification() + "  " + isProUser();
        if (!isProUser() && !isFromNotification()) {
            getPromptHelper().showLaunchPrompt(this);
        }

    }

    @Override
    public void onClosed() {

    }

    @Override
    public void onDriveClientReady() {

        String accountName = getDriveAccountName();
        String accountEmail = getDriveAccountEmail();

        saveDriveAccount(accountName, accountEmail);

        System.out.println("Hey DashBoardActivityNew.onDriveClientReady");
        if (cloudFragment != null)
            cloudFragment.showLoggedIn(accountEmail, accountName);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 530:
                if (resultCode != RESULT_OK) {
                    inAppUpdateManager.onUpdateCancelled();
                    onOpened();
                    System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_CANCELED " + resultCode);
                } else {
                    System.out.println("InAppUpdateManager MainActivityV2.onActivityResult RESULT_OK " + resultCode);
                }

                break;
        }
    }

    @Override
    public void onMessage(int msg) {

    }

    @Override
    public void onFinished() {

    }
    @Override
    public void onBackPressed() {

        System.out.println("sdjbcjdfhbvjdfh.." + viewPager.getCurrentItem());
        if (isDrawerOpen()) {
            closeDrawerIfOpen();
        }
        else  if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(0);
            if (refreshPending) {
                refreshPending = false;
                Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
                if (fragment instanceof AppState) {
                    ((AppState) fragment).onRefresh();

                }

            }
        }

        else {

            AdsManager.getInstance().showExitPrompt(DashBoardActivityNew.this, mainLayout);
        }
    }

    /**
     * Safe to call before setupNavigationDrawer, because a null drawerLayout reads as closed.
     */
    public final boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public final void closeDrawerIfOpen() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        switch (id) {
            case R.id.nav_upgrade_to_pro:
                closeDrawerIfOpen();
                showUpgradeToPro();
                break;
            case R.id.nav_rate_us:
                closeDrawerIfOpen();
                new RateDialogHelper().showRateDialog(true, this);
                break;
            case R.id.nav_more_apps:
                closeDrawerIfOpen();
                new MoreAppsHelper().showMoreApps(this);
                break;
            case R.id.nav_faq:
                closeDrawerIfOpen();
                Intent intent = new Intent(DashBoardActivityNew.this, ShowFragmentToolsActivity.class);
                intent.putExtra("type", AppFeature.FAQ.name());
                startActivity(intent);
                break;
            case R.id.nav_feedback:
                closeDrawerIfOpen();
                new MoreAppsHelper().sendFeedback(this);
                break;
            case R.id.nav_share:
                closeDrawerIfOpen();
                new MoreAppsHelper().shareApp(this);
                break;
            case R.id.nav_change_lang:
                closeDrawerIfOpen();
                showLanguageDialog();
                break;
            case R.id.nav_about_us:
                closeDrawerIfOpen();
                AdsManager.getInstance().showAboutUs(this);
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        RecordingRepository.getInstance().refresh(DashBoardActivityNew.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume so an update downloaded in the background can be picked up after
        // the user returns.
        inAppUpdateManager.checkPendingUpdate();
    }

    /**
     * Index of the last selected page. It starts at 0 to match the tab highlighted by
     * setupCustomTabs.
     */
    public int currentPage = 0;
    /**
     * Needs custom views already set on both tabs by setupCustomTabs; the views are looked up from
     * them. The new tab gets the selected background and primary colour, and the old tab the plain
     * background and deep_white text.
     */
    public final void animateTabTransition(final int new_pos, final int old_pos) {

        View view_new = tabLayout.getTabAt(new_pos).getCustomView();
        View view_old = tabLayout.getTabAt(old_pos).getCustomView();

        TextView tab_textView_new = view_new.findViewById(R.id.tab_textView);
        TextView tab_textView_old = view_old.findViewById(R.id.tab_textView);


        RelativeLayout rl_new = view_new.findViewById(R.id.rl);
        RelativeLayout rl_old = view_old.findViewById(R.id.rl);


        view_new.setScaleX(1.016f);
        view_new.setScaleY(1.016f);
        view_old.setScaleX(0.984f);
        view_old.setScaleY(0.984f);

        tab_textView_new.setTextColor(getResources().getColor(R.color.colorPrimary));
        tab_textView_old.setTextColor(getResources().getColor(R.color.deep_white));
        rl_new.setBackground(getResources().getDrawable(R.drawable.tab_btn_s));
        rl_old.setBackground(getResources().getDrawable(R.drawable.tab_btn));

    }

    /**
     * Highlights only the current tab on first layout. The other tabs keep the custom_tab layout's
     * default look until a page change restyles them.
     */
    public final void highlightCurrentTab()
    {
        View view_new = tabLayout.getTabAt(viewPager.getCurrentItem()).getCustomView();
        RelativeLayout rl_new = view_new.findViewById(R.id.rl);
        TextView tab_textView_new = view_new.findViewById(R.id.tab_textView);


        view_new.setScaleX(1.016f);
        view_new.setScaleY(1.016f);
        rl_new.setBackground(getResources().getDrawable(R.drawable.tab_btn_s));
        tab_textView_new.setTextColor(getResources().getColor(R.color.colorPrimary));

    }
    /**
     * Assumes exactly three tabs exist at indices 0, 1 and 2, matching recording, tools and
     * settings. Each tab gets its own inflated custom_tab view.
     */
    public final void setupCustomTabs() {

        View tab1 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_text1 = tab1.findViewById(R.id.tab_textView);
        tab_text1.setText(getResources().getString(R.string.recording));
        tabLayout.getTabAt(0).setCustomView(tab1);

        View tab2 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_text2 = tab2.findViewById(R.id.tab_textView);
        tab_text2.setText(getResources().getString(R.string.tools));
        tabLayout.getTabAt(1).setCustomView(tab2);

        View tab3 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_text3 = tab3.findViewById(R.id.tab_textView);
        tab_text3.setText(getResources().getString(R.string.settings));
        tabLayout.getTabAt(2).setCustomView(tab3);

        highlightCurrentTab();

    }

    /**
     * Registered for the "Saved_AUdio_Recording" action. A savedRecording extra switches to page 0
     * and tells its fragment a recording was saved. A backupRefresh extra only sets
     * refreshPending, so the refresh waits until page 0 is selected.
     */
    public BroadcastReceiver savedRecordingReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                Boolean savedRecording = intent.getBooleanExtra("Saved_AUdio_Recording", false);
                boolean backupRefresh = intent.getBooleanExtra("backupRefresh", false);
                System.out.println("12345 got the message for listRefresh" + savedRecording + "   " + backupRefresh);
                if (savedRecording) {
                    viewPager.setCurrentItem(0);
                    Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
                    if (fragment instanceof AppState) {
                        ((AppState) fragment).onRecordingSaved();

                    }
                }
                if (backupRefresh) {
                    if (backupRefresh) {
                        refreshPending = true;
                    }
                }
            } catch (Exception e)
            {

            }
        }
    };

    /**
     * Matches case-insensitively and expects a non-null value. Each known value opens the tools
     * screen with the matching feature name and fromMapper set; an unknown value opens nothing.
     */
    public final void openToolFragment(String clickValue) {


        if (clickValue.equalsIgnoreCase("backup")) {
            Intent intent = new Intent(DashBoardActivityNew.this, ShowFragmentToolsActivity.class);
            intent.putExtra("type", AppFeature.BACKUP.name());
            intent.putExtra("fromMapper",true);
            startActivity(intent);
        } else if (clickValue.equalsIgnoreCase("mobiletracker")) {
            Intent intent = new Intent(DashBoardActivityNew.this, ShowFragmentToolsActivity.class);
            intent.putExtra("type", AppFeature.MOBILE_LOCATOR.name());
            intent.putExtra("fromMapper",true);
            startActivity(intent);

        } else if (clickValue.equalsIgnoreCase("audio_recorder")){
            Intent intent = new Intent(DashBoardActivityNew.this, ShowFragmentToolsActivity.class);
            intent.putExtra("type", AppFeature.VOICERECORDING.name());
            intent.putExtra("fromMapper",true);
            startActivity(intent);
        } else if(clickValue.equalsIgnoreCase("call_blocker")) {
            // The blocker opens only on devices where it is supported. It marks the screen as
            // opened from a notification, which stops onOpened from showing the launch prompt.
            if (!RecordingUtils.isCallBlockerUnsupported()) {

                setFromNotification(true);
                Intent intent = new Intent(DashBoardActivityNew.this, ShowFragmentToolsActivity.class);
                intent.putExtra("type", AppFeature.CALLBLOCKER.name());
                intent.putExtra("fromMapper",true);
                startActivity(intent);
            }
        }
    }
    /**
     * The tab switch uses exact, case-sensitive matches, while openToolFragment ignores case. For
     * example, "BACKUP" opens the backup tool without moving to page 1. "appsetting" selects
     * settings and then opens no tool.
     */
    public final void selectTabForClickValue(String clickValueFromReceiver) {

        String clickValue = (clickValueFromReceiver != null) ? clickValueFromReceiver : getIntent().getStringExtra("click_value");

        System.out.println("Hey DashBoardActivityNew.onCreate 1123 " + clickValue);
        if (clickValue != null) {
            System.out.println("Hey DashBoardActivityNew.onCreate 1123 " + clickValue);
            switch (clickValue) {
                case "appsetting":
                    viewPager.setCurrentItem(2);
                    break;
                case "backup":
                    viewPager.setCurrentItem(1);
                    break;
                case "mobiletracker":
                    viewPager.setCurrentItem(1);
                    break;
                case "audio_recorder":
                    viewPager.setCurrentItem(1);
                    break;
                case "call_blocker":
                    viewPager.setCurrentItem(1);
                    break;
            }
        }
        if (clickValue != null)
            openToolFragment(clickValue);

    }
    /**
     * Registered for "Exit_Mapper_For_App". It acts only when both click_type and click_value are
     * present.
     */
    public final BroadcastReceiver exitMapperReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String clickType = intent.getStringExtra("click_type");
            String clickValue = intent.getStringExtra("click_value");
            if (clickType != null && clickValue != null) {
                handleMapperCall(clickType, clickValue);
            }
        }
    };

    /**
     * Handles only the "deeplink" type, matched without regard to case. The listed gcm_ values go
     * to the ads manager's deep-link handler. Any other value selects a tab or opens a tool and
     * then finishes this activity. Exceptions are logged rather than thrown.
     */
    public final void handleMapperCall(String clickType, String clickValue) {

        try {
            if (clickType != null && clickValue != null) {
                if (clickType.equalsIgnoreCase("deeplink")) {
                    switch (clickValue) {
                        case "gcm_moreapp":
                        case "gcm_rateapp":
                        case "gcm_removeads":
                        case "gcm_feedback":
                        case "gcm_shareapp":
                        case "gcm_force_appUpdate":
                            AdsManager.getInstance().handleDeepLink(this, clickValue);
                            break;
                        default:
                            selectTabForClickValue(clickValue);
                            finish();
                            break;
                    }
                }
            }
        }
        catch (Exception exception){
            System.out.println("AHandler.callingForMapper excep " + exception.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(savedRecordingReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(exitMapperReceiver);

    }

}
