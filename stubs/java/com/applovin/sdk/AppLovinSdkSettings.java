package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AppLovin's SDK settings (the SDK is not served here): the extra parameters set. */
public class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();

    public AppLovinSdkSettings(Context context) {
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }
}
