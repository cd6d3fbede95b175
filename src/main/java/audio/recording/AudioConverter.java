/*
 * Copies an audio file's samples into an AudioSink on a background thread, reading up to 1000
 * samples at a time. start creates and runs that thread. Progress, completion and errors are
 * reported by posting the given Runnables to a Handler, and getProgress reads the shared counters
 * under the thread object's lock. The finally block closes the sink and the reader however the
 * loop ends.
 */
package audio.recording;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.util.Arrays;

import audio.reader.AudioReader;

/**
 *         Class AudioConverter converts an audio file to a new format by passing its samples to an AudioSink
 */
public class AudioConverter {
    public static final String TAG = "c";

    public Throwable error;
    public Thread thread;
    public AudioSink sink;
    public File file;
    public long samplesDone;
    public long totalSamples;
    public Handler handler;

    public AudioConverter(Context context, File file, AudioSink sink) {
        this.file = file;
        this.sink = sink;
        // Handler() binds to the Looper of the thread that constructs the converter, so every
        // callback runs there. That thread must have a Looper.
        this.handler = new Handler();
    }

    public Throwable getError() {
        return error;
    }

    public int getProgress() {
        synchronized (thread) {
            // Example: 2500 of 10000 samples done gives 2500*100/10000 = 25. The product is
            // computed in long.
            return (int) (samplesDone * 100 / totalSamples);
        }
    }

    public void start(final Runnable onChunk, final Runnable onComplete, final Runnable onError) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                samplesDone = 0;

                AudioReader input = new AudioReader(file);

                totalSamples = input.getLength();

                short[] samples = new short[1000];

                input.setBufferSize(samples.length);

                try {
                    // Interruption ends the loop without posting onComplete or onError, but
                    // finally still closes both ends.
                    while (!Thread.currentThread().isInterrupted()) {
                        long count = input.read(samples);

                        if (count <= 0) {
                            handler.post(onComplete);
                            return;
                        }
                        // The copy is trimmed to count because sinks write the whole array they
                        // receive. A final read of 250 samples passes a 250-element array, not
                        // 1000 elements with stale data.
                        sink.write(Arrays.copyOf(samples, (int) count));

                        handler.post(onChunk);

                        synchronized (thread) { // guards the counter read in getProgress()
                            samplesDone += count;
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    error = e;

                    handler.post(onError);
                } finally {
                    sink.close();

                    input.close();
                }
            }

        });

        thread.start();
    }
}
