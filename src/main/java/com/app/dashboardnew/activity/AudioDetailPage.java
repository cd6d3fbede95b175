/*
 * Fills five text fields from the file whose path comes in "key_file_path". Only the duration
 * needs the file opened as media, which is done with a short-lived MediaPlayer. The up button
 * closes the screen.
 */
package com.app.dashboardnew.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.app.autocallrecorder.R;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

import app.ids.common.util.RecordingUtils;
import app.recorder.core.base.BaseActivity;
import recorder.core.tools.util.PlayerUtils;

/**
 * The details of the voice recording in "key_file_path": name, path, size, date and duration.
 */
public class AudioDetailPage extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The extra must be present, because a null path makes the File constructor throw.
        File file = new File(getIntent().getStringExtra("key_file_path"));
        int duration = 0;
        // MediaPlayer.create gives null when the file can't be opened as audio; the duration then
        // stays 0 and is shown formatted as zero. The player is released right after the duration
        // is read, so none stays held.
        MediaPlayer player = MediaPlayer.create(this, Uri.fromFile(file));
        if (player != null) {
            duration = player.getDuration();
            player.release();
        }
        ((TextView) findViewById(R.id.detail_name)).setText(file.getName());
        ((TextView) findViewById(R.id.detail_path)).setText(file.getAbsolutePath());
        ((TextView) findViewById(R.id.detail_size)).setText(RecordingUtils.formatSize(file.length()));
        ((TextView) findViewById(R.id.detail_date)).setText(DateFormat.getDateTimeInstance()
                .format(new Date(file.lastModified())));
        ((TextView) findViewById(R.id.detail_duration)).setText(new PlayerUtils().formatDuration(duration));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled above finishes this screen rather than opening a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
