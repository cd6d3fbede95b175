/*
 * Drives the dashboard's three pager tabs in a plain AppCompatActivity under Robolectric. The
 * recordings tab lists, reloads, plays, deletes and backs up files made by RecordingUtils, and the
 * settings tab writes the preference keys the recorder reads. ContactChooserActivity stores ticked
 * contacts. All tests use the one activity controller, so pause and resume act on the activity
 * hosting the pager.
 */
package app.callrecorder.dashboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.PasswordPageActivity;
import com.app.drive.GoogleDriveShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Collections;

import app.callrecorder.dashboard.adapter.DashboardPagerAdapter;
import app.callrecorder.dashboard.fragment.RecordingsFragment;
import app.callrecorder.dashboard.fragment.SettingsFragment;
import app.ids.common.util.PreferenceUtils;
import app.main.purchase.SubscriptionHelper;
import engine.app.inapp.BillingListActivityNew;
import app.ids.common.util.RecordingUtils;
import app.recorder.player.manager.RecordingRepository;
import ui.locator.AppState;
import ui.locator.MobileLocatorFragmentTest;
import com.app.dashboardnew.activity.CallPlayerActivityNew;
import app.callrecorder.dashboard.activity.ContactChooserActivity;

@RunWith(RobolectricTestRunner.class)
public class DashboardTabsTest {
    private final ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
    private final AppCompatActivity activity = controller.get();

    @After
    public void reset() {
        // The privacy mode and the refresh flag are reset after every test so one test's state
        // does not carry into the next.
        RecordingUtils.setPrivacyModeEnabled(activity, false);
        AppState.needsRefresh = false;
    }

    /** The dashboard's pager, as DashBoardActivityNew sets it up. */
    private DashboardPagerAdapter showPager() {
        ViewPager pager = new ViewPager(activity);
        // The pager gets an id before fragment pages are added to it.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        DashboardPagerAdapter adapter = new DashboardPagerAdapter(activity.getSupportFragmentManager(), new String[]{"a", "b", "c"});
        // An offscreen limit of 2 keeps all three pages created and added, so getItem(2) returns a
        // live settings fragment with a view.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    private File record(String number) {
        // Creates an AMR file for the number with the "incomming" call type that RecordingUtils
        // takes.
        return RecordingUtils.createOutputFile(activity, number, "incomming", MediaRecorder.OutputFormat.AMR_NB);
    }

    @Test
    public void pagerKeepsItsLiveFragments() {
        DashboardPagerAdapter adapter = showPager();
        for (int i = 0; i < 3; i++) {
            Fragment page = adapter.getItem(i);
            assertTrue(page.isAdded());
            assertSame(page, adapter.getItem(i));
            assertTrue(activity.getSupportFragmentManager().getFragments().contains(page));
        }
        assertTrue(adapter.getItem(0) instanceof AppState);
        assertEquals("b", adapter.getPageTitle(1));
    }

    @Test
    public void recordingsTabListsReloadsPlaysAndDeletes() {
        record("5550101");
        record("5550102");
        RecordingsFragment tab = (RecordingsFragment) showPager().getItem(0);
        assertEquals(2, tab.adapter.getItemCount());

        record("5550103");
        AppState.hasNewRecording = true;
        // Setting hasNewRecording and then pausing and resuming makes AppState.onResume call
        // onRefresh, which picks up the third file and takes the count from 2 to 3.
        controller.pause().resume();
        assertEquals(3, tab.adapter.getItemCount());

        tab.onItemClick(1);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallPlayerActivityNew.class.getName(), play.getComponent().getClassName());
        // The player gets an index into RecordingRepository's list, and the row tapped at 1 must
        // be the very object at that index.
        assertSame(tab.adapter.getItem(1), RecordingRepository.getInstance().getRecordings().get(play.getIntExtra("pos", -1)));

