package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK (not served here): one instance per process that keeps the SDK
 * key, settings and mediation provider it was given and whether it was initialised. It loads
 * and shows no ads.
 */
public class AppLovinSdk {
    private static AppLovinSdk instance;
    private boolean initialized;
    private String sdkKey;
    private AppLovinSdkSettings settings;
    private String mediationProvider;

    /** Told when initialisation has finished. */
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = getInstance(context);
        sdk.sdkKey = sdkKey;
        sdk.settings = settings;
        return sdk;
    }

    public void initializeSdk() {
        initialized = true;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        initialized = true;
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public boolean isInitialized() {
        return initialized;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }
}
