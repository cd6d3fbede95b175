package app.main.purchase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.callback.TopicsCallback;
import app.ids.common.util.AppLogger;
import h.e.a.a.PlayBilling;
import h.e.a.a.m_2;

/**
 * Starts purchases through Play Billing and reports what was bought to the callback as purchase
 * records. A flow that ends unpaid reports nothing.
 */
public class PurchaseHelper {
    private static final String TAG = "PurchaseHelper";
    private final TopicsCallback callback;

    public PurchaseHelper(Context context, TopicsCallback callback) {
        this.callback = callback;
    }

    /** type is "inapp" (one-time) or "subs"; callers pass false for flag, which no flow reads. */
    public void purchase(String type, List<String> productIds, boolean flag) {
        AppLogger.log(TAG, "purchase " + type + " " + productIds);
        m_2 record = PlayBilling.launchBillingFlow(productIds);
        if (record == null) {
            AppLogger.log(TAG, "not paid: " + productIds);
            return;
        }
        ArrayList<m_2> records = new ArrayList<>();
        records.add(record);
        callback.onTopicsReceived(records);
    }
}
