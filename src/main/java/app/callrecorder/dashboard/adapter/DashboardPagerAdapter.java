package app.callrecorder.dashboard.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.callrecorder.dashboard.fragment.RecordingsFragment;
import app.callrecorder.dashboard.fragment.SettingsFragment;
import app.callrecorder.dashboard.fragment.ToolsFragment;

/**
 * The dashboard's pages: 0 recordings, 1 tools, 2 settings. It keeps the live fragment of each
 * page, so getItem returns the one on screen (the dashboard calls onRefresh and onRecordingSaved
 * on it).
 */
public class DashboardPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final Fragment[] fragments = new Fragment[3];

    public DashboardPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (fragments[position] == null) {
            fragments[position] = position == 0 ? new RecordingsFragment()
                    : position == 1 ? new ToolsFragment() : new SettingsFragment();
        }
        return fragments[position];
    }

    /** A fragment the manager restored after a recreation replaces the one kept. */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
