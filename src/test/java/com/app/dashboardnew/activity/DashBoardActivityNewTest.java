/*
 * Robolectric tests check how the dashboard routes its entry intents and local broadcasts.
 * Deep-link values select a tab and start the tools host with a feature name, and notification
 * actions start the note editor or the player for a file. A saved-recording broadcast refreshes
 * the recordings tab, and back steps through drawer, tab and exit dialog. The helpers open the
 * activity or send a broadcast and then drain the main looper, so posted work is done before each
 * assert.
 */
package com.app.dashboardnew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.autocallrecorder.activities.AddNoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;

import app.callrecorder.dashboard.fragment.RecordingsFragment;
import app.ids.common.util.RecordingUtils;
import app.recorder.core.model.CallRecord;
import call.filter.AppFeature;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityNewTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private DashBoardActivityNew open(Intent intent) {
        // Draining the looper after setup lets routing driven by the intent extras run before the
        // test inspects the dashboard.
        DashBoardActivityNew dashboard = Robolectric.buildActivity(DashBoardActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    private void broadcast(Intent intent) {
        // Sent through the local broadcast manager, so only receivers registered with it see the
        // intent.
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpensTool(DashBoardActivityNew dashboard, AppFeature tool) {
        // Consumes the next started intent, so consecutive checks see consecutive launches; the
        // tools host gets the feature as its enum name in the type extra.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ShowFragmentToolsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tool.name(), next.getStringExtra("type"));
    }

    @Test
    public void deepLinksSelectTheTabAndOpenTheTool() {
        DashBoardActivityNew dashboard = open(new Intent(app, DashBoardActivityNew.class).putExtra("click_value", "mobiletracker"));
        // The mobiletracker value selects tab 1 and launches the mobile locator tool.
        assertEquals(1, dashboard.viewPager.getCurrentItem());
        assertOpensTool(dashboard, AppFeature.MOBILE_LOCATOR);

        dashboard.viewPager.setCurrentItem(0);
        // The tab is reset first so the broadcast's own tab switch can be seen; the backup deep
        // link arriving as a broadcast also closes the dashboard.
        broadcast(new Intent("Exit_Mapper_For_App").putExtra("click_type", "deeplink").putExtra("click_value", "backup"));
        assertEquals(1, dashboard.viewPager.getCurrentItem());
        assertOpensTool(dashboard, AppFeature.BACKUP);
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void theRecordedCallNotificationsActionsOpenTheNoteOrThePlayer() {
        File file = RecordingUtils.createOutputFile(app, "5550102", "incomming", MediaRecorder.OutputFormat.AMR_NB);
        RecordingUtils.saveNote(file.getAbsolutePath(), "call back");
        Intent fromNotification = new Intent(app, DashBoardActivityNew.class).putExtra("PARAM_FROM_NOTI", true)
                .putExtra("PARAM_FILE_PATH", file.getAbsolutePath());
        // One base intent is copied for each action, and each open builds a new dashboard.
        Intent note = shadowOf(open(new Intent(fromNotification).putExtra("PARAM_FILE_TYPE", "PARAM_FILE_NOTE"))).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), note.getStringExtra("PARAM_FILE_PATH"));
        // The note editor receives the path, plus the note already saved for the file in the value
        // extra.
        assertEquals("call back", note.getStringExtra("value"));

        Intent play = shadowOf(open(new Intent(fromNotification).putExtra("PARAM_FILE_TYPE", "PARAM_FILE_PLAYER"))).getNextStartedActivity();
        assertEquals(CallPlayerActivityNew.class.getName(), play.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), play.getStringExtra("PARAM_FILE_PATH"));
    }

    @Test
    public void aSavedRecordingShowsOnTheRecordingsTab() {
        DashBoardActivityNew dashboard = open(new Intent(app, DashBoardActivityNew.class));
        dashboard.viewPager.setCurrentItem(2);
        // Moving to tab 2 first lets the test see the broadcast bring the pager back to tab 0; the
        // recordings fragment is adapter item 0.
        RecordingsFragment tab = (RecordingsFragment) dashboard.pagerAdapter.getItem(0);
        assertEquals(0, tab.adapter.getItemCount());

        File saved = RecordingUtils.createOutputFile(app, "5550101", "incomming", MediaRecorder.OutputFormat.AMR_NB);
        // The broadcast returns the pager to tab 0 and reloads the list, which then holds only the
        // new file.
        broadcast(new Intent("Saved_AUdio_Recording").putExtra("Saved_AUdio_Recording", true));
        assertEquals(0, dashboard.viewPager.getCurrentItem());
        assertEquals(1, tab.adapter.getItemCount());
        assertEquals(saved, ((CallRecord) tab.adapter.getItem(0)).file);
    }

    @Test
    public void backClosesTheDrawerThenReturnsToTheFirstTabThenAsksToLeave() {
        DashBoardActivityNew dashboard = open(new Intent(app, DashBoardActivityNew.class));
        dashboard.viewPager.setCurrentItem(1);
        dashboard.drawerLayout.openDrawer(GravityCompat.START, false);

        dashboard.onBackPressed();
        // One second of looper time lets the drawer's close animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // a frame drawn after the slide ends lets the drawer settle, as on a screen
        dashboard.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        // The first back only closes the drawer and keeps tab 1.
        assertFalse(dashboard.isDrawerOpen());
        assertEquals(1, dashboard.viewPager.getCurrentItem());

        dashboard.onBackPressed();
        // With the drawer closed, back on a later tab returns to tab 0 instead of leaving.
        assertEquals(0, dashboard.viewPager.getCurrentItem());
        assertFalse(dashboard.isFinishing());

        dashboard.onBackPressed();
        // On tab 0, back asks before leaving; confirming finishes the dashboard.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.isFinishing());
    }
}
