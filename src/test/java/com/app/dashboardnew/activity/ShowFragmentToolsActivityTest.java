/*
 * Robolectric tests cover the tools host, which picks a screen from the feature name in its type
 * extra, and the Drive backup flow behind it. open builds the host for a feature and advances the
 * main looper. fillDrive seeds the signed-in account's Drive folder before the sign-in result is
 * delivered, so the backup list loads those files. Loads and downloads report back through the
 * main thread, so waitUntil alternates real sleeps with looper advances until a condition holds.
 * Tests turn on pro with SubscriptionHelper.queryPro and sign in by running the sign-in activity
 * and feeding its result back.
 */
package com.app.dashboardnew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;
import com.app.dashboardnew.callblocker.callblocking.BlockListView;
import com.app.drive.GoogleDriveShareActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.drive.MetadataChangeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cloud.ui.CloudFragment;
import app.cloud.ui.DriveBackupFragment;
import app.ids.common.util.RecordingUtils;
import app.main.purchase.SubscriptionHelper;
import app.recorder.cloud.drive.DriveItem;
import app.recorder.core.model.CallRecord;
import call.filter.AppFeature;
import recorder.core.common.fragment.FaqFragment;
import recorder.core.tools.fragment.VoiceRecordingFragment;
import ui.locator.MobileLocatorFragment;

