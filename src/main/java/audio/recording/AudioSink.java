package audio.recording;

/**
 *        Base interface for audio encoders and file writers.
 */
public interface AudioSink {
    /**
     * Buffers hold channel-interleaved 16-bit samples; implementations count frames as length
     * divided by channels.
     */
    void write(short[] buffer);
    void close();
}
