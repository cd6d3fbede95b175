/*
 * Binds the settings screen to preferences through PreferenceUtils: six switches through
 * bindSwitch, the record length through a list dialog, the password switch through a dialog that
 * stores the password, the privacy switch through RecordingUtils, and the record mode through a
 * radio group. Mode values 0, 1 and 2 index MODE_BUTTONS and decide which list key the contact
 * button passes to ContactChooserActivity. Stored values are shown first and listeners attached
 * after, so restoring a view writes nothing.
 */
package app.callrecorder.dashboard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.PasswordPageActivity;
import com.app.autocallrecorder.services.ActiveCallServicePer;

import app.ids.base.BaseFragment;
import app.ids.common.util.PreferenceUtils;
import app.ids.common.util.RecordingUtils;
import ui.locator.AppState;
import app.callrecorder.dashboard.activity.ContactChooserActivity;

/**
 * The settings tab: the preferences the call recorder reads, the start password, privacy mode
 * and which calls to record (all, only the chosen contacts, all but the chosen contacts).
 */
public class SettingsFragment extends BaseFragment {
    /** The preference list the chooser edits. */
    public static final String EXTRA_LIST_KEY = "list_key";
    /**
     * Record mode: 0 all calls, 1 only the chosen contacts, 2 all but them.
     */
    private static final String PREF_CONTACT_RECORD_ID = "PREF_CONTACT_RECORD_ID";
    private static final String PREF_RECORD_DURATION = "PREF_RECORD_DURATION";
    private static final String PREF_SHOW_PASSWORD = "PREF_SHOW_PASSWORD";
    /**
     * The order must match the stored mode numbers, and the stored value must stay within 0 to 2,
     * since it indexes this array directly.
     */
    private static final int[] MODE_BUTTONS = {R.id.rb_record_all, R.id.rb_record_selected, R.id.rb_record_ignored};

    private TextView durationView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindSwitch(view, R.id.sw_record_calls, "PREF_RECORD_CALLS", true);
        bindSwitch(view, R.id.sw_notification, "PREF_NOTIFICATION", true);
        bindSwitch(view, R.id.sw_running_notification, "PREF_RUNNING_NOTIFICATION", true);
        bindSwitch(view, R.id.sw_increase_volume, "PREF_INCREASE_CALL_VOLUME", true);
        bindSwitch(view, R.id.sw_no_call_limit, "PREF_NO_CALL_LIMIT", true);
        bindSwitch(view, R.id.sw_show_sound_file, "PREF_SHOW_SOUND_FILE", false);

        durationView = view.findViewById(R.id.tv_record_duration);
        // durationView is set before showDuration runs here and before any switch change can call
        // it.
        durationView.setOnClickListener(v -> chooseDuration());
        showDuration();

        SwitchCompat password = view.findViewById(R.id.sw_password);
        password.setChecked(PreferenceUtils.getBoolean(getActivity(), PREF_SHOW_PASSWORD, false));
        password.setOnCheckedChangeListener((button, checked) -> {
            // Only a confirmed, non-empty password turns PREF_SHOW_PASSWORD on. Turning the switch
            // off clears the flag but keeps the stored password.
            if (checked) {
                askPassword(password);
            } else {
                PreferenceUtils.putBoolean(getActivity(), PREF_SHOW_PASSWORD, false);
            }
        });

        SwitchCompat privacy = view.findViewById(R.id.sw_privacy);
        privacy.setChecked(RecordingUtils.isPrivacyModeEnabled());
        privacy.setOnCheckedChangeListener((button, checked) -> {
            RecordingUtils.setPrivacyModeEnabled(getActivity(), checked);
            // The flag is set on every change, in either direction.
            AppState.needsRefresh = true;
        });

