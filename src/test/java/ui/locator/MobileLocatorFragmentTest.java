/*
 * Robolectric tests of the number locator fragment in a bare AppCompatActivity. A fake contacts
 * provider is registered under the contacts authority, so the Calldorado manual search can resolve
 * names. The tests cover the blank-number error and the free-search quota from
 * AppSettings.trackerLimit, counted in the PREF_NUMBER_TRACKER_COUNTER preference. They also cover
 * unlimited searching for a pro user, how a search reports failure or opens the result screen, and
 * picking a contact's number through DialpadActivity. Each test works through the fragment's
 * fields and reads the application's shadow to see which activity started next.
 */
package ui.locator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.DialpadActivity;
import com.calldorado.search.manual_search.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.billing.AppSettings;
import app.ids.common.util.PreferenceUtils;
import app.main.purchase.SubscriptionHelper;
import engine.app.inapp.BillingListActivityNew;

@RunWith(RobolectricTestRunner.class)
public class MobileLocatorFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<AppCompatActivity> host;
    private MobileLocatorFragment fragment;

    /** The phone's contacts: id, name, number. */
    public static class Contacts extends ContentProvider {
        /**
         * Ann's number has spaces and Bob's has a country code, so lookups must compare digits
         * only.
         */
        static final String[][] PEOPLE = {{"1", "Ann", "555 0100"}, {"2", "Bob", "+1 555 0199"}};

        /**
         * Answers every contacts query from PEOPLE. A phone_lookup URI keeps only the people whose
         * digits equal those of its last segment, and any other URI returns everyone. Each
         * requested column is filled by its name, and any column not listed below gets the number.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            boolean lookup = uri.getPathSegments().get(0).equals("phone_lookup");
            for (String[] p : PEOPLE) {
                // Digits only on both sides, so a searched 5550100 matches Ann's 555 0100.
                if (lookup && !p[2].replaceAll("\\D", "").equals(uri.getLastPathSegment().replaceAll("\\D", ""))) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    row[i] = switch (projection[i]) {
                        case "contact_id", "_id" -> p[0];
                        case "display_name" -> p[1];
                        case "photo_uri" -> null;
                        default -> p[2];
                    };
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * The other provider operations are not used by these tests and return null, 0 or true.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Three free searches; the value is static, so setUp sets it again before every test.
        AppSettings.trackerLimit = "3";
        // Points the contacts authority at the fake provider, so every contacts query in the test
        // reads PEOPLE.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The Calldorado search looks up no name unless READ_CONTACTS is granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        start();
    }

    /** Opens the locator in a plain host, as the tools screen will. */
    private void start() {
        // Each call makes a new host and fragment, so calling it again mid-test shows what a fresh
        // screen reads from preferences, such as the used count or the pro state.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        fragment = MobileLocatorFragment.newInstance(0);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Types the number and presses the track button, the same path a user takes.
     */
    private void track(String number) {
        fragment.numberField.setText(number);
        fragment.trackButton.performClick();
    }

    /**
     * Throws NullPointerException when no activity was started, because getNextStartedActivity
     * then gives null.
     */
    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private int count() {
        return PreferenceUtils.getInt(app, "PREF_NUMBER_TRACKER_COUNTER", 0);
    }

    @Test
    public void emptyNumberShowsTheErrorAndCountsNothing() {
        // Whitespace alone counts as blank: the field shows the error, no dialog opens and the
        // counter stays at 0.
        track("  ");
        assertEquals(app.getString(R.string.error_valid_number_blank), fragment.numberField.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, count());
    }

    @Test
    public void freeTracksCountDownThenTheLimitDialogOffersBilling() {
        // With a limit of 3, the prompt reads 3, then 2, then 1 searches left, and its
        // call_tracker button still runs the search each time.
        for (int left = 3; left >= 1; left--) {
            track("555 0100");
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.tracker_sub_msg, left),
                    ((TextView) prompt.findViewById(R.id.tvDescription)).getText().toString());
            prompt.findViewById(R.id.call_tracker).performClick();
            assertEquals(SearchResultActivity.class.getName(), nextStarted());
        }
        start();
        // the keyboard's track action, with the count read back by the new screen
        fragment.numberField.setText("555 0100");
        fragment.numberField.onEditorAction(app.getResources().getInteger(R.integer.track));
        Dialog limit = ShadowDialog.getLatestDialog();
        // The limit dialog has no tvDescription view, which tells it apart from the quota prompt.
        assertNull(limit.findViewById(R.id.tvDescription));
        limit.findViewById(R.id.get_unlimited).performClick();
        assertEquals(BillingListActivityNew.class.getName(), nextStarted());
        // The refused fourth attempt is counted too: three searches plus it make 4.
        assertEquals(4, count());
    }

    @Test
    public void premiumUserSearchesWithoutLimit() {
        // Puts the app in the pro state before start creates the fragment that reads it.
        new SubscriptionHelper(app).queryPro(true);
        start();
        // For a pro user the pro badge is hidden, and four searches, past the limit of 3, all open
        // results without touching the counter.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.ivPro).getVisibility());
        for (int i = 0; i < 4; i++) {
            track("555 0100");
            assertEquals(SearchResultActivity.class.getName(), nextStarted());
        }
        assertEquals(0, count());
    }

    @Test
    public void searchReportsFailureOrSentWithItsResult() {
        // With a limit of 0 the track click starts the search directly, with no quota prompt to
        // confirm.
        AppSettings.trackerLimit = "0";
        // abc is not 3 to 15 digits, so the search fails; the failure shows as an alert, and no
        // progress dialog is left behind.
        track("abc");
        assertEquals(app.getString(R.string.mobile_number_tracker_failed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(fragment.progressDialog);

        // The result screen receives the contact's name and the number with its separators
        // stripped.
        track("555 0100");
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals("Ann", result.getStringExtra(SearchResultActivity.EXTRA_NAME));
        assertEquals("5550100", result.getStringExtra(SearchResultActivity.EXTRA_NUMBER));
        // Pausing the host must also leave no progress dialog.
        host.pause();
        assertNull(fragment.progressDialog);
    }

    @Test
    public void pickerReturnsTheTappedContactsNumberIntoTheField() {
        // The call log button starts the picker for a result; that same intent is then used to
        // build DialpadActivity.
        fragment.callLogButton.performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        DialpadActivity picker = Robolectric.buildActivity(DialpadActivity.class, pick).setup().get();
        // Idling the main looper lets the list load and lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Adapter position 1 is Bob, the second person in PEOPLE.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("+1 555 0199", ((TextView) row.findViewById(R.id.contactNumber)).getText().toString());
        // the row is inflated without a parent: its name and number still take room
        assertTrue(row.findViewById(R.id.contactName).getWidth() > 0 && row.findViewById(R.id.contactNumber).getWidth() > 0);
        // The row's checkbox is not shown, and a tap on the row must end the picker with
        // RESULT_OK.
        assertFalse(row.findViewById(R.id.checkbox).isShown());
        row.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Hands the picker's result to the host under the original request intent; Bob's number
        // must then appear in the field.
        shadowOf(host.get()).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("+1 555 0199", fragment.numberField.getText().toString());
    }
}
