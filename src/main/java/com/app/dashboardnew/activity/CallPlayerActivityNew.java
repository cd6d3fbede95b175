/*
 * Plays back one recorded call and offers actions on it: note, share, delete, favorite, add
 * contact, block and dial. onCreate builds the CallRecord either from a file path sent by a
 * notification or from a position in the list held by RecordingRepository. initViews then wires
 * the action views, and preparePlayer creates a MediaPlayerWrapper with this activity as its
 * listener. Playback starts in onPrepared, which also fills the header, starts a timer that drives
 * the seek bar, sets up ads and loads the contact photo on a background task. releaseAndExit and
 * the back key both end in onBackPressed, which records refresh flags in AppState and a
 * preference.
 */
package com.app.dashboardnew.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract.Intents;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.AddNoteActivity;

import app.recorder.core.base.BaseActivity;
import app.recorder.core.block.db.BlockListDatabase;
import app.recorder.core.block.model.BlockedNumber;
import app.recorder.core.model.CallRecord;
import app.recorder.core.utils.ContactImageLoader;
import app.ids.common.util.PreferenceUtils;
import app.ids.common.util.RecordingUtils;
import app.recorder.player.manager.MediaPlayerWrapper;
import app.recorder.player.manager.RecordingRepository;
import app.recorder.cloud.item.FileItem;
import ui.locator.AppState;
import engine.sdk.ads.AdsManager;
import app.main.analytics.Analytics;
import ads.MoreAppsHelper;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own media listener (prepared, error, completion, info) and as the single click
 * listener for the action cards and their labels, so onClick dispatches by view id.
 */
