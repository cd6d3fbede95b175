/*
 * Names call-list filter and ordering choices as plain constants.
 */
package call.filter;

public enum CallFilter {
    RECENT_CALL,
    OLDEST_CALL,
    ONLY_RECEIVED_CALL,
    ONLY_DIALED_CALL,
    ONLY_FAVORITE_CALL,
    ONLY_AUDIO,
    ONLY_CALL_RECORD
}
