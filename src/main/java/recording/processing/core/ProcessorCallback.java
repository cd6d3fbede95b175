package recording.processing.core;

/**
 * Reports of a RecordProcessor session; called on the session's thread.
 */
public interface ProcessorCallback {
    /** Capture began. */
    void onRecordingStarted();

    /** The minute limit was reached; the file is already finalised. */
    void onMaxAudioLimit();

    /** Capture could not start or failed; the session has ended. */
    void onRecordingError();
}
