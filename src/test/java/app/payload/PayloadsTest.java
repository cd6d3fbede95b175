/*
 * Checks the JSON shape of the request payloads and Gson's parsing of server replies. The first
 * test serialises each request type and compares its exact key set and the shared identity values.
 * The second parses a hand-written config with a Gson that reads only @Expose fields.
 */
package app.payload;

import static org.junit.Assert.*;

import android.content.Context;
import app.billing.*;
import app.main.prefs.DeviceIds;
import com.google.gson.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PayloadsTest {
    @Test
    public void requestsSerialiseWithTheirKeys() {
        Context c = RuntimeEnvironment.getApplication();
        // Keys shared by all seven cases; the first six add country and more, while AppRequest
        // adds type instead.
        String basic = "app_id version unique_id os launchcount";
        Object[][] cases = {
                {new BasicPayload(c), basic + " country"},
                {new MinimalPayload(c), basic + " country"},
                {new ProductPayload(c, "acr_weekly"), basic + " country product_id"},
                {new ReferrerPayload(c, "utm_source=ad"), basic + " country referrer screen osversion dversion"},
                {new GcmRegistrationPayload(c, "token"), basic + " country gcmid screen osversion dversion virtual_id"},
                {new TopicsPayload(c, new ArrayList<>(Arrays.asList("pro"))), basic + " country app_topics"},
                {new AppRequest(c, "config"), basic + " type"},
        };
        for (Object[] k : cases) {
            JsonObject json = new Gson().toJsonTree(k[0]).getAsJsonObject();
            // Comparing the whole key set fails on a missing key and also on any extra serialised
            // field.
            assertEquals(new HashSet<>(Arrays.asList(((String) k[1]).split(" "))), json.keySet());
            assertEquals(AppConstants.APP_ID, json.get("app_id").getAsString());
            assertEquals(new DeviceIds(c).getUniqueId(), json.get("unique_id").getAsString());
            // getAsString turns a JSON number 1 and a JSON string "1" into the same text, so
            // either form passes.
            assertEquals("1", json.get("os").getAsString());
        }
        // cases[5] is the TopicsPayload: its list of topic names serialises as an array of
        // objects, each holding a topic key.
        assertEquals("[{\"topic\":\"pro\"}]", new Gson().toJsonTree(cases[5][0]).getAsJsonObject().get("app_topics").toString());
    }

    @Test
    public void configAndProductsParseTheExposedKeys() {
        // With this builder a field is filled only if it carries @Expose, so each value read below
        // also shows that its field has the annotation.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson's fromJson reads single-quoted JSON leniently; the key here is spelled nevigation,
        // and the test expects it in the navigation field.
        AppConfig config = gson.fromJson("{'launch_rate':'3','nevigation':'tabs','counts':[2,'x'],"
                + "'billing':[{'product_id':'pro','product_offer_status':true,'priority':'10'}]}", AppConfig.class);
        assertEquals("3", config.launchRate);
        assertEquals("tabs", config.navigation);
        // The untyped list keeps the JSON number 2 as the Double 2.0 next to the string "x".
        assertEquals(Arrays.asList(2.0, "x"), config.counts);
        BillingProduct product = config.billing.get(0);
        assertEquals("pro", product.productId);
        assertTrue(product.productOfferStatus);
        assertEquals("10", product.priority);
        assertEquals("live", gson.fromJson("{'app_status':'live'}", ServerResponse.class).appStatus);
    }
}
