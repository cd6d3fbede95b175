/*
 * Robolectric checks of two screens against the real application's resources and database. The FAQ
 * fragment must build one entry per question, pairing faq_questions with faq_answers by index. The
 * block-list activity must list what BlockListDatabase holds, most recently added first, and drop
 * a number when its unblock button is clicked. The unblock must reach both the adapter and the
 * stored rows.
 */
package recorder.core.common.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.autocallrecorder.R;
import com.app.dashboardnew.callblocker.callblocking.BlockListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.recorder.core.block.db.BlockListDatabase;
import app.recorder.core.block.model.BlockedNumber;

@RunWith(RobolectricTestRunner.class)
public class FaqAndBlockListTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the text of a TextView under a row or screen; an id that is absent gives
     * NullPointerException, and one that is not a TextView gives ClassCastException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void faqShowsEveryQuestionWithItsAnswer() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FaqFragment.newInstance(0)).commitNow();
        String[] questions = context.getResources().getStringArray(R.array.faq_questions);
        String[] answers = context.getResources().getStringArray(R.array.faq_answers);
        LinearLayout entries = host.findViewById(R.id.faq_list);
        // The two arrays must be the same length before questions and answers can be matched by
        // index.
        assertEquals(questions.length, answers.length);
        assertEquals(questions.length, entries.getChildCount());
        // Comparing the last entry catches a pairing that is shifted by one or stops short.
        View last = entries.getChildAt(questions.length - 1);
        assertEquals(questions[questions.length - 1], text(last, R.id.faq_question));
        assertEquals(answers[answers.length - 1], text(last, R.id.faq_answer));
    }

    @Test
    public void blockListShowsTheBlockedNumbersAndUnblocks() {
        // Rows are stored before the activity is built, so they are there when it loads the list
        // during setup.
        BlockListDatabase db = new BlockListDatabase(context);
        db.addBlockedNumber(new BlockedNumber("Ann", "5550100", "01 Jan 2024"));
        db.addBlockedNumber(new BlockedNumber("Bob", "5550199", "02 Jan 2024"));
        BlockListView screen = Robolectric.buildActivity(BlockListView.class,
                new Intent(context, BlockListView.class).putExtra("fromMapper", true)).setup().get();
        ListView list = screen.findViewById(R.id.block_list);
        assertEquals(2, list.getAdapter().getCount());
        // Position 0 is Bob, added second, so the newest block is shown first.
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("Bob", text(newest, R.id.blocked_name));
        assertEquals("02 Jan 2024", text(newest, R.id.blocked_date));

        // After the click, one row is left in the adapter, and the database's first entry is Ann's
        // number, 5550100.
        newest.findViewById(R.id.btn_unblock).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("5550100", db.getBlockedNumbers().get(0).getNumber());
    }
}
