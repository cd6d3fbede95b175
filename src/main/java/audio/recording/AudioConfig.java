package audio.recording;

/**
 *       AudioConfig defines an audio waveform sampling configuration.
 *       The number of bits per channel for multiple channel audio interleaved in frames determines bytes per sample
 *       and the total bytes alocated per frame. Sizing buffers and intermediate storage requires consideration of
 *       overall bytes per frame.
 */
public class AudioConfig {
    public int bitDepth;  // The number of bits per channel
    public int channels;  // Number of audio channels captured per sample
    public int sampleRate;  // The target samples per second
    /**
     * Arguments go channels, sampleRate, bitDepth, not in field order; 16-bit stereo at 44100 Hz
     * is (2, 44100, 16).
     */
    public AudioConfig(int channels, int sampleRate, int bitDepth ) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.bitDepth = bitDepth;
    }
}
