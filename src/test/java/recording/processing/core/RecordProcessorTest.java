/*
 * Drives RecordProcessor through Robolectric's ShadowAudioRecord, using the fake source set in
 * setUp, and checks the WAV file it writes to the cache directory. Three sessions are covered. An
 * open-ended one (max minutes -1) runs on its own thread and is cancelled once it reports
 * starting. One with a zero-minute limit ends by itself on the calling thread. One whose path
 * cannot be created must report only an error. Callbacks are appended to a list so their order can
 * be compared after each run.
 */
package recording.processing.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import net.pelrelin.app.ProcessingBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RecordProcessorTest {
    /**
     * A copy-on-write list, because callbacks arrive on the session thread while the test thread
     * reads the list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Released by onRecordingStarted, so cancel is only called once recording has begun.
     */
    private final CountDownLatch started = new CountDownLatch(1);
    private final RecordProcessor processor = new RecordProcessor();
    private File file;

    @Before
    public void setUp() {
        file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "call.wav");
        // The microphone hears a constant 1000.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                java.util.Arrays.fill(buffer, offset, offset + size, (short) 1000);
                return size;
            }
        });
        processor.setCallback(new ProcessorCallback() {
            @Override public void onRecordingStarted() { events.add("started"); started.countDown(); }
            @Override public void onMaxAudioLimit() { events.add("limit"); }
            @Override public void onRecordingError() { events.add("error"); }
        });
    }

    /**
     * Builds the extras that process reads; the tests pass -1 minutes for a session that must run
     * until cancelled and 0 for one the limit must end.
     */
    private Bundle args(String path, int minutes) {
        Bundle args = new Bundle();
        args.putString(ProcessingBase.KEY_FILE_PATH, path);
        args.putString(ProcessingBase.KEY_PHONE_NUMBER, "5551234");
        args.putInt(ProcessingBase.KEY_MAX_MINUTES, minutes);
        args.putInt(ProcessingBase.KEY_CALL_TYPE, ProcessingBase.CALL_TYPE_INCOMING);
        return args;
    }

    /** Checks the header's sizes against the file and returns its first sample. */
    private short checkWav() throws Exception {
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // A canonical PCM WAV header is 44 bytes, and everything after it is sample data. For
        // example, a 1044-byte file has 1000 data bytes, so the RIFF size at offset 4 must be 1036
        // and the data size at offset 40 must be 1000.
        int dataBytes = wav.capacity() - 44;
        assertTrue(dataBytes > 0);
        assertEquals(dataBytes + 36, wav.getInt(4));
        assertEquals(RecordProcessor.SAMPLE_RATE, wav.getInt(24));
        assertEquals(dataBytes, wav.getInt(40));
        // The first little-endian 16-bit sample, which must equal what the fake source fed in.
        return wav.getShort(44);
    }

    @Test
    public void recordsUntilCancelledIntoAFinishedWav() throws Exception {
        Thread session = new Thread(() -> processor.process(args(file.getPath(), -1)));
        session.start();
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // The short pause lets samples reach the file before cancelling, so the data chunk is not
        // empty.
        Thread.sleep(50);
        processor.cancel();
        // Waits at most 5 s for the session; the header checks then show that a cancelled
        // recording still ends with correct sizes.
        session.join(5000);

        assertEquals(1000, checkWav());
        assertEquals(List.of("started"), events);
    }

    @Test
    public void stopsByItselfAtTheMinuteLimit() throws Exception {
        // Runs on the test thread: with a zero-minute limit, process must return on its own and
        // report limit after started.
        processor.process(args(file.getPath(), 0));

        assertEquals(1000, checkWav());
        assertEquals(List.of("started", "limit"), events);
    }

    @Test
    public void reportsAnErrorWhenTheFileCannotBeWritten() {
        // The target lies under call.wav/missing, a directory that does not exist, so the file
        // cannot be opened and started must never be reported.
        processor.process(args(new File(file, "missing/call.wav").getPath(), -1));

        assertEquals(List.of("error"), events);
    }
}
