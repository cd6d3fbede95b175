package app.ads;

/**
 * A statistics event about an ad request, sent through the Calldorado ad loader: which provider,
 * what happened, the error and detail if any, the ad unit and the profile it was made for.
 */
public class AdRequestEvent {
    public final String provider;
    public final String action;
    public final String error;
    public final String detail;
    public final String adUnitId;
    public final int profileId;

    public AdRequestEvent(String provider, String action, String error, String detail, String adUnitId, int profileId) {
        this.provider = provider;
        this.action = action;
        this.error = error;
        this.detail = detail;
        this.adUnitId = adUnitId;
        this.profileId = profileId;
    }

    @Override
    public String toString() {
        return provider + " " + action + " unit=" + adUnitId + " profile=" + profileId
                + (error == null ? "" : " error=" + error) + (detail == null ? "" : " " + detail);
    }
}
