package recording.processing.core;

import android.media.MediaRecorder;
import android.os.Bundle;

import java.io.File;

import app.ids.common.util.AppLogger;
import net.pelrelin.app.ProcessingBase;
import net.pelrelin.app.RecorderBase;
import recording.processing.recorder.WavRecorder;

/**
 * One capture session: records the call as a WAV file at the bundle's path with AudioRecord's
 * voice-communication source (the platform's echo cancelling and noise suppression) and reports
 * through the ProcessorCallback.
 */
public class RecordProcessor {
    /** The rate CallRecordService gives MediaRecorder too. */
    public static final int SAMPLE_RATE = 16_000;

    public ProcessorCallback callback;
    public volatile WavRecorder recorder;
    public volatile boolean cancelled;

    public void setCallback(ProcessorCallback callback) {
        this.callback = callback;
    }

    /**
     * Blocks until cancel(), the minute limit (bundle key ProcessingBase.KEY_MAX_MINUTES, -1 = none) or a
     * failure ends the session; run it off the main thread. The file is finalised before the
     * limit or error callback.
     */
    public void process(Bundle args) {
        String path = args.getString(ProcessingBase.KEY_FILE_PATH);
        int maxMinutes = args.getInt(ProcessingBase.KEY_MAX_MINUTES, -1);
        WavRecorder rec = new WavRecorder(MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                SAMPLE_RATE, new File(path));
        try {
            rec.start();
        } catch (RecorderBase.RecorderException e) {
            AppLogger.logError("RecordProcessor", "Start failed: " + e.getMessage());
            callback.onRecordingError();
            return;
        }
        recorder = rec;
        // cancel() may have come before the recorder was published.
        if (cancelled) {
            rec.stop();
            return;
        }
        callback.onRecordingStarted();
        long limitMillis = maxMinutes < 0 ? -1 : maxMinutes * 60_000L;
        while (!cancelled) {
            if (rec.read() < 0) {
                if (cancelled) {
                    break;
                }
                AppLogger.logError("RecordProcessor", "Read failed");
                rec.stop();
                callback.onRecordingError();
                return;
            }
            if (limitMillis >= 0 && rec.getDuration() >= limitMillis) {
                rec.stop();
                callback.onMaxAudioLimit();
                return;
            }
        }
        rec.stop();
    }

    /**
     * Ends the session and finalises the file; safe from any thread, also from the callbacks.
     */
    public void cancel() {
        cancelled = true;
        WavRecorder rec = recorder;
        if (rec != null) {
            rec.stop();
        }
    }
}