        File deleted = ((app.recorder.core.model.CallRecord) tab.adapter.getItem(0)).file;
        // Deleting row 0 removes the file from disk and the record from both the adapter and the
        // repository, leaving 2 of 3.
        tab.deleteItems(Collections.singletonList(tab.adapter.getItem(0)));
        assertFalse(deleted.exists());
        assertEquals(2, tab.adapter.getItemCount());
        assertEquals(2, RecordingRepository.getInstance().getRecordings().size());
    }

    @Test
    public void backUpFromTheRecordingsTabOpensTheBillingScreenUnlessPaid() {
        record("5550101");
        RecordingsFragment tab = (RecordingsFragment) showPager().getItem(0);
        tab.onItemLongClick(0);
        MenuItem backUp = tab.actionMode.getMenu().findItem(R.id.action_backup);
        tab.selectionCallback.onActionItemClicked(tab.actionMode, backUp);
        // Without a plan, back up opens the billing screen and the activity stays open.
        assertEquals(BillingListActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());

        // A new long press is needed after queryPro records a plan, because the first back-up
        // click finished the mode. The menu item from the first mode is reused, since only its id
        // is read.
        new SubscriptionHelper(activity).queryPro(true);
        tab.onItemLongClick(0);
        tab.selectionCallback.onActionItemClicked(tab.actionMode, backUp);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoogleDriveShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(1, ((java.util.List<?>) share.getSerializableExtra("PARAM_EXTRA_LIST")).size());
    }

    @Test
    public void settingsAreStoredUnderTheKeysTheRecorderReads() {
        View tab = ((SettingsFragment) showPager().getItem(2)).getView();
        int[] ids = {R.id.sw_record_calls, R.id.sw_notification, R.id.sw_running_notification,
                R.id.sw_increase_volume, R.id.sw_no_call_limit};
        String[] keys = {"PREF_RECORD_CALLS", "PREF_NOTIFICATION", "PREF_RUNNING_NOTIFICATION",
                "PREF_INCREASE_CALL_VOLUME", "PREF_NO_CALL_LIMIT"};
        // Reading with a default of true means only a stored false passes, so each single click
        // must write false under its key.
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(ids[i]).performClick();
            assertFalse(keys[i], PreferenceUtils.getBoolean(activity, keys[i], true));
        }
        tab.findViewById(R.id.sw_show_sound_file).performClick();
        // The sound-file switch works the other way: read with a default of false, one click must
        // store true.
        assertTrue(PreferenceUtils.getBoolean(activity, "PREF_SHOW_SOUND_FILE", false));

        // with the limit on, the length is chosen from the list
        tab.findViewById(R.id.tv_record_duration).performClick();
        AlertDialog lengths = (AlertDialog) ShadowDialog.getLatestDialog();
        lengths.getListView().performItemClick(null, 0, 0);
        // Picking the first entry stores 5; the default of 30 would show that nothing was written.
        assertEquals(5, PreferenceUtils.getInt(activity, "PREF_RECORD_DURATION", 30));

        tab.findViewById(R.id.sw_privacy).performClick();
        // The privacy switch is checked by calling loadPrivacyMode and then isPrivacyModeEnabled.
        RecordingUtils.loadPrivacyMode(activity);
        assertTrue(RecordingUtils.isPrivacyModeEnabled());

        tab.findViewById(R.id.sw_password).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_password)).setText("2468");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the positive button is pressed and the looper idles, the dialog has stored both the
        // show-password flag and the typed password.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceUtils.getBoolean(activity, "PREF_SHOW_PASSWORD", false));
        assertEquals("2468", PreferenceUtils.getString(activity, PasswordPageActivity.PREF_PASSWORD, null));

        // The contact button starts disabled. Choosing the ignored option stores 2 as
        // PREF_CONTACT_RECORD_ID, and the button then opens the chooser for the PREF_LIST_IGNORED
        // list.
        assertFalse(tab.findViewById(R.id.btn_choose_contacts).isEnabled());
        tab.findViewById(R.id.rb_record_ignored).performClick();
        assertEquals(2, PreferenceUtils.getInt(activity, "PREF_CONTACT_RECORD_ID", 0));
        tab.findViewById(R.id.btn_choose_contacts).performClick();
        Intent choose = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactChooserActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("PREF_LIST_IGNORED", choose.getStringExtra(SettingsFragment.EXTRA_LIST_KEY));
    }

    @Test
    public void contactChooserStoresTheTickedContacts() {
        // Contacts come from the content provider in MobileLocatorFragmentTest, registered under
        // the contacts authority. READ_CONTACTS is granted so the chooser can query it.
        Robolectric.setupContentProvider(MobileLocatorFragmentTest.Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Intent choose = new Intent(activity, ContactChooserActivity.class).putExtra(SettingsFragment.EXTRA_LIST_KEY, "PREF_LIST_SELECTED");
        ContactChooserActivity chooser = Robolectric.buildActivity(ContactChooserActivity.class, choose).setup().get();
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        // Ticking the second row and saving stores only that contact, with number +1 555 0199, and
        // finishes the chooser.
        list.getChildAt(1).performClick();
        chooser.findViewById(R.id.btn_save_contacts).performClick();
        assertEquals(1, PreferenceUtils.getContactList(activity, "PREF_LIST_SELECTED").size());
        assertEquals("+1 555 0199", PreferenceUtils.getContactList(activity, "PREF_LIST_SELECTED").get(0).phoneNumber);
        assertTrue(chooser.isFinishing());

        // opened again, the stored contact is ticked
        chooser = Robolectric.buildActivity(ContactChooserActivity.class, choose).setup().get();
        // A second chooser on the same list key shows the saved contact ticked and the first row
        // unticked.
        assertArrayEquals(new boolean[]{false, true}, chooser.adapter.getCheckedStates());
    }
}
