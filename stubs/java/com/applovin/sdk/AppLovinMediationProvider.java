package com.applovin.sdk;

/** Stand-in for AppLovin's mediation provider names (the SDK is not served here). */
public final class AppLovinMediationProvider {
    public static final String MAX = "max";

    private AppLovinMediationProvider() {
    }
}
