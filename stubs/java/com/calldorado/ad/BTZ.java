package com.calldorado.ad;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.calldorado.ad.data_models.AdProfileModel;

/**
 * Stand-in for the Calldorado SDK's ad-loader base class (the SDK is not served here). The SDK
 * creates one loader for an ad profile, asks it to load and shows the view it gives. Names as the
 * app's provider uses them.
 */
public abstract class BTZ {
    protected Context OPt;
    protected AdProfileModel nqu;

    public BTZ(Context context, AdProfileModel profile) {
        OPt = context;
        nqu = profile;
    }

    public abstract boolean eaL();

    /** Starts loading an ad. */
    public abstract void BTZ(Context context);

    /** The view that shows the loaded ad. */
    public abstract ViewGroup yz5();

    /** Destroys the loader and its ad. */
    public abstract void BTZ();

    /** Sends an ad statistics event; the stand-in writes it to the log. */
    public void BTZ(Object statsEvent) {
        Log.d("Calldorado", "stats: " + statsEvent);
    }
}
