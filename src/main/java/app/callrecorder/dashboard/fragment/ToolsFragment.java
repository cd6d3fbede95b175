/*
 * Builds a ListView in code from the tool_names string array. A tap opens
 * ShowFragmentToolsActivity with the name of the AppFeature at the tapped position as the "type"
 * extra.
 */
package app.callrecorder.dashboard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.autocallrecorder.R;

import call.filter.AppFeature;
import com.app.dashboardnew.activity.ShowFragmentToolsActivity;

/**
 * The tools tab: one entry per AppFeature, each opening the tools screen with that feature.
 */
public class ToolsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.tool_names)));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(requireContext(), ShowFragmentToolsActivity.class);
            // Positions map straight onto AppFeature.values(), so tool_names must list the
            // features in enum order and be no longer than it. For example, row 0 sends the first
            // constant's name.
            intent.putExtra("type", AppFeature.values()[position].name());
            startActivity(intent);
        });
        return list;
    }
}
