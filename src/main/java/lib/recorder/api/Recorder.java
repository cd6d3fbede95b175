package lib.recorder.api;

/**
 * A recorder that tells whether it is recording and for how long.
 */
public interface Recorder {
    /** Milliseconds since the recording started; 0 before it started. */
    long getDuration();

    boolean isRecording();
}
