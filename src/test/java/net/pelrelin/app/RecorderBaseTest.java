/*
 * Checks that RecorderBase reports zero duration and no recording when new, and that duration
 * counts from the start time while recording is true only in the RECORD state.
 */
package net.pelrelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RecorderBaseTest {
    @Test
    public void durationRunsFromStartAndOnlyRecordCountsAsRecording() {
        // An empty anonymous subclass is enough to create a RecorderBase, so only the base class's
        // own behaviour is tested.
        RecorderBase recorder = new RecorderBase() { };
        assertEquals(0, recorder.getDuration());
        assertFalse(recorder.isRecording());

        // Setting the start 1500 ms in the past lets the duration check pass without the test
        // sleeping.
        recorder.setStartTime(System.currentTimeMillis() - 1500);
        recorder.setState(RecorderBase.RecordState.RECORD);
        assertTrue(recorder.getDuration() >= 1500);
        assertTrue(recorder.isRecording());

        recorder.setState(RecorderBase.RecordState.PAUSE);
        assertFalse(recorder.isRecording());
    }
}
