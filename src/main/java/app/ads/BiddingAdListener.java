package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ids.common.util.AppLogger;

/**
 * Listens to the ad loader of a BiddingNativeAdProvider: a failed load leaves the provider's
 * container empty and is logged.
 */
public class BiddingAdListener extends AdListener {
    private final BiddingNativeAdProvider provider;

    public BiddingAdListener(Context context, BiddingNativeAdProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AppLogger.log("BiddingAdLoader", "no fill for " + provider + ": " + error.getCode() + " " + error.getMessage());
    }
}
