/*
 * Names the app's feature areas as constants, with no attached data.
 */
package call.filter;

public enum AppFeature {
    VOICERECORDING,
    CALLBLOCKER,
    MOBILE_LOCATOR,
    BACKUP,
    FAQ
}
