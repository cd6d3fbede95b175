package h.e.a.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Billing client (not served here). There is no store, so every purchase
 * flow ends unpaid, with no record, unless a test's own call has granted that product first.
 */
public final class PlayBilling {
    private static final List<String> granted = new ArrayList<>();
    private static final List<String> launched = new ArrayList<>();

    private PlayBilling() {
    }

    /** A test's own call: the next purchase flow of this product is paid. */
    public static synchronized void grant(String productId) {
        granted.add(productId);
    }

    /** Every product a purchase flow was launched for, oldest first. */
    public static synchronized List<String> launchedProducts() {
        return new ArrayList<>(launched);
    }

    /**
     * Runs the purchase flow of the products. Returns the record of the granted ones, each grant
     * used once, or null when nothing was paid.
     */
    public static synchronized m_2 launchBillingFlow(List<String> productIds) {
        ArrayList<String> paid = new ArrayList<>();
        for (String id : productIds) {
            launched.add(id);
            if (granted.remove(id)) {
                paid.add(id);
            }
        }
        return paid.isEmpty() ? null : new m_2(paid);
    }
}