        View choose = view.findViewById(R.id.btn_choose_contacts);
        RadioGroup modes = view.findViewById(R.id.rg_record_contacts);
        int mode = PreferenceUtils.getInt(getActivity(), PREF_CONTACT_RECORD_ID, 0);
        modes.check(MODE_BUTTONS[mode]);
        // Mode 0 uses no contact list, so the button is off.
        choose.setEnabled(mode != 0);
        modes.setOnCheckedChangeListener((group, checkedId) -> {
            // Unknown ids fall back to 0, and e.g. rb_record_ignored stores 2 and enables the
            // button.
            int chosen = checkedId == R.id.rb_record_selected ? 1 : checkedId == R.id.rb_record_ignored ? 2 : 0;
            PreferenceUtils.putInt(getActivity(), PREF_CONTACT_RECORD_ID, chosen);
            choose.setEnabled(chosen != 0);
        });
        choose.setOnClickListener(v -> {
            int chosen = PreferenceUtils.getInt(getActivity(), PREF_CONTACT_RECORD_ID, 0);
            Intent intent = new Intent(requireContext(), ContactChooserActivity.class);
            // The button is only enabled for modes 1 and 2, so any value other than 1 opens the
            // ignored list.
            intent.putExtra(EXTRA_LIST_KEY, chosen == 1 ? "PREF_LIST_SELECTED" : "PREF_LIST_IGNORED");
            startActivity(intent);
        });
    }

    /**
     * A switch stored under key. Turning off recording or the recorder notification also stops
     * the service that shows that notification.
     */
    private void bindSwitch(View root, int id, String key, boolean def) {
        SwitchCompat view = root.findViewById(id);
        view.setChecked(PreferenceUtils.getBoolean(getActivity(), key, def));
        view.setOnCheckedChangeListener((button, checked) -> {
            PreferenceUtils.putBoolean(getActivity(), key, checked);
            // Turning either switch on does not start the service; only turning it off stops it.
            if (!checked && (id == R.id.sw_record_calls || id == R.id.sw_running_notification)) {
                requireContext().stopService(new Intent(getActivity(), ActiveCallServicePer.class));
            }
            if (id == R.id.sw_no_call_limit) {
                // The limit switch decides whether the duration row is enabled, so the row is
                // redrawn.
                showDuration();
            }
        });
    }

    /** The length limit, offered only while "no limit" is off. */
    private void showDuration() {
        // Defaults to 30 minutes, e.g. 30 is formatted into setting_record_duration.
        int minutes = PreferenceUtils.getInt(getActivity(), PREF_RECORD_DURATION, 30);
        durationView.setText(getString(R.string.setting_record_duration, minutes));
        // The true default matches the one given to bindSwitch for this key, so both agree before
        // the switch is first touched.
        durationView.setEnabled(!PreferenceUtils.getBoolean(getActivity(), "PREF_NO_CALL_LIMIT", true));
    }

    private void chooseDuration() {
        int[] values = getResources().getIntArray(R.array.record_durations);
        String[] labels = new String[values.length];
        // Labels use the same format as the row, and the tapped index picks values[which] from the
        // same array.
        for (int i = 0; i < values.length; i++) {
            labels[i] = getString(R.string.setting_record_duration, values[i]);
        }
        new AlertDialog.Builder(requireContext())
                .setItems(labels, (dialog, which) -> {
                    PreferenceUtils.putInt(getActivity(), PREF_RECORD_DURATION, values[which]);
                    showDuration();
                })
                .show();
    }

    /** Turning the password on asks for it; without one the switch goes back off. */
    private void askPassword(SwitchCompat password) {
        EditText input = new EditText(getActivity());
        input.setId(R.id.et_password);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.password_set)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString();
                    if (text.isEmpty()) {
                        // setChecked(false) fires the switch listener, which writes
                        // PREF_SHOW_PASSWORD false, and any earlier stored password stays.
                        password.setChecked(false);
                    } else {
                        // The password is written before the flag that turns the check on.
                        PreferenceUtils.putString(getActivity(), PasswordPageActivity.PREF_PASSWORD, text);
                        PreferenceUtils.putBoolean(getActivity(), PREF_SHOW_PASSWORD, true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> password.setChecked(false))
                .setOnCancelListener(dialog -> password.setChecked(false))
                .show();
    }
}
