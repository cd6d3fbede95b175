package recording.processing.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;

import java.io.File;
import java.util.Arrays;

import audio.recording.AudioConfig;
import audio.recording.WavWriter;
import net.pelrelin.app.RecorderBase;

/**
 * Records 16-bit mono PCM with AudioRecord into a WAV file. start, read and stop are synchronized,
 * so stop may come from another thread than the reading one.
 */
public class WavRecorder extends RecorderBase {
    public final int audioSource;
    public final AudioConfig config;
    public final File file;
    public AudioRecord audioRecord;
    public WavWriter writer;
    public short[] buffer;

    public WavRecorder(int audioSource, int sampleRate, File file) {
        this.audioSource = audioSource;
        this.config = new AudioConfig(1, sampleRate, 16);
        this.file = file;
    }

    /**
     * Opens the source and the file and starts capturing. Codes: FIRST the source cannot be
     * opened, SECOND it does not start, THIRD the file cannot be written.
     */
    public synchronized void start() throws RecorderException {
        int minBytes = AudioRecord.getMinBufferSize(config.sampleRate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBytes <= 0) {
            throw new RecorderException("Unsupported audio format", Codes.FIRST);
        }
        try {
            audioRecord = new AudioRecord(audioSource, config.sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBytes * 2);
        } catch (RuntimeException e) {
            throw new RecorderException("Cannot open audio source " + audioSource, e, Codes.FIRST);
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new RecorderException("Audio source " + audioSource + " not initialised", Codes.FIRST);
        }
        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            audioRecord.release();
            throw new RecorderException("Audio source " + audioSource + " does not start", e, Codes.SECOND);
        }
        try {
            writer = new WavWriter(config, file);
        } catch (RuntimeException e) {
            audioRecord.release();
            throw new RecorderException("Cannot write " + file, e, Codes.THIRD);
        }
        buffer = new short[minBytes / 2];
        setStartTime(System.currentTimeMillis());
        setState(RecordState.RECORD);
    }

    /**
     * Reads one buffer from the source and appends it to the file. Returns the samples read, or
     * a negative AudioRecord error code (also once stopped).
     */
    public synchronized int read() {
        if (!isRecording()) {
            return AudioRecord.ERROR_INVALID_OPERATION;
        }
        int read = audioRecord.read(buffer, 0, buffer.length);
        if (read > 0) {
            writer.write(read == buffer.length ? buffer : Arrays.copyOf(buffer, read));
        }
        return read;
    }

    /**
     * Stops capturing and finalises the WAV header; does nothing when not recording.
     */
    public synchronized void stop() {
        if (getState() == RecordState.STOP) {
            return;
        }
        setState(RecordState.STOP);
        try {
            audioRecord.stop();
        } catch (IllegalStateException ignored) {
            // already stopped by the system
        }
        audioRecord.release();
        writer.close();
    }
}
