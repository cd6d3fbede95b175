package com.calldorado.ad.data_models;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Stand-in for the Calldorado SDK's ad profile (the SDK is not served here): one ad unit and
 * whether ads may fill it. Names as the app calls them.
 */
public class AdProfileModel {
    private final String adUnitId;
    private final boolean fillAllowed;

    public AdProfileModel(String adUnitId, boolean fillAllowed) {
        this.adUnitId = adUnitId;
        this.fillAllowed = fillAllowed;
    }

    /** Whether an ad may be requested at all. */
    public boolean W() {
        return fillAllowed;
    }

    /** The ad unit id. */
    public String v() {
        return adUnitId;
    }

    /** Test mode: on in a debuggable build. */
    public boolean k(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
