/*
 * Checks that a fresh install is unpaid and allows ads until SubscriptionHelper records a plan.
 * Also checks that AdConfig.load fills BillingManager's products and AppSettings' billing fields.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import ads.MoreAppsHelper;
import app.core.ads.AdConfig;
import app.main.purchase.SubscriptionHelper;
import app.main.remote.billing.BillingManager;

@RunWith(RobolectricTestRunner.class)
public class PurchaseStateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void unpaidByDefaultAndRestrictedOnlyOnceAPlanIsRecorded() {
        assertFalse(AppSettings.isRestricted(context));
        assertTrue(MoreAppsHelper.isAdsAllowed(context));
        // After the half-year plan is recorded, isRestricted turns true and ads are no longer
        // allowed.
        new SubscriptionHelper(context).queryHalfYear(true);
        assertTrue(AppSettings.isRestricted(context));
        assertFalse(MoreAppsHelper.isAdsAllowed(context));
    }

    @Test
    public void configLoadingFillsTheProductsAndTheSettings() {
        // The products and the two settings are cleared first, so the assertions below pass only
        // if AdConfig.load set them.
        BillingManager.getInstance().setProducts(new ArrayList<>());
        AppSettings.billingTitle = "";
        AppSettings.billingDontShowOption = "false";
        AdConfig.load(context);
        ArrayList<BillingProduct> products = BillingManager.getInstance().getProducts();
        // Four products are expected: the first of weekly type and the last priced $29.99, plus a
        // tracker limit of 3.
        assertEquals(4, products.size());
        assertEquals("weekly", products.get(0).billingType);
        assertEquals("$29.99", products.get(3).productPrice);
        assertEquals("Go Premium", AppSettings.billingTitle);
        assertEquals("true", AppSettings.billingDontShowOption);
        assertEquals("3", AppSettings.trackerLimit);
    }
}
