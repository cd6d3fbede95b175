package com.app.autocallrecorder;

import app.ads.AppInfo;
import app.core.ads.AdConfig;
import app.ids.common.util.PreferenceUtils;
import app.main.MainApplication;
import app.main.purchase.SubscriptionHelper;

/**
 * The app's start: the engine config, the stored purchase state and the launch count.
 */
public class AppApplication extends MainApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AdConfig.load(this);
        new SubscriptionHelper(this);
        AppInfo.launchCount = PreferenceUtils.getInt(this, "PREF_LAUNCH_COUNT", 0) + 1;
        PreferenceUtils.putInt(this, "PREF_LAUNCH_COUNT", AppInfo.launchCount);
    }
}
