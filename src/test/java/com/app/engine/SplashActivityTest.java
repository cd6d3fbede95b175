/*
 * Exercises SplashActivity's start-up paths: asking for missing permissions and recovering through
 * the app settings page, the first-launch start button, returning users who skip it, an early ad
 * callback, and a password page shown before launch. Each check advances the paused main looper a
 * set number of seconds and then reads the next activity the splash started, so the delays
 * themselves are part of what is tested. The splash's required permissions are granted before
 * every test unless a test denies them. ACCEPTED holds both consent conditions set true.
 */
package com.app.engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.PasswordPageActivity;
import com.app.dashboardnew.activity.DashBoardActivityNew;
import com.calldorado.Calldorado;
import com.calldorado.Calldorado.Condition;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import app.ids.common.util.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Returning-user tests store this before setup, and the first-launch test expects it after the
     * start click.
     */
    private static final Map<Condition, Boolean> ACCEPTED = Map.of(Condition.EULA, true, Condition.PRIVACY_POLICY, true);

    /** The screen the activity has started once the given seconds have passed, or null. */
    private static Intent after(Activity activity, int seconds) {
        // Idling runs every delayed task that falls due within the span, so a screen posted later
        // still yields null here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Throws a NullPointerException when intent is null, so callers pass only an intent they
        // expect to exist.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Before
    public void grantPermissions() {
        // A fresh instance supplies requiredPermissions, so the tests grant and deny the same list
        // the activity asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new SplashActivity().requiredPermissions);
    }

    @Test
    public void missingPermissionsAreAskedForBeforeTheAppStarts() {
        String[] permissions = new SplashActivity().requiredPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With every permission denied, setup must request exactly the required list and leave
        // appSettings unset.
        assertArrayEquals(permissions, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        assertNull(splash.appSettings);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // Request code 100 with an all-zero array: 0 is PERMISSION_GRANTED, so all are reported
        // granted, the start layout shows and appSettings is created.
        splash.onRequestPermissionsResult(100, permissions, new int[permissions.length]);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.layoutStart).getVisibility());
        assertTrue(splash.appSettings != null);
    }

    @Test
    public void permissionsAllowedInSettingsAfterEnableLetTheSplashGoOn() {
        String[] permissions = new SplashActivity().requiredPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        int[] denied = new int[permissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // All results are PERMISSION_DENIED, which brings up a dialog; earlier started activities
        // are cleared so the next one read is the settings page the positive button opens.
        splash.onRequestPermissionsResult(100, permissions, denied);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());

        // every permission allowed on the app's settings page, then back
        controller.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        controller.restart().start().resume();
        splash.findViewById(R.id.layoutStart).performClick();
        assertOpens(TransLaunchFullAdsActivity.class, after(splash, 3));
    }

    @Test
    public void firstLaunchWaitsForStartWhichRecordsConsentAndOpensTheDashboardThroughTheLaunchScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View start = splash.findViewById(R.id.layoutStart);
        assertEquals(View.VISIBLE, start.getVisibility());
        // On first launch nothing is started in twenty seconds while start waits for a click.
        assertNull(after(splash, 20));

        start.performClick();
        // After the click Calldorado.f must return ACCEPTED; nothing starts by second two, and the
        // launch screen starts by second three, ending the splash.
        assertEquals(ACCEPTED, Calldorado.f(app));
        assertNull(after(splash, 2));
        Intent launch = after(splash, 1);
        assertOpens(TransLaunchFullAdsActivity.class, launch);
        assertTrue(splash.isFinishing());

        TransLaunchFullAdsActivity screen = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, launch).setup().get();
        // The launch screen in turn must start the dashboard.
        assertOpens(DashBoardActivityNew.class, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aReturningUserLaunchesWithoutStart() {
        // With Calldorado.a called with ACCEPTED before setup, the start layout is gone and the
        // launch screen starts within ten seconds.
        Calldorado.a(app, ACCEPTED);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.layoutStart).getVisibility());
        assertOpens(TransLaunchFullAdsActivity.class, after(splash, 10));
    }

    @Test
    public void aReturningUserLaunchesAsSoonAsTheAdAnswers() {
        Calldorado.a(app, ACCEPTED);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(after(splash, 1));
        // Nothing starts in the first second; calling onAdFinished directly must start the launch
        // screen at once.
        splash.onAdFinished();
        assertOpens(TransLaunchFullAdsActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withThePasswordOnThePasswordPageComesFirst() {
        Calldorado.a(app, ACCEPTED);
        // With the password flag on and 1234 stored, the password page comes before the launch
        // screen.
        PreferenceUtils.putBoolean(app, "PREF_SHOW_PASSWORD", true);
        PreferenceUtils.putString(app, PasswordPageActivity.PREF_PASSWORD, "1234");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent ask = after(splash, 10);
        assertOpens(PasswordPageActivity.class, ask);

        PasswordPageActivity page = Robolectric.buildActivity(PasswordPageActivity.class, ask).setup().get();
        ((EditText) page.findViewById(R.id.et_password)).setText("0000");
        page.findViewById(R.id.btn_unlock).performClick();
        assertFalse(page.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        ((EditText) page.findViewById(R.id.et_password)).setText("1234");
        page.findViewById(R.id.btn_unlock).performClick();
        // The page's result code is handed back to the splash, which must then start the launch
        // screen.
        shadowOf(splash).receiveResult(ask, shadowOf(page).getResultCode(), null);
        assertOpens(TransLaunchFullAdsActivity.class, shadowOf(splash).getNextStartedActivity());
    }
}
