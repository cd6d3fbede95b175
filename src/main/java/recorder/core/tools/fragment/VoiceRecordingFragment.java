/*
 * Records the microphone into AAC-in-MPEG-4 files and lists them, reloading the list on each
 * resume and after each capture. The recorder field is the only state of a capture: it is non-null
 * while recording, so the button, onStop and stopRecording all key on it. Starting needs the
 * record-audio permission; when that is asked for, the grant result calls startRecording again.
 * Rows index the same recordings list the adapter holds, so a tap's position maps directly to the
 * path passed to PlayerActivity.
 */
package recorder.core.tools.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;
import com.app.dashboardnew.activity.PlayerActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recorder.core.tools.adapter.PlaylistAdapter;
import recorder.core.tools.model.Recording;
import recorder.core.tools.util.FileManager;

/**
 * The voice recorder: records the microphone into FileManager's folder and lists the recordings
 * there, newest first; a tap opens the recording in PlayerActivity.
 */
public class VoiceRecordingFragment extends Fragment {
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Null whenever no capture runs; it is set only after a file was created, and cleared after
     * release.
     */
    public MediaRecorder recorder;
    private File outputFile;
    private FileManager fileManager;
    private final List<Recording> recordings = new ArrayList<>();
    private PlaylistAdapter adapter;
    private Button recordButton;
    private TextView emptyView;

    /**
     * Registered as a field initializer because launchers must exist before the fragment is
     * started; a denial does nothing, so the user can tap again.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    startRecording();
                }
            });

    public static VoiceRecordingFragment newInstance(int sectionNumber) {
        VoiceRecordingFragment fragment = new VoiceRecordingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voice_recording, container, false);
        fileManager = new FileManager(requireContext());
        recordButton = view.findViewById(R.id.record_button);
        emptyView = view.findViewById(R.id.voice_empty);
        RecyclerView list = view.findViewById(R.id.voice_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter shares this list, so loadRecordings refills it and notifies rather than
        // building a new adapter.
        adapter = new PlaylistAdapter(requireContext(), recordings, this::openRecording);
        list.setAdapter(adapter);
        recordButton.setOnClickListener(v -> {
            if (recorder == null) {
                startRecording();
            } else {
                stopRecording();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current with files added or removed while the
        // screen was away.
        loadRecordings();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen ends the capture, so the file is finalised and the microphone is
        // freed.
        if (recorder != null) {
            stopRecording();
        }
    }

    private void startRecording() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            // Returns now; the launcher callback calls this method again once the permission is
            // granted.
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
            return;
        }
        outputFile = fileManager.createRecordingFile();
        if (outputFile == null) {
            Toast.makeText(requireContext(), R.string.recording_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // MediaRecorder needs this order: source, then format, then encoder and file, then prepare
        // before start; a setter called out of order throws IllegalStateException.
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordButton.setText(R.string.stop_recording);
        } catch (IOException | RuntimeException e) {
            // Undoes everything: releases the native recorder, restores the null state the button
            // checks, and removes the empty file that createRecordingFile made.
            recorder.release();
            recorder = null;
            outputFile.delete();
            Toast.makeText(requireContext(), R.string.recording_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecording() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any audio was written: the file holds nothing playable.
            outputFile.delete();
        }
        // Release runs whether or not stop succeeded, freeing the microphone for the next capture.
        recorder.release();
        recorder = null;
        recordButton.setText(R.string.record);
        loadRecordings();
    }

    /** The recordings MediaPlayer can open, newest first. */
    private void loadRecordings() {
        recordings.clear();
        for (File file : fileManager.getFiles(fileManager.getRecordingFolder())) {
            if (!file.isFile()) {
                continue;
            }
            // MediaPlayer.create returns null for files it cannot open, so those never appear; the
            // player is used only to read the duration.
            MediaPlayer player = MediaPlayer.create(requireContext(), Uri.fromFile(file));
            if (player != null) {
                Recording recording = new Recording();
                recording.setName(file.getName());
                recording.setPath(file.getAbsolutePath());
                recording.setDuration(player.getDuration());
                recording.setSize(file.length());
                recording.setDate(file.lastModified());
                player.release();
                recordings.add(recording);
            }
        }
        // Newest first by last-modified time: of two files saved at 10:00 and 10:05, the 10:05 one
        // comes first.
        Collections.sort(recordings, (a, b) -> Long.compare(b.getDate(), a.getDate()));
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(recordings.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void openRecording(int position) {
        Intent intent = new Intent(requireContext(), PlayerActivity.class);
        // The position indexes the same list the adapter shows, so it names the tapped file.
        intent.putExtra("key_file_path", recordings.get(position).getPath());
        startActivity(intent);
    }
}
