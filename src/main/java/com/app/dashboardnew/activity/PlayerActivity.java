/*
 * Plays recordings from the recording folder as a playlist that starts on the file whose path came
 * in the launch intent, newest first. onCreate loads the recordings into a list, builds the views,
 * then loads the chosen one and leaves it paused. Every track change goes through playAt, which
 * reuses the one MediaPlayer, restarts the 100 ms seek-bar updater and refreshes the adapter row.
 * When a track ends, onCompletion picks between repeat, random, auto-next and stop. A delete is
 * confirmed through a dialog and carried out by a local broadcast receiver, and deleted paths go
 * back to the caller as the activity result.
 */
package com.app.dashboardnew.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;

import engine.sdk.ads.AdsManager;

import recorder.core.tools.adapter.PlaylistAdapter;
import app.recorder.core.base.BaseActivity;
import recorder.core.tools.dialog.DialogHelper;
import recorder.core.tools.model.Recording;
import recorder.core.tools.util.FileManager;
import recorder.core.tools.util.PlayerUtils;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Registers itself as the player's completion listener and the seek bar's listener in onCreate, so
 * both callbacks below arrive on this activity.
 */
public class PlayerActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Created on the UI thread, so progressUpdater runs there and may touch views directly.
     */
    public Handler handler = new Handler();
    /**
     * Position in recordings of the current track; -1 means none is chosen, and playAt then plays
     * nothing.
     */
    public int currentIndex=-1;

    public MediaPlayer mediaPlayer;

    public RecyclerView recyclerView;
    public Toolbar toolbar;

    public VuMeterView vuMeter;
    public TextView titleText;

    public SeekBar seekBar;
    public TextView startTimeText;
    public TextView endTimeText;

    public ImageButton playButton;
    public ImageButton autoNextButton;
    public ImageButton repeatButton;

    public PlaylistAdapter playlistAdapter;
    /**
     * Checked by onCompletion before auto-next; turning repeat on sets it back to false.
     */
    public boolean randomPlay = false;


    public FileManager fileManager;
    public PlayerUtils seekHelper;

    /**
     * Shared by reference with playlistAdapter, so an index here is also a row position in the
     * list.
     */
    public List<Recording> recordings = new ArrayList<Recording>();
    public ArrayList<String> deletedPaths = new ArrayList<String>();/// this is just for deleted file path for the callback if action pending at the list

    /**
     * Reposts itself every 100 ms for as long as it runs; only removeCallbacks in the seek-bar
     * handlers and onDestroy stop the loop.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            long totalDuration = mediaPlayer.getDuration();
            long currentDuration = mediaPlayer.getCurrentPosition();

            endTimeText.setText(""+seekHelper.formatDuration(totalDuration));
            startTimeText.setText(""+seekHelper.formatDuration(currentDuration));

            // The seek bar works on a 0 to 100 scale (playAt sets the max), so the position is
            // converted to a percentage of the total length.
            int progress = seekHelper.getProgressPercentage(currentDuration, totalDuration);
            seekBar.setProgress(progress);

            // Running this thread again after 100 milliseconds
            handler.postDelayed(this,100);
        }
    };


    /**
     * Must run after setContentView and after loadRecordings, because the adapter is built over
     * the already filled recordings list.
     */
    public final void initViews() {

        vuMeter = findViewById(R.id.vumeter);
        titleText = findViewById(R.id.txt_title);
        seekBar = findViewById(R.id.recording_player_seek);
        startTimeText = findViewById(R.id.recording_player_start);
        endTimeText = findViewById(R.id.recording_player_end);
        ImageButton previousButton = findViewById(R.id.recording_previous);
        ImageButton nextButton = findViewById(R.id.recording_next);
        autoNextButton = findViewById(R.id.recording_auto_next);
        repeatButton = findViewById(R.id.recording_repeat);
        playButton = findViewById(R.id.recording_player_play);

        recyclerView = findViewById(R.id.recycler_view);
        playlistAdapter = new PlaylistAdapter(this, recordings, new PlaylistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //Click Listener
                playlistAdapter.notifyItemChanged(currentIndex);
                // The old index was refreshed first so its row is rebound before currentIndex
                // moves to the tapped row.
                currentIndex = position;
                playAt(position);
            }
        });

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(playlistAdapter);



        // Auto-next and repeat act as exclusive toggles: turning either on clears the other, and
        // both may be off.
        autoNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                if(repeatButton.isSelected())
                    repeatButton.setSelected(false);
            }
        });

        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                if(autoNextButton.isSelected())
                    autoNextButton.setSelected(false);
                // Repeat wins over random play, so random is switched off whenever repeat is
                // selected.
                if (v.isSelected())
                    randomPlay = false;
            }
        });

        // Toggles between pause and resume on the current track, keeps the button's selected state
        // equal to "playing", then redraws the current row.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()){
                    if(mediaPlayer!=null){
                        mediaPlayer.pause();
                        vuMeter.e();
                        v.setSelected(false);

                    }
                }else{
                    // Resume song
                    if(mediaPlayer!=null){
                        mediaPlayer.start();
                        vuMeter.g(true);
                        v.setSelected(true);
                    }
                }
                playlistAdapter.notifyItemChanged(currentIndex);
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPrevious();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playNext();
            }
        });
    }

    /**
     * Null-safe check of whether audio is playing right now.
     */
    public boolean isPlayingNow() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Uses the same action that deleteReceiver listens for, so this activity's own receiver gets
     * this broadcast as well.
     */
    public final void sendRefreshBroadcast(Context context,Boolean listRefresh) {
        Intent intent = new Intent("custom-event-name");
        //put whatever data you want to send, if any
        intent.putExtra("listRefresh", listRefresh);
        //send broadcast
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Used before leaving for info, share or delete, so playback does not go on behind another
     * screen or dialog.
     */
    public final void pauseIfPlaying() {
        if (mediaPlayer.isPlaying()) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                vuMeter.e();
                playButton.setSelected(false);
                playlistAdapter.notifyItemChanged(currentIndex);
            }
        }
    }

    /**
     * Wraps at the end: with 3 recordings, index 2 goes to 0. With an empty list, currentIndex
     * becomes 0 and playAt ignores it.
     */
    public final void playNext() {
        playlistAdapter.notifyItemChanged(currentIndex);
        if(currentIndex < recordings.size() - 1){
            currentIndex++;
        }else{
            currentIndex = 0;
        }
        playAt(currentIndex);
    }
    /**
     * With 3 recordings, index 0 goes to 2. On an empty list the index becomes -1, which playAt
     * skips.
     */
    public final void playPrevious() {
        playlistAdapter.notifyItemChanged(currentIndex);
        if(currentIndex >0){
            currentIndex--;
        }else{
            // wrap around to the last recording
            currentIndex = recordings.size() - 1;
        }
        playAt(currentIndex);
    }

    /**
     * Function to play a song
     * */
    public void playAt(final int pos) {
        // With an empty list, or no recording chosen (-1), nothing is played.
        if (pos >= 0 && pos < recordings.size()) {
            Recording recording = recordings.get(pos);

            try {
                // reset returns the reused player to its idle state, which setDataSource needs.
                // prepare then loads the file synchronously before start.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(recording.getPath());
                mediaPlayer.prepare();
                mediaPlayer.start();
                vuMeter.g(true);
                // Displaying Song title
                setTitle(recording.getName());
                playButton.setSelected(true);

                // Progress is kept as a percentage, so the max stays 100 whatever the track
                // length.
                seekBar.setProgress(0);
                seekBar.setMax(100);

                // Updating progress bar
                scheduleProgressUpdate();
                // Redraws the new current row and scrolls it into view. A failure in the try block
                // is only printed, and the UI is left as it was.
                playlistAdapter.notifyItemChanged(currentIndex);
                recyclerView.smoothScrollToPosition(currentIndex);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the list from the files in the recording folder, then sets currentIndex to the entry
     * whose path equals the "key_file_path" intent extra. If none matches, the index stays -1.
     */
    public final void loadRecordings() {
        for (File file : fileManager.getFiles(fileManager.getRecordingFolder())) {
            if (file.isFile()) {
                // A short-lived player is created only to read the duration and is released at
                // once. Files it cannot open give null and are logged and left out of the list.
                MediaPlayer player = MediaPlayer.create(this, Uri.fromFile(file));
                if (player != null) {
                    int duration = player.getDuration();
                    player.release();

                    Recording recording = new Recording();
                    recording.setName(file.getName());
                    recording.setPath(file.getAbsolutePath());
                    recording.setDuration(duration);
                    recording.setSize(file.length());
                    recording.setDate(file.lastModified());

                    recordings.add(recording);
                } else {
                    Log.e("", file.toString());
                }
            }
        }
        // Sorting comes before the path lookup, so the index found matches the order shown in the
        // list.
        Collections.sort(recordings, new RecordingDateComparator());
        for (Recording recording:recordings) {
            if (getIntent().getStringExtra("key_file_path").equals(recording.getPath()))
                currentIndex = recordings.indexOf(recording);
        }

    }


    /**
     * Update timer on seekbar
     * */
    public void scheduleProgressUpdate() {
        // Starts the updater loop after 100 ms.
        handler.postDelayed(progressUpdater, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Hands the paths deleted in this session back to the calling screen as the result, before
        // the default back handling finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("deletedList",deletedPaths);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onCompletion(MediaPlayer arg0) {
        playlistAdapter.notifyItemChanged(currentIndex);
        // Priority is repeat, then random, then auto-next, otherwise stop. Random uses
        // nextInt(size), so with 4 recordings it picks an index from 0 to 3, and it may pick the
        // track that just ended.
        if(repeatButton.isSelected()) {
            playAt(currentIndex);
        } else if (randomPlay) {
            // play a random song
            currentIndex = new Random().nextInt((recordings.size() - 1 - 0) + 1) + 0;
            playAt(currentIndex);
        } else if (autoNextButton.isSelected()) {
            playNext();
        } else {
            // neither repeat nor auto next is on - stop playback
            playButton.setSelected(false);
            vuMeter.h(true);

        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        // loadRecordings runs before setContentView because it only fills the list. Views are
        // looked up only after the layout is set.
        super.onCreate(savedInstanceState);

        // Mediaplayer
        mediaPlayer = new MediaPlayer();
        seekHelper = new PlayerUtils();
        fileManager = new FileManager(this);
        loadRecordings();

        setContentView(R.layout.activity_voice_player);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Home");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        app.main.analytics.Analytics.logEvent(PlayerActivity.this,"Recording_Fragments_Play","RecordingListPlay","AN_CL_Audio_Recording_play");


        initViews();
        seekBar.setOnSeekBarChangeListener(this); // Important
        mediaPlayer.setOnCompletionListener(this); // Important
        // Loads and starts the chosen recording, then pauses it at once, so the screen opens ready
        // on that track with playback stopped.
        playAt(currentIndex);
        pauseIfPlaying();
        LinearLayout bottomArea = findViewById(R.id.bottom_area);
        bottomArea.setVisibility(View.VISIBLE);
        // The banner view comes from the ads singleton and is added below the player.
        bottomArea.addView(AdsManager.getInstance().getBannerView(this));
        LocalBroadcastManager.getInstance(this).registerReceiver(deleteReceiver,
                new IntentFilter("custom-event-name"));
    }


    /**
     * Carries out a delete confirmed in the dialog. The event key matches the last argument given
     * to DialogHelper.showConfirmation in onOptionsItemSelected.
     */
    public BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            try {
                String listenerEvent = intent.getStringExtra("listenerEvent");
                // Broadcasts without "listenerEvent", such as this activity's own refresh
                // broadcast, give null here. Switching on null throws, and the empty catch drops
                // it.
                switch (listenerEvent) {
                    case "page_player_delele":
                        // Deletes the current recording's file. Only if the delete succeeds is the
                        // path recorded, the row removed, the list screen told to refresh, and the
                        // activity closed.
                        Recording recordingDeleted = recordings.get(currentIndex);
                        boolean deleted = new File(recordingDeleted.getPath()).delete();
                        if(deleted){
                            deletedPaths.add(recordings.get(currentIndex).getPath());
                            recordings.remove(currentIndex);
                            playlistAdapter.notifyItemRemoved(currentIndex);
                            sendRefreshBroadcast(PlayerActivity.this,true);
                            Toast.makeText(PlayerActivity.this, "Deleted Successfully", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                        break;
                }
            } catch (Exception e) {

            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.audio_player_menu_item, menu);
        return true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updater before the player is released, so no pending run touches a released
        // player.
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release(); // release media player

        LocalBroadcastManager.getInstance(this).unregisterReceiver(deleteReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.recording_info:
                pauseIfPlaying();
                // No recording is chosen, so there is no path to use.
                if (currentIndex < 0) break;

                Intent intentInfoPage = new Intent(PlayerActivity.this, AudioDetailPage.class);
                intentInfoPage.putExtra("key_file_path", recordings.get(currentIndex).getPath());
                startActivity(intentInfoPage);
                // The info screen gets the current path through the same "key_file_path" extra
                // that this activity reads.
                AdsManager.getInstance().showFullAds(PlayerActivity.this, false);

                break;

            case R.id.recording_share:
                pauseIfPlaying();
                if (currentIndex < 0) break;
                File shareFile = new File(recordings.get(currentIndex).getPath());
                shareFile(PlayerActivity.this, shareFile);
                break;
            case R.id.recording_delete:

                if(mediaPlayer!=null && mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    vuMeter.e();
                    playButton.setSelected(false);
                }

                // Only asks for confirmation here. The file is removed later, in deleteReceiver,
                // when the dialog's event arrives.
                DialogHelper.showConfirmation(
                        PlayerActivity.this,
                        "Delete Audio",
                        "Are you sure want to delete?",
                        "Yes",
                        "page_player_delele");
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {

    }

    /**
     * When user starts moving the progress handler
     * */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // remove message Handler from updating progress bar
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * When user stops moving the progress hanlder
     * */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
        // Maps the 0 to 100 seek value back to a position in the track's duration, then restarts
        // the updater after seeking.
        int totalDuration = mediaPlayer.getDuration();
        int currentPosition = seekHelper.progressToPosition(seekBar.getProgress(), totalDuration);

        // forward or backward to certain seconds
        mediaPlayer.seekTo(currentPosition);

        // update timer progress again
        scheduleProgressUpdate();
    }


    @Override
    public void setTitle(CharSequence title) {
        // Also writes the title into titleText, so it can only be called after initViews has set
        // that field.
        super.setTitle(title);
        titleText.setText(title);
    }


    /**
     * Class to sort recordings by date
     */
    public class RecordingDateComparator implements Comparator<Recording> {
        @Override
        public int compare(Recording lhs, Recording rhs) {
            long leftDate = lhs.getDate();
            long rightDate = rhs.getDate();
            // Sorts newest first: with dates 5 and 9, compare returns 1, so 9 comes before 5.
            // Equal dates compare as 0.
            return leftDate < rightDate ? 1 : (leftDate == rightDate ? 0 : -1);
        }
    }
}
