package app.ads;

import android.content.Context;

import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdRequest;

/**
 * Builds the ad request of a Calldorado ad profile.
 */
public final class AdRequestFactory {
    private AdRequestFactory() {
    }

    /** The request targets the app's own store page as the content the ad is shown with. */
    public static AdRequest create(Context context, AdProfileModel profile) {
        return new AdRequest.Builder()
                .setContentUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .build();
    }
}
