/*
 * Tests RequestMultiplePermissions. It checks that a launcher hosted by a ComponentActivity starts
 * the contract's intent. It checks that the synchronous result answers only when every requested
 * permission is already granted. It also checks that the grant results in a result intent map onto
 * permission names.
 */
package e.a.e.d;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityOptionsCompat;
import e.a.OnBackPressedDispatcherOwner;
import e.a.e.ActivityResultLauncher;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PermissionContractTest {
    private static final String MIC = "android.permission.RECORD_AUDIO", CONTACTS = "android.permission.READ_CONTACTS";
    private final RequestMultiplePermissions contract = new RequestMultiplePermissions();

    /** An activity that owns a back dispatcher, as the contract's hosts do. */
    public static class Host extends ComponentActivity implements OnBackPressedDispatcherOwner { }

    @Test
    public void launcherStartsTheContractsIntent() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        OnBackPressedDispatcherOwner owner = host;
        assertNotNull(owner.getOnBackPressedDispatcher());
        // The anonymous launcher forwards to startActivityForResult with request code 7; the
        // assertion needs the one-argument launch to pass null options.
        new ActivityResultLauncher<String[]>() {
            public void launch(String[] input, ActivityOptionsCompat options) {
                assertNull(options);
                host.startActivityForResult(contract.createIntent(host, input), 7);
            }

            public void unregister() { }
        }.launch(new String[] {MIC});
        Intent sent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", sent.getAction());
        assertArrayEquals(new String[] {MIC}, sent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));
    }

    @Test
    public void answersAtOnceOnlyWhenAllAreGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty request gives an empty map at once; MIC alone, once granted, gives MIC true;
        // adding the ungranted CONTACTS gives null, so the request must go through the intent.
        assertEquals(Collections.emptyMap(), contract.getSynchronousResult(app, new String[0]).getValue());
        shadowOf(app).grantPermissions(MIC);
        assertEquals(Collections.singletonMap(MIC, true), contract.getSynchronousResult(app, new String[] {MIC}).getValue());
        assertNull(contract.getSynchronousResult(app, new String[] {MIC, CONTACTS}));
    }

    @Test
    public void parsesTheGrantResults() {
        Intent result = RequestMultiplePermissions.createIntent(new String[] {MIC, CONTACTS})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        Map<String, Boolean> granted = contract.parseResult(-1, result);
        assertEquals(true, granted.get(MIC));
        assertEquals(false, granted.get(CONTACTS));
        assertEquals(Collections.emptyMap(), contract.parseResult(0, result));
    }
}
