/*
 * Reports every startup-network ad request as failed at once: each method calls onAdFailed or
 * onFullAdFailed on the given callback with a fixed message and uses no other argument.
 * getInstance lazily builds a single shared object, logging the trimmed id when it does.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import app.ids.common.util.AppLogger;
import app.callback.AdCallback;
import app.callback.SessionCallback;
import app.main.network.AdNetwork;

public class StartupAds {

    public static StartupAds instance;

    /**
     * A null id throws NullPointerException here, because trim runs before logging.
     */
    public StartupAds(Activity activity, String id) {
        AppLogger.log("Init for " + id.trim());
    }

    /**
     * Only the first call's id is logged; later ids are ignored and the stored instance is
     * returned.
     */
    public static StartupAds getInstance(Activity activity, String id) {
        if (instance == null) {
            synchronized (StartupAds.class) {
                if (instance == null) {
                    instance = new StartupAds(activity, id);
                }
            }
        }
        return instance;
    }

    public void reportStartupNotUsed(Activity activity, AdCallback cb) {
        cb.onAdFailed(AdNetwork.ADS_STARTUP, "Not used");
    }

    public void reportStartupFullScreenNotUsed(SessionCallback cb, boolean b) {
        cb.onFullAdFailed(AdNetwork.FULL_ADS_STARTUP, "Not used");
    }

    public void reportStartupContextNotUsed(Context context, String s, AdCallback cb) {
        cb.onAdFailed(AdNetwork.ADS_STARTUP, "Not used");
    }

    public void reportStartupUnused(Context context, String s, AdCallback cb) {
        cb.onAdFailed(AdNetwork.ADS_STARTUP, "Not used");
    }

    public void reportStartupFullScreenUnused(Activity context, int index, SessionCallback cb, boolean b) {
        cb.onFullAdFailed(AdNetwork.FULL_ADS_STARTUP, "Not used");
    }
}
