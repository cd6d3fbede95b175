package app.recorder.player.manager;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * A MediaPlayer for one recording that reports to the given listener (prepared, completion,
 * error, info) and prepares itself in the background; playback starts in the listener's
 * onPrepared.
 */
public class MediaPlayerWrapper extends MediaPlayer {

    public <T extends OnPreparedListener & OnCompletionListener & OnErrorListener & OnInfoListener>
    MediaPlayerWrapper(Context context, String path, T listener) throws IOException {
        setDataSource(path);
        setOnPreparedListener(listener);
        setOnCompletionListener(listener);
        setOnErrorListener(listener);
        setOnInfoListener(listener);
        prepareAsync();
    }
}