/** The tools host: each tool by its type, and the Drive backup screen with its list. */
@RunWith(RobolectricTestRunner.class)
public class ShowFragmentToolsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void opensEachToolByItsTypeAndClosesWithoutOne() {
        // Each feature name maps to its own fragment class, held in currentFragment.
        assertEquals(VoiceRecordingFragment.class, open(AppFeature.VOICERECORDING).currentFragment.getClass());
        assertEquals(MobileLocatorFragment.class, open(AppFeature.MOBILE_LOCATOR).currentFragment.getClass());
        assertEquals(FaqFragment.class, open(AppFeature.FAQ).currentFragment.getClass());
        ShowFragmentToolsActivity blocker = open(AppFeature.CALLBLOCKER);
        // The call blocker is a separate activity: the host starts it and closes itself.
        assertEquals(BlockListView.class.getName(), shadowOf(blocker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(blocker.isFinishing());
        // Without a type extra the host finishes at once.
        assertTrue(Robolectric.buildActivity(ShowFragmentToolsActivity.class).setup().get().isFinishing());
    }

    @Test
    public void freeUserIsOfferedProAndNoThanksCloses() {
        ShowFragmentToolsActivity activity = open(AppFeature.BACKUP);
        // Without pro, opening backup shows the pro offer dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.pro_msg), shadowOf(dialog).getMessage().toString());
        // Declining the offer closes the host.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInListsTheBackupDownloadsOneAndSignOutRestoresTheLogin() throws Exception {
        // Marks the user as pro before the host opens, so no offer dialog is expected here.
        new SubscriptionHelper(context).queryPro(true);
        ShowFragmentToolsActivity activity = open(AppFeature.BACKUP);
        TextView status = activity.findViewById(R.id.tv_login_status);
        TextView email = activity.findViewById(R.id.tv_login_email);
        // Before sign-in the status line shows the login prompt.
        assertEquals(context.getString(R.string.login), status.getText().toString());

        activity.findViewById(R.id.rl_login).performClick();
        // The login row starts sign-in for a result; the test runs the sign-in activity and
        // returns its result intent itself.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        // Drive is filled after the account exists but before the result arrives, so the list's
        // first load already sees the files.
        fillDrive(activity);
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        idle();
        // After sign-in the email and status lines show the account's email and name.
        assertEquals(GoogleSignIn.LOCAL_EMAIL, email.getText().toString());
        assertEquals(GoogleSignIn.LOCAL_NAME, status.getText().toString());

        DriveBackupFragment list = (DriveBackupFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Eight Drive files plus one ad row make 9 items; the load ends off the main thread, hence
        // waitUntil.
        waitUntil(() -> list.adapter.getItemCount() == 9);
        // newest first: the other file, then the records by the dates in their names, an ad row at 6
        assertEquals("audio 8".length(), ((DriveItem) list.adapter.getItem(0)).getSize());
        CallRecord newest = (CallRecord) list.adapter.getItem(1);
        assertEquals(new GregorianCalendar(2024, 0, 7, 10, 0, 0).getTime(), newest.date);
        assertEquals(1, list.adapter.getItem(6).getType());

        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Scrolling binds a view holder for position 1 so its row can be clicked.
        rows.scrollToPosition(1);
        idle();
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A download lands in the recording folder under the Drive file's name.
        File restored = new File(RecordingUtils.getRecordingFolder(context), newest.getDriveFile().getName());
        waitUntil(() -> context.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
        // The content matches what fillDrive wrote for day 7.
        assertEquals("audio 7", new String(Files.readAllBytes(restored.toPath())));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Clicking the same row again finds the local copy and does not download it again.
        assertEquals("File already exists", ShadowToast.getTextOfLatestToast());

        // selected together, the restored one counts as present and the other is restored from Drive
        list.onItemLongClick(1);
        list.onItemClick(2);
        // A long click starts selection mode with item 1, a click adds item 2, and the download
        // action handles both.
        list.selectionCallback.onActionItemClicked(list.actionMode, list.actionMode.getMenu().findItem(R.id.action_download));
        // Item 2 is the record for day 6, whose content is audio 6.
        File second = new File(RecordingUtils.getRecordingFolder(context), list.adapter.getItem(2).getDriveFile().getName());
        waitUntil(second::exists);
        waitUntil(() -> context.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("1 file already exists"));
        assertEquals("audio 6", new String(Files.readAllBytes(second.toPath())));

        // a local list backs its selection up through the share screen
        list.backupItems(Collections.singletonList(newest));
        // Backing up local records starts the share screen, passing the records in the
        // PARAM_EXTRA_LIST extra.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoogleDriveShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(newest.file, ((java.util.List<CallRecord>) share.getSerializableExtra("PARAM_EXTRA_LIST")).get(0).file);

        // leaving the screen while a download runs: it still ends with its message
        int toasts = ShadowToast.shownToastCount();
        list.onSingleItemClick(list.adapter.getItem(3), 3);
        // commitNow removes the list fragment synchronously while the download is still running.
        activity.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(context.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());

        // With an account signed in, the same login row signs out.
        activity.findViewById(R.id.rl_login).performClick();
        idle();
        assertEquals(context.getString(R.string.login), status.getText().toString());
        assertEquals(View.GONE, email.getVisibility());
        // Signing out restores the login prompt, hides the email and removes the backup list
        // fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void leavingTheBackupListWhileItLoadsLeavesNoWorkBehind() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        // Collects exceptions that would otherwise go uncaught on any thread, such as work
        // finishing after its fragment is gone.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        new SubscriptionHelper(context).queryPro(true);
        ShowFragmentToolsActivity activity = open(AppFeature.BACKUP);
        activity.findViewById(R.id.rl_login).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        // The result is delivered without seeding Drive first.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        DriveBackupFragment list = (DriveBackupFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The list is removed right after sign-in starts its load.
        activity.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        // About one second of real time, with the looper advanced each round, gives background
        // work time to end and post back.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        // The handler is reset before the assert, so a failure leaves no handler installed for
        // later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals(Collections.emptyList(), uncaught);
    }

    private ShowFragmentToolsActivity open(AppFeature type) {
        // The host reads the feature from the type extra as the enum constant's name.
        Intent intent = new Intent(context, ShowFragmentToolsActivity.class).putExtra("type", type.name());
        ShowFragmentToolsActivity activity = Robolectric.buildActivity(ShowFragmentToolsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Seven call records and one other file in the app's Drive folder. */
    private void fillDrive(Activity activity) throws Exception {
        // Uses the account signed in just before, so the files belong to that account's Drive.
        DriveResourceClient drive = com.google.android.gms.drive.Drive.getDriveResourceClient(activity,
                GoogleSignIn.getLastSignedInAccount(activity));
        // The files go into a folder under the Drive root, created with this title and the Drive
        // folder MIME type.
        DriveFolder folder = drive.createFolder(drive.getRootFolder().getResult(), new MetadataChangeSet.Builder()
                .setTitle("Auto Call Recorder Files").setMimeType(DriveFolder.MIME_TYPE).build()).getResult();
        for (int day = 1; day <= 8; day++) {
            // Days 1 to 7 give call record names whose dates differ only in the day; day 8 names a
            // text file that is not a record.
            String name = day == 8 ? "notes_driveitem.txt" : "callrec_outgoing_555_2024010" + day + "_100000.amr";
            DriveContents contents = drive.createContents().getResult();
            // Each file's content is audio followed by its day, so a restored file shows which
            // Drive file it came from.
            contents.getOutputStream().write(("audio " + day).getBytes());
            drive.createFile(folder, new MetadataChangeSet.Builder().setTitle(name).setMimeType("audio/mpeg").build(), contents);
        }
    }

    private static void idle() {
        // Advances the main looper clock by 20 ms and runs the tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 50 ms real sleep, about 10 seconds, each followed by a looper
        // advance so work posted from background threads runs.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Checked once more, so a condition never met fails the test.
        assertTrue(done.getAsBoolean());
    }
}
