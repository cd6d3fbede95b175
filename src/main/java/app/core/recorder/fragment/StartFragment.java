package app.core.recorder.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.recorder.player.manager.RecordingRepository;

/**
 * Headless start work for premium users, added by the splash without a view: loads the call
 * recordings so the dashboard finds them ready.
 */
public class StartFragment extends Fragment {

    public static StartFragment newInstance() {
        return new StartFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecordingRepository.getInstance().init(requireContext());
    }
}
