package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK (not served here): one instance per process that
 * remembers whether it was initialised. It loads and shows no ads.
 */
public class AppLovinSdk {
    private static AppLovinSdk instance;
    private boolean initialized;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void initializeSdk() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
