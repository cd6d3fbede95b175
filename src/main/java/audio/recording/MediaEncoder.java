/*
 * Base AudioSink that feeds 16-bit PCM into a MediaCodec encoder and muxes the encoded output into
 * an MP4 file. Subclasses build a MediaFormat and must call configure before write or close. write
 * fills input buffers and stamps each one with a time derived from the frames already queued, then
 * drains any ready output after each buffer. close queues an end-of-stream buffer and drains until
 * that flag comes back, then stops and releases the codec and muxer.
 */
package audio.recording;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class MediaEncoder implements AudioSink {

    public AudioConfig config;
    public long samplesEncoded;
    public MediaCodec codec;
    public MediaMuxer muxer;
    public int trackIndex;
    /**
     * Taken from the flags of the latest output buffer written. close keeps draining until this
     * becomes true.
     */
    public boolean endOfStream;

    // AAC
    static final String KEY_MIME = "mime";
    static final String AAC_MIME_TYPE = "audio/mp4a-latm";
    static final String KEY_AAC_PROFILE = "aac-profile";
    static final int    AAC_BIT_RATE = 64000;

    public MediaEncoder() {
    }

    @Override
    public void write(short[] samples) {
        int offset = 0;

        while (offset < samples.length) {
            int remaining = samples.length - offset;
            // A timeout of -1 blocks until an input buffer is free.
            int index = codec.dequeueInputBuffer(-1);

            if (index < 0) {
                throw new RuntimeException("unable to open encoder input buffer");
            }

            ByteBuffer buffer = codec.getInputBuffer(index);
            ((Buffer) buffer).clear();

            // Each input buffer takes at most limit/2 shorts. Example: a 8192-byte stereo buffer
            // holds 4096 shorts, which is 2048 frames. At 44100 Hz that advances the next
            // timestamp by 2048*1000000/44100 = 46439 µs.
            int i, length = Math.min(remaining, buffer.limit() / 2);

            for (i = 0; i < length; i++) {
                buffer.putShort(samples[offset+i]);
            }

            // Read before samplesEncoded grows, so the stamp marks the start of this chunk.
            long samplePresentationTime = getPresentationTimeUs();

            codec.queueInputBuffer(index, 0, length * 2, samplePresentationTime, 0);

            samplesEncoded += length / config.channels;

            offset += i;

            // drainOutput returns false only on INFO_TRY_AGAIN_LATER. This loop therefore takes
            // every output buffer that is ready without waiting for more.
            while (drainOutput()) {
                // Drain
            }
        }
    }

    public void configure(AudioConfig config, MediaFormat format, File file) {
        this.config = config;
        try {
            codec = MediaCodec.createEncoderByType(format.getString(KEY_MIME));
            codec.configure(format,null,null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            muxer = new MediaMuxer(file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean drainOutput() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index = codec.dequeueOutputBuffer(info,0);

        if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
            return false;
        }

        if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            // The track is added and the muxer started when the output format arrives.
            // writeSampleData can only run on a started muxer that has this trackIndex.
            trackIndex = muxer.addTrack(codec.getOutputFormat());
            muxer.start();
        }

        if (index >= 0) {
            // Position and limit narrow the buffer to the bytes that info reports as valid.
            ByteBuffer buffer = codec.getOutputBuffer(index);
            ((Buffer) buffer).position(info.offset);
            ((Buffer) buffer).limit(info.offset+info.size);
            muxer.writeSampleData(trackIndex,buffer,info);
            codec.releaseOutputBuffer(index,false);
            endOfStream = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        }

        return true;
    }

    @Override
    public void close() {
        try {
            signalEndOfStream();
            while (!endOfStream) {
                drainOutput();
            }
            codec.stop();
            codec.release();
            muxer.stop();
            muxer.release();
        } catch (Exception e) {
            e.printStackTrace();
            codec.release();
            muxer.release();
        }
    }

    public void signalEndOfStream() {
        int index = codec.dequeueInputBuffer(-1);
        if (index >= 0) {
            ByteBuffer buffer = codec.getInputBuffer(index);
            ((Buffer) buffer).clear();
            codec.queueInputBuffer(index, 0, 0, getPresentationTimeUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }

    public long getPresentationTimeUs() {
        // Converts frames to microseconds. Example: 8000 frames at 8000 Hz gives 1000000 µs. The
        // long arithmetic keeps large counts from overflowing.
        return samplesEncoded*1000*1000/config.sampleRate;
    }
}
