package e.a.e.d;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityOptionsCompat;
import e.a.c_2;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PermissionContractTest {
    private static final String MIC = "android.permission.RECORD_AUDIO", CONTACTS = "android.permission.READ_CONTACTS";
    private final b contract = new b();

    /** An activity that owns a back dispatcher, as the contract's hosts do. */
    public static class Host extends ComponentActivity implements c_2 { }

    @Test
    public void launcherStartsTheContractsIntent() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        c_2 owner = host;
        assertNotNull(owner.getOnBackPressedDispatcher());
        new e.a.e.b<String[]>() {
            public void b(String[] input, ActivityOptionsCompat options) {
                assertNull(options);
                host.startActivityForResult(contract.a(host, input), 7);
            }

            public void c() { }
        }.a(new String[] {MIC});
        Intent sent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", sent.getAction());
        assertArrayEquals(new String[] {MIC}, sent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));
    }

    @Test
    public void answersAtOnceOnlyWhenAllAreGranted() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Collections.emptyMap(), contract.b(app, new String[0]).value);
        shadowOf(app).grantPermissions(MIC);
        assertEquals(Collections.singletonMap(MIC, true), contract.b(app, new String[] {MIC}).value);
        assertNull(contract.b(app, new String[] {MIC, CONTACTS}));
    }

    @Test
    public void parsesTheGrantResults() {
        Intent result = b.e(new String[] {MIC, CONTACTS})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        Map<String, Boolean> granted = contract.c(-1, result);
        assertEquals(true, granted.get(MIC));
        assertEquals(false, granted.get(CONTACTS));
        assertEquals(Collections.emptyMap(), contract.c(0, result));
    }
}
