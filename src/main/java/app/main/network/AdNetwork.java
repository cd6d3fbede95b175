package app.main.network;

/**
 * An ad network, or one of its full-screen slots.
 */
public enum AdNetwork {
    ADS_IRON_SOURCE,
    ADS_UNITY,
    ADS_STARTUP,
    FULL_ADS_UNITY,
    FULL_ADS_STARTUP
}