public class CallPlayerActivityNew extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, View.OnClickListener {
    public TextView blockLabel;
    public ImageView appIconView, defaultIconView;
    public TextView appNameView;
    public TextView dateTimeView;
    public TextView currentDurationView;
    public TextView totalDurationView;
    public SeekBar seekBar;
    public ImageButton playButton;
    public CardView addContactCard, detailsCard, deleteCard, noteCard, shareCard, favoriteCard;
    /**
     * The one record on screen; every action reads or changes it, and a null value after onCreate
     * makes initViews exit.
     */
    public CallRecord recording;
    /**
     * Shared list from RecordingRepository, set only on the list entry path; recordingPosition
     * indexes into it.
     */
    public List<FileItem> recordings;
    public MediaPlayerWrapper mediaPlayer = null;
    public final h.c.a.b.a avatarStyle = h.c.a.b.a.b;
    public Toolbar toolbar;
    public TextView noteLabel, deleteLabel, favoriteLabel, addContactLabel, noteSecondLabel, shareLabel;
    public RelativeLayout playPauseLayout;
    public LinearLayout adsBanner;
    public LinearLayout adsBannerSecondary;
    /**
     * Static, but reopened on each initViews and closed in onDestroy, so it belongs to the most
     * recent player instance.
     */
    public static BlockListDatabase blockDatabase;
    public int recordingPosition;
    /**
     * Created in onPrepared and used by progressUpdater to repost itself, so the timer cannot run
     * before the player is prepared.
     */
    public Handler progressHandler;
    public String filePath;
    public h.c.a.a.c_2 avatarGenerator;
    /**
     * Chooses the record source in onCreate, the ad type in initAds and whether onBackPressed
     * writes the notification preference.
     */
    public boolean fromNotification = false;
    /**
     * Flipped on each favorite tap (and contactToggled on each contact editor launch);
     * onBackPressed asks for a list refresh when either is true.
     */
    public boolean favoriteToggled;
    public boolean contactToggled;
    /**
     * Both values are in milliseconds, as read from the player, and double as seek bar units.
     */
    public int currentPosition = 0;
    public int duration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is showing, so playback is not cut by the
        // screen timing out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_new_player);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes the notification with id 1, which may be the one that launched this screen.
        notificationManager.cancel(1);
        // Only the presence of the extra matters, not its value.
        fromNotification = getIntent().hasExtra("PARAM_FROM_NOTI");
        boolean fromCallDorado = getIntent().hasExtra("PARAM_FROM_CALL_DORADO");
        if (fromNotification) {
            Analytics.logEvent(this,"Recording_Fragments_Play","fromRecordingListPlayFromNotification","AN_Recording_Play_from_notification_button_click");
            filePath = getIntent().getStringExtra("PARAM_FILE_PATH");
            // The notification path has no list entry, so without a path there is nothing to play
            // and the screen exits at once.
            if (TextUtils.isEmpty(filePath)) {
                releaseAndExit();
                return;
            }
            // There is no list entry here, so the record is built from the file name. The number
            // and date are parsed from it and the note is read from storage.
            recording = new CallRecord();
            recording.file = new File(filePath);
            String filename = recording.file.getName();
            Date date = RecordingUtils.parseDate(filename);
            String number = RecordingUtils.parseNumber(filename);
            recording.number = number;
            recording.date = date;
            recording.contactName = RecordingUtils.getContactName(this,number);
            recording.dateText = RecordingUtils.formatDate(RecordingUtils.parseDate(filename));
            recording.dateText = RecordingUtils.formatDate(recording.date);
            recording.timeText = RecordingUtils.formatTime(recording.date);
            recording.note = RecordingUtils.getNote(recording.file.getAbsolutePath());
            String playNow2222 = "Test playNow2222..."+recording.file+"   "+filePath;
        } else {
            // A null list means the repository holds nothing, for example after the process was
            // recreated, so the screen closes with a not-found toast.
            recordings = RecordingRepository.getInstance().getRecordings();
            if (recordings == null) {
                showToast(getResources().getString(R.string.not_found_msg));
                finish();
                return;
            }
            Analytics.logEvent(this,"Recording_Fragments_Play","fromRecordingListPlay","AN_Recording_Play_from_List_play_button_click");
            recordingPosition = getIntent().getIntExtra("pos", -1);
            // The position must be a valid index: with three items, pos 0 to 2 pass, while 3 or
            // the default -1 leave recording null, and initViews then shows the error toast and
            // exits.
            if (recordingPosition >= 0 && recordingPosition <= recordings.size() - 1) {
                FileItem recordItem = recordings.get(recordingPosition);
                if (recordItem != null && recordItem instanceof CallRecord) {
                    recording = (CallRecord) recordItem;
                } else {
                    showToast(getResources().getString(R.string.not_found_msg));
                    finish();
                }
            }
        }
        // The avatar is built before the views so updateContactPhoto can show it if no contact
        // photo is found.
        if (recording != null) {
            buildAvatar();
        }
        // Runs on both paths; it handles a null recording itself.
        initViews();
    }

    /** The letter avatar that updateContactPhoto shows, for a record from the notification or the list. */
    public final void buildAvatar() {
        if (avatarGenerator == null) {
            avatarGenerator = h.c.a.a.a().b();
        }
        h.c.a.a avatar;
        // Without a contact name a blank label is used and only the number goes into the second
        // argument; with a name such as "Ann" and number "555", the label is "A" and the second
        // argument is built from "Ann555".
        if (TextUtils.isEmpty(recording.contactName)) {
            avatar = avatarGenerator.a(" ", avatarStyle.b(recording.number));
        } else {
            avatar = avatarGenerator.a(String.valueOf(recording.contactName.charAt(0)), avatarStyle.b(recording.contactName + recording.number));
        }
        recording.avatar = avatar;
    }
    
    public final void initViews() {
        // Opened here so onPrepared and the block dialogs can query it; onDestroy closes it.
        blockDatabase = new BlockListDatabase(getApplicationContext());
        detailsCard = findViewById(R.id.iv_card_deatils);
        favoriteCard = findViewById(R.id.iv_card_6);
        addContactCard = findViewById(R.id.iv_card_5);
        deleteCard = findViewById(R.id.iv_card_4);
        shareCard = findViewById(R.id.iv_card_3);
        noteCard = findViewById(R.id.iv_card_1);
        noteLabel = findViewById(R.id.iv_card_1_record);
        noteSecondLabel = findViewById(R.id.iv_card_2_record);
        shareLabel = findViewById(R.id.iv_card_3_record);
        deleteLabel = findViewById(R.id.iv_card_4_record);
        addContactLabel = findViewById(R.id.iv_card_5_record);
        favoriteLabel = findViewById(R.id.iv_card_6_record);
        blockLabel = findViewById(R.id.iv_card_7_record);
        // Premium users get neither the block label nor the add contact card; onDetailsClick
        // repeats the premium check, so the block action stays off for them.
        if (RecordingUtils.isPremiumUser()) {
            blockLabel.setVisibility(View.GONE);
            addContactCard.setVisibility(View.GONE);
        } else {
            blockLabel.setVisibility(View.VISIBLE);
            addContactCard.setVisibility(View.VISIBLE);
        }
        // The six cards and six labels all route to onClick below, which tells them apart by view
        // id.
        detailsCard.setOnClickListener(this);
        favoriteCard.setOnClickListener(this);
        addContactCard.setOnClickListener(this);
        deleteCard.setOnClickListener(this);
        shareCard.setOnClickListener(this);
        noteCard.setOnClickListener(this);
        noteLabel.setOnClickListener(this);
        shareLabel.setOnClickListener(this);
        deleteLabel.setOnClickListener(this);
        addContactLabel.setOnClickListener(this);
        favoriteLabel.setOnClickListener(this);
        blockLabel.setOnClickListener(this);
        appNameView = findViewById(R.id.appname);
        dateTimeView = findViewById(R.id.datatime);
        currentDurationView = findViewById(R.id.currentDuration);
        totalDurationView = findViewById(R.id.totalDuration);
        appIconView = findViewById(R.id.appicon);
        defaultIconView = findViewById(R.id.appicondefault);
        seekBar = findViewById(R.id.mediaSeekBar);
        playButton = findViewById(R.id.play);
        playButton.setImageDrawable(getResources().getDrawable(R.drawable.bg_audio_play));
        playPauseLayout = findViewById(R.id.playpause);
        // Reached when the list position was invalid; the player is never prepared in that case.
        if (recording == null) {
            Toast.makeText(this, getResources().getString(R.string.error_in_file), Toast.LENGTH_LONG).show();
            releaseAndExit();
            return;
        }
        // The label reads edit when a non-empty note exists and add otherwise; onActivityResult
        // applies the same rule after the note screen returns.
        if (recording.note != null && recording.note.length() > 0) {
            noteLabel.setText(getResources().getString(R.string.edit));
        } else {
            noteLabel.setText(getResources().getString(R.string.add));
        }
        if (recording.favorite) {
            favoriteLabel.setText(getResources().getString(R.string.remove));
        } else {
            favoriteLabel.setText(getResources().getString(R.string.add));
        }
        // Must come last, because the player callbacks use the views found above.
        preparePlayer();
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Playback starts as soon as the media is ready; initViews never starts it.
        mediaPlayer.start();
        // The add contact card only makes sense for an unknown number, and premium users never see
        // it.
        if (!TextUtils.isEmpty(recording.contactName) || RecordingUtils.isPremiumUser()) {
            addContactCard.setVisibility(View.GONE);
        } else {
            addContactCard.setVisibility(View.VISIBLE);
        }
        String name = TextUtils.isEmpty(recording.contactName) ? recording.number : recording.contactName;
        if (recording.favorite) {
            favoriteLabel.setText(getResources().getString(R.string.remove));
        } else {
            favoriteLabel.setText(getResources().getString(R.string.add));
        }

        // The block label shows the opposite of the current database state, so it reads unblock
        // for a number already blocked.
        if (!BlockListDatabase.isBlocked(recording.number, blockDatabase)) {
            blockLabel.setText(getResources().getString(R.string.block));
        } else {
            blockLabel.setText(getResources().getString(R.string.unblock));
        }
        appNameView.setText(name);
        dateTimeView.setText(recording.dateText + " | " + recording.timeText);
        // Reloads the note from storage by the file's absolute path.
        recording.note = RecordingUtils.getNote(recording.file.getAbsolutePath());
        appNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialNumber();
            }

        });
        // Both values are milliseconds and feed the minute and second text below.
        duration = mediaPlayer.getDuration();
        currentPosition = mediaPlayer.getCurrentPosition();
        // Minutes come from the whole duration and seconds are what remains: 125000 ms gives 2
        // minutes and 125 - 120 = 5 seconds, shown as "02:05".
        String timerText = String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
        totalDurationView.setText(timerText);
        timerText = String.format(Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(currentPosition),
                TimeUnit.MILLISECONDS.toSeconds(currentPosition) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition))
        );
        currentDurationView.setText(timerText);
        // The seek bar works in milliseconds, so its progress and a seekTo target are the same
        // number.
        seekBar.setMax(duration);
        seekBar.setProgress(currentPosition);
        progressHandler = new Handler();
        // The first update waits 200 ms; progressUpdater then reschedules itself every 100 ms.
        progressHandler.postDelayed(progressUpdater, 200);
        // Passing the current playing state makes a tap toggle: while playing it pauses, while
        // paused it resumes.
        playPauseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPlaybackState(mediaPlayer.isPlaying());
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A selected button means paused, so an unselected button (playing) yields true
                // and setPlaybackState pauses.
                final boolean playing = !v.isSelected();
                setPlaybackState(playing);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // Only user drags seek; the progress set by progressUpdater would otherwise loop
                // back into seekTo on every tick.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });
        // Called after start, so initAds can pause the playback that has just begun.
        initAds();
        // The number is the task's only argument; the weak reference lets the activity be
        // collected while the lookup runs.
        new LoadContactBitmapTask(new WeakReference<>(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, recording.number);
    }

    /**
     * True means pause and mark the button selected, false means resume and clear it; with no
     * player it does nothing.
     */
    public final void setPlaybackState(final boolean playing) {
        if (mediaPlayer == null) {
            return;
        }
        if (playing) {
            playButton.setSelected(true);
            mediaPlayer.pause();
        } else {
            playButton.setSelected(false);
            mediaPlayer.start();
        }
    }

    /**
     * Release failures are printed and ignored so the exit still happens; going through
     * onBackPressed keeps the refresh flags and preference writes on this path too.
     */
    public final void releaseAndExit() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onBackPressed();
    }

    private final Handler progressHandler2 = new Handler();
    /**
     * Copies the player position into the current time text and the seek bar, then reposts itself
     * while a player exists; once the player is set to null the loop stops.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null) {
                    currentPosition = mediaPlayer.getCurrentPosition();
                    String timerText = String.format(Locale.getDefault(), "%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(currentPosition),
                            TimeUnit.MILLISECONDS.toSeconds(currentPosition) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition))
                    );
                    currentDurationView.setText(timerText);
                    seekBar.setProgress(currentPosition);
                    // Rescheduling happens only inside the null check, so a null player ends the
                    // loop rather than polling forever.
                    progressHandler.postDelayed(this, 100);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onCompletion(MediaPlayer player) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(0);
            mediaPlayer.pause();
        }
        // Selected marks the paused state, matching setPlaybackState.
        playButton.setSelected(true);
        Intent intent = new Intent(this, CallCompleteReplayActivity.class);
        // A RESULT_OK from this screen makes onActivityResult resume playback through
        // setPlaybackState(false).
        startActivityForResult(intent, 200);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e("CallRecorder", "Test playNow77777... " + what+" extra "+extra);
        // Any playback error shows the no-media toast and leaves the screen; returning true tells
        // MediaPlayer the error was handled.
        Toast.makeText(this, getResources().getString(R.string.no_media), Toast.LENGTH_LONG).show();
        releaseAndExit();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // From Android P on, no menu is inflated, so the call item exists only on older versions;
        // the name text view still dials on all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        } else {
            final MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.activity_call_player_new, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow exits through the same path as a failed load, releasing the
            // player first.
            case android.R.id.home:
                releaseAndExit();
                return true;
            case R.id.menu_call:
                dialNumber();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Static, with only a weak reference to the activity, so a long contact lookup does not keep a
     * closed player in memory.
     */
    public static class LoadContactBitmapTask extends AsyncTask<String, Void, Bitmap> {
        public final WeakReference<CallPlayerActivityNew> activityRef;

        public LoadContactBitmapTask(WeakReference<CallPlayerActivityNew> activity) {
            activityRef = activity;
        }

        @Override
        public Bitmap doInBackground(String... strings) {
            // Runs on a pool thread; strings[0] is the recorded number passed to
            // executeOnExecutor.
            return ContactImageLoader.loadContactImage(activityRef.get(), strings[0]);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A closed and collected player has nothing left to show the photo in.
            CallPlayerActivityNew activity = activityRef.get();
            if (activity == null) return;
            // A photo replaces the avatar; without one, updateContactPhoto falls back to the
            // avatar built in onCreate.
            if (bitmap != null) {
                activity.onLoadContactImage(bitmap);
            } else {
                activity.updateContactPhoto();
            }
        }
    }

    /**
     * The photo goes into the default icon view and the avatar view is hidden, the reverse of
     * updateContactPhoto.
     */
    public final void onLoadContactImage(Bitmap bitmap) {
        defaultIconView.setImageBitmap(bitmap);
        appIconView.setVisibility(View.GONE);
    }

    public final void preparePlayer() {
        // The toolbar title shows the contact name, or the number when no contact matches.
        final String name = TextUtils.isEmpty(recording.contactName) ? recording.number : recording.contactName;
        toolbar.setTitle(name);
        // Any earlier player is released first, so at most one holds the audio file at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        String playNow5555 = "Test playNow55555..."+recording.number+"  "+recording.file + "  "+recording.file.toString()+"  "+recording.file.exists();
        try {
            // The wrapper gets this activity as its listener, so onPrepared, onError and
            // onCompletion here drive the rest of the screen.
            mediaPlayer = new MediaPlayerWrapper(CallPlayerActivityNew.this, recording.file.toString(), CallPlayerActivityNew.this);
        } catch (IOException e) {
            // A file that cannot be opened ends the screen with the same toast as onError.
            Log.e("CallRecorder", "Test playNow66666....", e.fillInStackTrace());
            Toast.makeText(CallPlayerActivityNew.this, getResources().getString(R.string.no_media), Toast.LENGTH_LONG).show();
            releaseAndExit();
            return;
        }
    }

    public final void dialNumber() {
        if (recording == null) {
            return;
        }
        // On Android M and later each permission in callPermissions is checked; the first missing
        // one triggers a request with code 100 and the call waits for onRequestPermissionsResult.
        final String[] permissions = callPermissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(callPermissions, 100);
                    return;
                }
            }
        }
        // ACTION_CALL places the call directly, which is why CALL_PHONE must be granted first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + recording.number));
        startActivity(intent);
    }

    /**
     * Request code 100 for this permission is handled in onRequestPermissionsResult; code 100 also
     * appears in onActivityResult, but that is a separate channel for the note screen.
     */
    public final String[] callPermissions = new String[]{Manifest.permission.CALL_PHONE};

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 8 comes from requestContactPermissions and the rationale dialog; code 100 comes
        // from dialNumber.
        switch (requestCode) {
            // contact permissions
            case 8:
                if (grantResults.length > 0) {
                    boolean writeGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean readGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    // The contact editor opens only when both write and read are granted, matching
                    // hasContactPermissions.
                    if (writeGranted && readGranted) {
                        openContactEditor();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CONTACTS) ||
                                    shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);

                            // When the system will not show a rationale, for example after the
                            // user chose not to be asked again, nothing further happens here.
                            if (showRationale) {
                                showPermissionDialog(getResources().getString(R.string.pindi_open_permission_msg),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                    // Yes asks again with the same code 8, so the result
                                                    // comes back to this switch; No in
                                                    // showPermissionDialog closes the activity.
                                                    requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS}, 8);
                                                }
                                            }
                                        });
                            }
                        }
                    }
                }
                break;

            // call permission
            case 100:
                // On grant the call is retried; dialNumber now finds the permission and dials.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dialNumber();
                }
                break;
        }
    }

    public final void shareRecording() {
        if (recording == null) {
            return;
        }
        // A null record means no file, so sharing is skipped.
        RecordingUtils.shareFile(this, recording.file);
    }

    public final void openAddNote() {
        Intent intent = new Intent(CallPlayerActivityNew.this, AddNoteActivity.class);
        // The note screen receives the file path and current note; it is expected to return both,
        // which onActivityResult reads back.
        intent.putExtra("PARAM_FILE_PATH", recording.file.toString());
        intent.putExtra("value", recording.note);
        // Request code 100 is matched in onActivityResult to update the record and the note label.
        startActivityForResult(intent, 100);
    }

    public void showDeleteDialog() {
        // Playback pauses while the dialog is open; the No button resumes it, while Yes deletes
        // and leaves.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("" + getResources().getString(R.string.delete_item));
        builder.setCancelable(true);
        builder.setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            deleteRecording();
        });

        builder.setNegativeButton(getResources().getString(R.string.no), (d, id) -> {
            if (d != null) {
                d.dismiss();
            }
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        });
        AlertDialog alert = builder.create();
        try {
            alert.setCanceledOnTouchOutside(false);
            // A dialog shown for a finishing activity can throw, so it is skipped then, and any
            // other show failure is printed.
            if (!isFinishing()) {
                alert.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void deleteRecording() {
        if (recording == null) {
            return;
        }
        // Only a successful delete continues; otherwise a toast reports the failure and the screen
        // stays open.
        boolean deleted = recording.file.delete();
        if (deleted) {
            RecordingUtils.cleanupFile(recording.file);
            Toast.makeText(this, getResources().getString(R.string.deleted), Toast.LENGTH_SHORT).show();
            // finish does not stop this method, so the repository removal and broadcast below
            // still run.
            releaseAndExit();
            RecordingRepository.getInstance().remove(recording);
            // Local listeners for this action with listRefresh set to true can reload the
            // recording list without the deleted entry.
            Intent intent = new Intent("custom-event-name");
            intent.putExtra("listRefresh", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else {
            Toast.makeText(this, getResources().getString(R.string.unable_deleted), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openContactEditor() {
        // The flag flips on each launch, so two launches leave it false and onBackPressed then
        // asks for no refresh.
        if (!contactToggled) {
            contactToggled = true;
        } else {
            contactToggled = false;
        }
        // SHOW_OR_CREATE_CONTACT with a tel URI and EXTRA_FORCE_CREATE opens contact creation for
        // the recorded number.
        Intent intent = new Intent(Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:" + recording.number));
        intent.putExtra(Intents.EXTRA_FORCE_CREATE, true);
        startActivity(intent);
        onExternalActivityStarted();
    }

    public final void updateContactPhoto() {
        String playNow = "Test playNow..Test onLoadContactImage..."+ TextUtils.isEmpty(recording.contactName)+"  "+recording.avatar;
        // The stock image is visible only when no contact name is known; the letter avatar is
        // shown in both cases.
        if (!TextUtils.isEmpty(recording.contactName)) {
            defaultIconView.setVisibility(View.GONE);
        } else {
            defaultIconView.setVisibility(View.VISIBLE);
        }
        defaultIconView.setImageResource(R.drawable.ic_image_timer_auto_large);
        appIconView.setImageDrawable(recording.avatar);
        appIconView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The details card and the block label (iv_card_7_record) both lead to onDetailsClick;
        // other cards and labels pair up on the same action.
        switch (v.getId()) {
            case R.id.iv_card_deatils:
                onDetailsClick();
                break;
            case R.id.iv_card_7_record:
                onDetailsClick();
                break;
            case R.id.iv_card_6:
                Analytics.logEvent(this,"Recording_Fragments_Fovrite","CALL_PLAYER_FAVORITE","AN_CL_NEW_CLICK_ON_FAV");
                toggleFavorite(v);
                break;
            case R.id.iv_card_5:
                Analytics.logEvent(this,"Call_Player_New_Add_Contact","CALL_PLAYER_ADD_CONTACT","AN_CL_NEW_ADD_CONTACT");
                onAddContactClick();
                break;
            case R.id.iv_card_4:
                showDeleteDialog();
                break;
            case R.id.iv_card_3:
                shareRecording();
                break;
            case R.id.iv_card_1:
                Analytics.logEvent(this, "PARAM_FILE_NOTE","CALL_PLAYER_ADD_NOTE","AN_CL_NEW_ADD_NOTE");
                openAddNote();
                break;
            case R.id.iv_card_1_record:
                Analytics.logEvent(this, "PARAM_FILE_NOTE","CALL_PLAYER_ADD_NOTE","AN_CL_NEW_ADD_NOTE");
                openAddNote();
                break;
            case R.id.iv_card_3_record:
                shareRecording();
                break;
            case R.id.iv_card_4_record:
                showDeleteDialog();
                break;
            case R.id.iv_card_5_record:
                Analytics.logEvent(this,"Call_Player_New_Add_Contact","CALL_PLAYER_ADD_CONTACT","AN_CL_NEW_ADD_CONTACT");
                onAddContactClick();
                break;
            case R.id.iv_card_6_record:
                Analytics.logEvent(this,"Recording_Fragments_Fovrite","CALL_PLAYER_FAVORITE","AN_CL_NEW_CLICK_ON_FAV");
                toggleFavorite(v);
                break;
            default:
                break;
        }
    }

    public final void toggleFavorite(View v) {
        // The flag flips on every tap whether or not the change below succeeds.
        if (!favoriteToggled) {
            favoriteToggled = true;
        } else {
            favoriteToggled = false;
        }
        // The current favorite state picks the direction: a favorite is removed, anything else is
        // added, and the label changes only when setFavorite reports success.
        if (recording.favorite) {
            Analytics.logEvent(this,"Recording_Fragments_Fovrite", "FavoriteButtonNotSelected","AN_Favorite_Button_not_Selected");
            boolean success = RecordingUtils.setFavorite(recording, false);
            if (success) {
                favoriteLabel.setText(getResources().getString(R.string.add));
                String msg = v.getContext().getResources().getString(R.string.remove_fav_list);
                showSnackbar(v, msg);
            } else {
                showSnackbar(v, getResources().getString(R.string.failed_fav_rename));
            }
        } else {
            Analytics.logEvent(this,"Recording_Fragments_Fovrite", "FavoriteButtonSelected","AN_Favorite_Button_Selected");
            boolean success = RecordingUtils.setFavorite(recording, true);
            if (success) {
                favoriteLabel.setText(getResources().getString(R.string.remove));
                String msg = v.getContext().getResources().getString(R.string.add_fav);
                showSnackbar(v, msg);
            } else {
                showSnackbar(v, v.getContext().getResources().getString(R.string.failed_fav_rename));
            }
        }
    }

    public final void onAddContactClick() {
        if (hasContactPermissions()) {
            openContactEditor();
        } else {
            requestContactPermissions();
        }
    }

    // Toggles the block state of the recorded number
    public final void onDetailsClick() {
        // The block action is skipped entirely for premium users, whose block label is hidden in
        // initViews.
        if (!RecordingUtils.isPremiumUser()) {
            // The choice of dialog follows the database at tap time, not the label text.
            if (!BlockListDatabase.isBlocked(recording.number, blockDatabase)) {
                showBlockDialog();
            } else {
                showUnblockDialog();
            }
        }
    }

    public void showBlockDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.block_title));
        builder.setMessage(getResources().getString(R.string.block_msg));
        builder.setPositiveButton("Yes", (dialog, which) -> {
            if (dialog != null) {
                // The entry stores the time it was blocked, formatted as day/month/year and
                // 24-hour time, plus the contact name or "Unknown" when none is known.
                Calendar c = Calendar.getInstance();
                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                String formattedDate = df.format(c.getTime());
                String name = "Unknown";
                if (!TextUtils.isEmpty(recording.contactName)) {
                    name = recording.contactName;
                }
                BlockedNumber blockedNumber = new BlockedNumber(name, recording.number, formattedDate);
                // The label flips to unblock right away, so the next tap opens the unblock dialog.
                blockDatabase.addBlockedNumber(blockedNumber);
                blockLabel.setText(getResources().getString(R.string.unblock));
                showToast(getResources().getString(R.string.blocked));
            }
        });
        builder.setNegativeButton("NO", (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void showUnblockDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.unblock_title));
        builder.setMessage(getResources().getString(R.string.unblock_msg));
        builder.setPositiveButton("Yes", (dialog, which) -> {
            if (dialog != null) {
                String number = recording.number;
                // The entry is looked up by number to get its id; when none is found, nothing
                // changes and the dialog just closes.
                BlockedNumber blockedNumber = blockDatabase.findBlockedNumber(number);
                if (blockedNumber != null) {
                    blockDatabase.removeBlockedNumber(blockedNumber.getId());
                    showToast(getResources().getString(R.string.unblocked));
                    blockLabel.setText(getResources().getString(R.string.block));
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("NO", (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public final boolean hasContactPermissions() {
        int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS);
        int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS);
        // Both contact permissions must be granted; either one missing sends onAddContactClick to
        // the permission request.
        return writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestContactPermissions() {
        // Code 8 routes the result to the contact branch of onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS}, 8);
    }

    /**
     * Yes runs the given listener, while No closes the whole player rather than just the dialog.
     */
    public final void showPermissionDialog(String message, DialogInterface.OnClickListener onClickListener) {
        new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(message).setPositiveButton("Yes", onClickListener).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the note screen; RESULT_OK without data changes nothing.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                } else {
                    // Marks the list for reload, since the note, and possibly the file path,
                    // changed.
                    AppState.needsRefresh = true;
                    String filePath = data.getStringExtra("PARAM_FILE_PATH");
                    // The record's file is replaced with the path the note screen returned, so
                    // later share, delete and note actions use that path.
                    recording.file = new File(filePath);
                    recording.note = data.getStringExtra("value");
                    if (recording.note.length() > 0) {
                        noteLabel.setText(getResources().getString(R.string.edit));
                    } else {
                        noteLabel.setText(getResources().getString(R.string.add));
                    }
                }
            }
        } else if (requestCode == 200) {
            // Code 200 is the replay screen from onCompletion; only RESULT_OK restarts playback
            // from the rewound start.
            if (resultCode == RESULT_OK) {
                setPlaybackState(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The super call runs first; the flags below are still written before finish.
        super.onBackPressed();
        if (fromNotification) {
            // Stores that playback came from the notification, under the key
            // "_from_notification_play".
            PreferenceUtils.putBoolean(this, "_from_notification_play", true);
        }
        // Either toggle, if left set, marks the list for reload on return.
        if (favoriteToggled || contactToggled) {
            AppState.needsRefresh = true;
        }
        finish();
    }

    public final void initAds() {
        // Ads appear only when isAdEligible allows; notification launches get the player ad and
        // list launches the full-screen ad.
        if (isAdEligible()) {
            if (fromNotification) {
                AdsManager.getInstance().showPlayerAd(this);
            } else {
                AdsManager.getInstance().showFullAds(this, false);
            }
            String playNow = "Test onPrepared startAds  " + fromNotification + "  " + mediaPlayer + "  " + mediaPlayer.isPlaying();
            // Playback started by onPrepared is paused and the button marked paused, so the ad
            // does not play over the recording.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                playButton.setSelected(true);
                mediaPlayer.pause();
            }
            String playNow23233 = "Test onPrepared startAds1111  " + fromNotification + "  " + mediaPlayer + "  " + mediaPlayer.isPlaying();
            adsBanner = findViewById(R.id.adsbanner);
            adsBannerSecondary = findViewById(R.id.adsbanner_1);
            // When ads are allowed, banners go into both containers; otherwise both containers are
            // hidden.
            if (MoreAppsHelper.isAdsAllowed(this)) {
                if (adsBanner != null) {
                    addBannerAd(adsBanner);
                    adsBannerSecondary.addView(getBannerAdView());
                }
            } else {
                adsBanner.setVisibility(View.GONE);
                adsBannerSecondary.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releasing here frees the player when the activity is destroyed without going through
        // releaseAndExit.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Closes the static database opened in initViews.
        if (blockDatabase != null) {
            blockDatabase.close();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResumePlayback runs only for ad-eligible sessions.
        if (isAdEligible()) {
            onResumePlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and marks the button paused; errors while pausing are
        // ignored so onPause still completes.
        try {
            if (mediaPlayer != null) {
                playButton.setSelected(true);
                mediaPlayer.pause();
            }

        } catch (Exception e) {
        }
        if (isAdEligible()) {
            onPausePlayback();
        }
    }

    /**
     * Called from onResume and onPause only when isAdEligible is true; its body does nothing in
     * this class.
     */
    public void onResumePlayback() {

    }

    public void onPausePlayback() {

    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
