/*
 * Checks BillingListActivityNew, the premium plan picker. It covers the four plan cards, the
 * selected card with the price text and button label that follow it, and the purchase flow through
 * PlayBilling with the AppSettings flags it sets. It also covers the two ways out,
 * don't-show-again and the cross. The EXTRA_FROM_APP value, passed as the string true or false,
 * decides which way out is visible. Every open idles the main looper so work posted during setup
 * has run before anything is read.
 */
package engine.app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.billing.AppSettings;
import app.main.prefs.DeviceIds;
import app.res.dimen.ViewIds;
import h.e.a.a.PlayBilling;

@RunWith(RobolectricTestRunner.class)
public class BillingListActivityNewTest {

    private BillingListActivityNew open(String fromScreen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillingListActivityNew.class)
                .putExtra(BillingListActivityNew.EXTRA_FROM_APP, fromScreen);
        BillingListActivityNew activity = Robolectric.buildActivity(BillingListActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Clicks a laid-out child of the RecyclerView; all four cards are laid out, so child positions
     * match card positions.
     */
    private static void tapCard(BillingListActivityNew activity, int position) {
        RecyclerView list = activity.findViewById(ViewIds.mRecyclerView);
        list.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsThePlansAndTappingOneShowsItsPriceAndButton() {
        BillingListActivityNew activity = open("false");
        RecyclerView list = activity.findViewById(ViewIds.mRecyclerView);
        assertEquals(4, list.getChildCount());
        assertEquals("Go Premium", text(activity.findViewById(ViewIds.title)));
        // The cards start on the yearly plan.
        assertEquals(2, activity.selectedIndex);
        // Index 2 is the yearly plan, so the details show the yearly price and renewal.
        assertEquals("Ad-free for $19.99/year, renewed every year", text(activity.findViewById(ViewIds.manage_subs_details)));

        // Card 0 is weekly; both the details text and the subscribe label must switch to it.
        tapCard(activity, 0);
        assertEquals(0, activity.selectedIndex);
        assertEquals("Ad-free for $0.99/week, renewed every week", text(activity.findViewById(ViewIds.manage_subs_details)));
        assertEquals("Subscribe weekly", text(activity.findViewById(ViewIds.subs_now)));
    }

    @Test
    public void unpaidSubscribeReachesTheStoreAndChangesNoFlag() {
        BillingListActivityNew activity = open("false");
        // Without a grant, the click launches the store flow for acr_yearly, the selected plan,
        // yet neither yearlyPurchased nor isRestricted changes.
        activity.findViewById(ViewIds.subs_now).performClick();
        List<String> launched = PlayBilling.launchedProducts();
        assertEquals("acr_yearly", launched.get(launched.size() - 1));
        assertFalse(AppSettings.yearlyPurchased);
        assertFalse(AppSettings.isRestricted(activity));
    }

    @Test
    public void paidPurchaseOwnsThePlanAndShowsTheUpgradedDialog() {
        BillingListActivityNew activity = open("false");
        // With acr_yearly granted first, the same click must set yearlyPurchased, make
        // isRestricted true and show the upgraded dialog.
        PlayBilling.grant("acr_yearly");
        activity.findViewById(ViewIds.subs_now).performClick();
        assertTrue(AppSettings.yearlyPurchased);
        assertTrue(AppSettings.isRestricted(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You have been upgraded to Yearly successfully.", text(dialog.findViewById(ViewIds.tv_description)));

        // Counting launched products before and after shows that a second click launches no
        // further flow, while the button reads Subscribed.
        int flows = PlayBilling.launchedProducts().size();
        activity.findViewById(ViewIds.subs_now).performClick();
        assertEquals("Subscribed", text(activity.findViewById(ViewIds.subs_now)));
        assertEquals(flows, PlayBilling.launchedProducts().size());

        // Once subscribed, tapping the owned card shows a toast, and tapping another card leaves
        // the selection at 2.
        tapCard(activity, 2);
        assertEquals("You are already a premium member", ShadowToast.getTextOfLatestToast());
        tapCard(activity, 0);
        assertEquals(2, activity.selectedIndex);
    }

    @Test
    public void dontShowAgainIsStoredAndReturnsTheCallersIntent() {
        // Opened with true, the cross is invisible; don't show again stores the flag in DeviceIds
        // and finishes with RESULT_OK and the very intent the screen was opened with.
        BillingListActivityNew activity = open("true");
        assertEquals(View.INVISIBLE, activity.findViewById(ViewIds.iv_cross).getVisibility());
        activity.findViewById(ViewIds.dont_show).performClick();
        assertTrue(new DeviceIds(activity).isDontShowAgain());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertSame(activity.getIntent(), shadowOf(activity).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCrossReturnsOk() {
        // Opened with false, the don't-show option is gone and the cross finishes with RESULT_OK.
        BillingListActivityNew activity = open("false");
        assertEquals(View.GONE, activity.findViewById(ViewIds.dont_show).getVisibility());
        activity.findViewById(ViewIds.iv_cross).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
