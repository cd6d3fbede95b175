/*
 * Drives two start screens in Robolectric. The password page is given a stored password: it must
 * stay open on a wrong entry and finish with RESULT_OK on the right one. The permission page must
 * request its permission list on create. Once the result arrives, it must start the dashboard with
 * the three extras it was started with and then finish.
 */
package com.app.autocallrecorder.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.app.autocallrecorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ids.common.util.PreferenceUtils;
import com.app.dashboardnew.activity.DashBoardActivityNew;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Test
    public void passwordPageFinishesOnlyOnTheRightPassword() {
        // The password is stored under the page's own preference key before the page is built, so
        // it is in place when the page reads it.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), PasswordPageActivity.PREF_PASSWORD, "1234");
        PasswordPageActivity page = Robolectric.buildActivity(PasswordPageActivity.class).setup().get();
        EditText input = page.findViewById(R.id.et_password);
        input.setText("0000");
        page.findViewById(R.id.btn_unlock).performClick();
        // A wrong entry leaves the page open; the same page and field are reused for the right
        // entry.
        assertFalse(page.isFinishing());
        input.setText("1234");
        page.findViewById(R.id.btn_unlock).performClick();
        assertTrue(page.isFinishing());
        // The result code is read from the shadow, which keeps what the page passed to setResult.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void permissionPageAsksThenOpensTheDashboardWithItsExtras() {
        // These extras must reach the dashboard unchanged, as the asserts after the grant check.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PermissionActivityNew.class)
                .putExtra("click_type", "deeplink").putExtra("click_value", "backup").putExtra("full_ads_type", "Launch");
        PermissionActivityNew page = Robolectric.buildActivity(PermissionActivityNew.class, start).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(PermissionActivityNew.PERMISSIONS, request.requestedPermissions);
        // Robolectric answers requestPermissions by starting the permission screen;
        // getNextStartedActivity also removes that intent from the queue, so the later read
        // returns the dashboard intent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).getNextStartedActivity().getAction());

        // An array of zeros reports every permission as granted, since PERMISSION_GRANTED is 0.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DashBoardActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("deeplink", next.getStringExtra("click_type"));
        assertEquals("backup", next.getStringExtra("click_value"));
        assertEquals("Launch", next.getStringExtra("full_ads_type"));
        assertTrue(page.isFinishing());
    }
}
