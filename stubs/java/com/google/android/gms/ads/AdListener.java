package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (the SDK is not served here). */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
