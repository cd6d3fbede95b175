package recorder.core.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.R;

/**
 * The frequently asked questions, each with its answer, from the string arrays faq_questions and
 * faq_answers.
 */
public class FaqFragment extends Fragment {

    /** The FAQ has a single section, so the section number changes nothing. */
    public static FaqFragment newInstance(int sectionNumber) {
        return new FaqFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_faq, container, false);
        LinearLayout entries = view.findViewById(R.id.faq_list);
        String[] questions = getResources().getStringArray(R.array.faq_questions);
        String[] answers = getResources().getStringArray(R.array.faq_answers);
        for (int i = 0; i < questions.length; i++) {
            View entry = inflater.inflate(R.layout.item_faq, entries, false);
            ((TextView) entry.findViewById(R.id.faq_question)).setText(questions[i]);
            ((TextView) entry.findViewById(R.id.faq_answer)).setText(answers[i]);
            entries.addView(entry);
        }
        return view;
    }
}
