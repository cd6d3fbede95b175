package app.main.analytics.events;

/**
 * Names of analytics events built from parts.
 */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    /** Followed by the product id of a completed purchase. */
    public static String getPurchaseEventPrefix() {
        return "INAPP_PURCHASE_SUCCESS_";
    }
}
