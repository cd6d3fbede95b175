package app.callback;

import app.main.network.AdNetwork;

/**
 * Told when an ad network fails, so the next one can be tried.
 */
public interface AdCallback {
    void onAdFailed(AdNetwork network, String reason);
}
