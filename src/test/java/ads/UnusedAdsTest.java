/*
 * Checks under Robolectric that each "not used" and "unused" report of the IronSource, Unity and
 * Startup ad wrappers hands a network to its failure callback. Also checks that HtmlWebViewClient
 * loads a URL string into the same WebView as HTML.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import app.callback.*;
import app.main.network.AdNetwork;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UnusedAdsTest {
    private final Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void unusedNetworksReportTheirFailure() {
        List<Object> failed = new ArrayList<>();
        // Both callbacks append to one list, so the assertion checks the networks in the order the
        // twelve reports were made.
        AdCallback ad = (network, reason) -> failed.add(network);
        // A dynamic proxy implements SessionCallback and records the first argument of whatever
        // method a report calls, so the test treats that argument as the network.
        SessionCallback full = (SessionCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SessionCallback.class}, (proxy, method, args) -> failed.add(args[0]));
        IronSourceAds iron = IronSourceAds.getInstance(a);
        iron.reportIronSourceNotUsed(a, "t", ad);
        iron.reportIronSourceUnused(a, "t", ad);
        iron.reportFullScreenNotUsed(a, "t", full, false);
        iron.reportFullScreenUnused(a, "t", full, false);
        UnityAds unity = UnityAds.getInstance(a);
        unity.reportUnityNotUsed(a, "t", ad);
        unity.reportUnityFullScreenNotUsed(a, "t", full, false);
        unity.reportUnityFullScreenUnused(a, "t", full);
        StartupAds startup = StartupAds.getInstance(a, " 123 ");
        startup.reportStartupNotUsed(a, ad);
        startup.reportStartupFullScreenNotUsed(full, false);
        startup.reportStartupContextNotUsed(a, "t", ad);
        startup.reportStartupUnused(a, "t", ad);
        startup.reportStartupFullScreenUnused(a, 0, full, false);
        AdNetwork I = AdNetwork.ADS_IRON_SOURCE, U = AdNetwork.ADS_UNITY, FU = AdNetwork.FULL_ADS_UNITY,
                S = AdNetwork.ADS_STARTUP, FS = AdNetwork.FULL_ADS_STARTUP;
        // IronSource's full-screen reports name Unity's slot, as written
        assertEquals(Arrays.asList(I, I, FU, FU, U, FU, FU, S, FS, S, S, FS), failed);
    }

    @Test
    public void htmlClientLoadsTheStringAsHtml() {
        WebView view = new WebView(a);
        // A true return means the client handled the load itself, and the shadow's last load data
        // shows the string went in as text/html content.
        assertTrue(new HtmlWebViewClient().shouldOverrideUrlLoading(view, "<b>Offer</b>"));
        assertEquals("<b>Offer</b>", shadowOf(view).getLastLoadData().data);
        assertEquals("text/html", shadowOf(view).getLastLoadData().mimeType);
    }
}
