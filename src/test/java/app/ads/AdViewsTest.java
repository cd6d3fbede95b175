/*
 * Robolectric checks of ad views. VisibilityTracker's seen callback fires once for a visible view,
 * and BiddingNativeAdProvider fills its container only for the live profile built with true.
 * ApplovinSdkHolder initializes the AppLovin SDK with the max mediation provider and then calls
 * back.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void trackerReportsSeenOnceAfterEnoughVisibleTime() throws Exception {
        AtomicInteger seen = new AtomicInteger();
        CountDownLatch first = new CountDownLatch(1);
        VisibilityTracker tracker = new VisibilityTracker(new VisibilityTracker.VisibilityListener() {
            public void onVisible() { }
            public void onHidden() { }
            public void onSeen() {
                seen.incrementAndGet();
                first.countDown();
            }
        }, 150);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View ad = new View(activity);
        // The tracker is attached while the view is still outside the window. setContentView then
        // gives the view a 200 by 200 area, and idling the main looper runs the pending work.
        tracker.attachToView(ad);
        activity.setContentView(ad, new ViewGroup.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();
        // The latch waits up to three seconds for the first report. The 400 milliseconds after it
        // give any repeated report time to arrive before tracking stops, so a count of 1 means no
        // repeat.
        assertTrue(first.await(3, TimeUnit.SECONDS));
        Thread.sleep(400);
        tracker.stopTracking();
        assertEquals(1, seen.get());
    }

    /** As the Calldorado host does: a provider per profile, asked to load, its view taken. */
    @Test
    public void providerFillsItsContainerWithTheAdsTexts() {
        BiddingNativeAdProvider provider = new BiddingNativeAdProvider(context, new AdProfileModel("unit-1", true)),
                noFill = new BiddingNativeAdProvider(context, new AdProfileModel("unit-2", false)),
                destroyed = new BiddingNativeAdProvider(context, new AdProfileModel("unit-3", true));
        // All three providers get the context call, and only the third then receives the
        // no-argument BTZ. Its container is expected to stay empty, like the one built with false.
        for (BiddingNativeAdProvider p : new BiddingNativeAdProvider[] {provider, noFill, destroyed}) p.BTZ(context);
        destroyed.BTZ();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, noFill.yz5().getChildCount() + destroyed.yz5().getChildCount());
        NativeAdView ad = (NativeAdView) provider.yz5().getChildAt(0);
        assertEquals("Auto Call Recorder", text(ad.getHeadlineView()));
        assertEquals("https://play.google.com/store/apps/details?id=com.app.autocallrecorder", text(ad.getBodyView()));
        assertEquals("Open", text(ad.getCallToActionView()));
        // The sponsored label in the filled template is expected to be hidden.
        assertEquals(View.GONE, ad.findViewById(com.calldorado.android.R.id.native_template1_sponsored_tv).getVisibility());
    }

    @Test
    public void appLovinHolderSetsUpTheSdkAndCallsBack() {
        int[] calls = new int[1];
        // The callback is a Kotlin function returning Unit, hence Unit.INSTANCE. The counter shows
        // it ran exactly once after the looper idled.
        ApplovinSdkHolder.INSTANCE.initialize(context, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        assertTrue(ApplovinSdkHolder.INSTANCE.getSdk().isInitialized());
        assertEquals("max", ApplovinSdkHolder.INSTANCE.getSdk().getMediationProvider());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
