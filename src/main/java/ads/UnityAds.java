/*
 * Answers Unity banner and full-screen requests with immediate failures, calling the supplied
 * callback synchronously; no ad is loaded and no state beyond the shared instance is kept.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import app.callback.AdCallback;
import app.callback.SessionCallback;
import app.main.network.AdNetwork;

public class UnityAds {

    public static UnityAds instance;

    public UnityAds(Context context) {

    }

    /**
     * The context reaches the constructor only on the first call; afterwards it is ignored.
     */
    public static UnityAds getInstance(Context context) {
        if (instance == null) {
            synchronized (UnityAds.class) {
                if (instance == null) {
                    instance = new UnityAds(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null cb throws NullPointerException here, as in the other report methods.
     */
    public void reportUnityNotUsed(Activity activity, String s, AdCallback cb) {
        cb.onAdFailed(AdNetwork.ADS_UNITY, "Ads not Used");
    }

    public void reportUnityFullScreenNotUsed(Activity activity, String s, SessionCallback cb, boolean b) {
        cb.onFullAdFailed(AdNetwork.FULL_ADS_UNITY, "Ads not Used");
    }

    public void reportUnityFullScreenUnused(Activity activity, String s, SessionCallback cb) {
        cb.onFullAdFailed(AdNetwork.FULL_ADS_UNITY, "Ads Not used");
    }
}
