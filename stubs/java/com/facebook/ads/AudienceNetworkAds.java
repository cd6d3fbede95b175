package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's start-up call (the SDK is not served here):
 * it only records that initialisation was asked for. No ads are loaded.
 */
public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
