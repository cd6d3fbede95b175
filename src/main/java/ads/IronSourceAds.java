/*
 * Answers every IronSource request with an immediate failure. Each report method ignores its
 * request arguments and calls the given callback's failure method synchronously. getInstance
 * lazily creates one shared object kept in the static field.
 */
package ads;

import android.app.Activity;
import app.callback.AdCallback;
import app.callback.SessionCallback;
import app.main.network.AdNetwork;

public class IronSourceAds {

    public static IronSourceAds instance;

    public IronSourceAds(Activity activity) {

    }

    /**
     * The activity matters only on the call that creates the object; later calls return the stored
     * instance and ignore it.
     */
    public static IronSourceAds getInstance(Activity activity) {
        if (instance == null) {
            synchronized (IronSourceAds.class) {
                if (instance == null) {
                    instance = new IronSourceAds(activity);
                }
            }
        }
        return instance;
    }

    public void reportIronSourceNotUsed(Activity activity, String tag, AdCallback cb) {
        cb.onAdFailed(AdNetwork.ADS_IRON_SOURCE, " not used");
    }

    public void reportIronSourceUnused(Activity activity, String tag, AdCallback cb) {
        cb.onAdFailed(AdNetwork.ADS_IRON_SOURCE, "Not Used");
    }

    /**
     * Fails through the session callback, so listeners receive onFullAdFailed rather than
     * onAdFailed; the admob flag changes nothing.
     */
    public void reportFullScreenNotUsed(Activity activity, String tag, SessionCallback cb, boolean admob) {
        cb.onFullAdFailed(AdNetwork.FULL_ADS_UNITY, " not used");
    }

    public void reportFullScreenUnused(Activity activity, String tag, SessionCallback cb, boolean admob) {
        cb.onFullAdFailed(AdNetwork.FULL_ADS_UNITY, " not used");
    }
}
