/*
 * Runs AudioConverter on WAV files written by WavWriter and checks what reaches each AudioSink:
 * another WavWriter, the AAC and AMR encoders, and a sink given a text file. The converter works
 * on its own thread and posts its callbacks to the main looper. Each run therefore joins that
 * thread and then idles the looper before counting callbacks.
 */
package audio.recording;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.io.File;
import java.nio.*;
import java.nio.file.Files;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioConverterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * The two configs differ only in their first argument; from the same 1500 shorts, stereo
     * encodes 750 while mono encodes 1500.
     */
    private final AudioConfig stereo = new AudioConfig(2, 8000, 16), mono = new AudioConfig(1, 8000, 16);
    private final short[] samples = new short[1500];

    /** Writes a WAV of the samples and converts it to the end: two chunks (1000 + 500), progress 100. */
    private void convert(AudioConfig config, AudioSink sink) throws Exception {
        // Samples step by 37 from -20000; from i = 1427 the value passes 32767 and the short cast
        // wraps it, and the byte-exact comparisons still cover those samples.
        for (int i = 0; i < samples.length; i++) samples[i] = (short) (i * 37 - 20000);
        File in = tmp.newFile();
        WavWriter source = new WavWriter(config, in);
        source.write(samples);
        source.close();
        int[] calls = new int[2];
        AudioConverter converter = new AudioConverter(null, in, sink);
        // The first callback fires per chunk and the second once at the end, so 1500 samples read
        // as 1000 plus 500 give {2, 1}.
        converter.start(() -> calls[0]++, () -> calls[1]++, null);
        // join waits for the worker; the idle that follows runs the callbacks the worker posted to
        // the main looper, which the counts depend on.
        converter.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new int[] {2, 1}, calls);
        assertEquals(100, converter.getProgress());
    }

    @Test
    public void wavToWavKeepsEverySampleAndSizesTheHeader() throws Exception {
        File out = tmp.newFile();
        convert(stereo, new WavWriter(stereo, out));
        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(out.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // 1500 stereo shorts of two bytes give 3000 data bytes after the 44-byte header; the RIFF
        // size at offset 4 is the file length minus 8, 3036, and the data size at 40 is 3000.
        assertEquals(44 + 3000, bytes.capacity());
        assertEquals(3036, bytes.getInt(4));
        assertEquals(3000, bytes.getInt(40));
        short[] read = new short[samples.length];
        ((ByteBuffer) bytes.position(44)).asShortBuffer().get(read);
        assertArrayEquals(samples, read);
    }

    @Test
    public void encodersTakeEverySampleAndEndTheStream() throws Exception {
        // Robolectric's codec copies input to output, and its muxer writes the samples raw
        File aac = tmp.newFile(), amr = tmp.newFile();
        MediaEncoder[] encoders = {new AacEncoder(stereo, aac), new AmrEncoder(mono, amr)};
        convert(stereo, encoders[0]);
        convert(mono, encoders[1]);
        // From the same 1500 shorts, the stereo encoder counts 750 and the mono one 1500.
        assertEquals(750, encoders[0].samplesEncoded);
        assertEquals(1500, encoders[1].samplesEncoded);
        assertTrue(encoders[0].endOfStream && encoders[1].endOfStream);
        // Both outputs are 3000 bytes, the 1500 raw shorts passed straight through.
        assertEquals(3000, aac.length());
        assertEquals(3000, amr.length());
    }

    @Test
    public void fileThatIsNotWavEndsInOnErrorAndClosesTheSink() throws Exception {
        File text = tmp.newFile();
        Files.write(text.toPath(), "not audio at all".getBytes());
        boolean[] closed = new boolean[1];
        int[] errors = new int[1];
        // This sink drops samples and only records close, so the test can see that the error path
        // still closes it.
        AudioConverter converter = new AudioConverter(null, text, new AudioSink() {
            public void write(short[] buffer) {}
            public void close() { closed[0] = true; }
        });
        converter.start(null, null, () -> errors[0]++);
        converter.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors[0]);
        // getError keeps the exception after the run; only the prefix of its message is checked.
        assertTrue(converter.getError().getMessage().startsWith("not a WAV file"));
        assertTrue(closed[0]);
    }
}
