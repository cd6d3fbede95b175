/*
 * Tests the AdsManager singleton's launch and exit prompts on a bare Activity. The launch prompt
 * compares the static AppInfo.launchCount with the bundled config. At the remove-ads count it
 * opens the billing list, and at the rate count it shows an alert dialog. It shows nothing once
 * don't-show-again is set or a monthly subscription is recorded. shouldShowFullAds turns on from
 * launch 5 and off again with don't-show-again, and confirming the exit prompt finishes the
 * activity.
 */
package engine.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ads.AppInfo;
import app.main.prefs.DeviceIds;
import app.main.purchase.SubscriptionHelper;
import engine.app.inapp.BillingListActivityNew;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Sets the static launch count, asks for the launch prompt and returns the activity it
     * started, or null when it showed a dialog or nothing.
     */
    private Intent promptAtLaunch(int launch) {
        AppInfo.launchCount = launch;
        AdsManager.getInstance().showLaunchPrompt(activity);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The bundled config: launch_removeads 2, launch_rate 3. */
    @Test
    public void launchPromptFollowsTheLaunchCounts() {
        Intent billing = promptAtLaunch(2);
        assertEquals(BillingListActivityNew.class.getName(), billing.getComponent().getClassName());
        // The billing list is opened with EXTRA_FROM_SCREEN set to the string true.
        assertEquals("true", billing.getStringExtra(BillingListActivityNew.EXTRA_FROM_SCREEN));

        assertNull(promptAtLaunch(3));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Don't-show-again set true silences the launch-2 prompt; once it is set back to false, a
        // monthly subscription recorded through queryMonthly(true) silences it as well.
        new DeviceIds(activity).setDontShowAgain("true");
        assertNull(promptAtLaunch(2));
        new DeviceIds(activity).setDontShowAgain("false");
        new SubscriptionHelper(activity).queryMonthly(true);
        assertNull(promptAtLaunch(2));
    }

    /** The bundled config opens the billing list before the launch ad from launch 5 on. */
    @Test
    public void billingListComesFirstFromTheConfiguredLaunchUntilDeclined() {
        // Launch 4 is below the configured 5, so false; at 5 it is true until don't-show-again
        // turns it off.
        AppInfo.launchCount = 4;
        assertFalse(AdsManager.getInstance().shouldShowFullAds(activity));
        AppInfo.launchCount = 5;
        assertTrue(AdsManager.getInstance().shouldShowFullAds(activity));
        new DeviceIds(activity).setDontShowAgain("true");
        assertFalse(AdsManager.getInstance().shouldShowFullAds(activity));
    }

    @Test
    public void confirmingTheExitPromptFinishes() {
        // Before the click the activity is not finishing; the positive button plus an idle of the
        // main looper must finish it.
        AdsManager.getInstance().showExitPrompt(activity, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
