/*
 * Checks that booting the application under Robolectric runs MainApplication.onCreate, which sets
 * engineCallback, and that the callback then holds a newly created activity as currentActivity.
 */
package app.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void startRegistersTheActivityCallback() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertNotNull("MainApplication.onCreate ran", app.engineCallback);

        // setup drives the activity through its lifecycle, so the registered callback has seen
        // this instance by the time the next line compares it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, app.engineCallback.currentActivity);
    }
}
