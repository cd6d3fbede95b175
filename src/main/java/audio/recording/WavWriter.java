package audio.recording;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WavWriter implements AudioSink {
    public RandomAccessFile file;
    public int samplesWritten;
    public ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
    public AudioConfig config;
    public int bytesPerSample;


    /**
     * The header is written at once with zero lengths; close seeks back and rewrites it with the
     * final counts.
     */
    public WavWriter(AudioConfig config, File file) {
        this.config=config;
        samplesWritten=0;
        // 16-bit depth gives 2; depths under 8 give 0 and zero every size field.
        bytesPerSample = config.bitDepth/8;
        try {
            this.file = new RandomAccessFile(file, "rw");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        writeHeader();
    }

    /**
     * Appends samples to the wav file in little-endian order.
     * 
     * @param audioData to write to wav file
     */
    @Override
    public void write(short[] audioData) {
        // Counts frames, not shorts: 1000 interleaved stereo shorts add 500.
        samplesWritten += audioData.length / config.channels;
        try {
            // Write shorts in little-endian.
            ByteBuffer bb = ByteBuffer.allocate(audioData.length * 2);
            bb.order(byteOrder);
            for (int i = 0; i < audioData.length; i++) {
                bb.putShort(audioData[i]); // Write shorts in little-endian.
            }
            ((Buffer) bb).flip();
            file.write(bb.array());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Must stay 44 bytes, since close rewrites it over the start of the file. E.g. 16-bit stereo,
     * 1000 frames: data 4000, RIFF size 4036.
     */
    public void writeHeader() {
        // Calculate over all data size include header
        int wavDataLen = samplesWritten * config.channels * bytesPerSample;
        int fileLen = 8 + (20 + 8) + wavDataLen;

        writeString("RIFF", ByteOrder.BIG_ENDIAN);
        writeInt(fileLen, byteOrder);
        writeString("WAVE", ByteOrder.BIG_ENDIAN);
        int sampleRate =  config.sampleRate;
        int channels =  config.channels;

        writeString("fmt ", ByteOrder.BIG_ENDIAN);
        writeInt(16, byteOrder);// fmt chunk size
        writeShort( (short) 1, byteOrder); // Format (PCM)
        writeShort( (short) config.channels, byteOrder);// Number of channels
        writeInt( config.sampleRate, byteOrder);// smaple rate
        // Byte rate: 44100 Hz stereo at 2 bytes per sample gives 176400.
        writeInt( sampleRate * channels * bytesPerSample, byteOrder ); //bytes per second sample rate X blocksize [samplerate * block size]
        // Block align, the bytes per frame: 4 for 16-bit stereo.
        writeShort((short)  (bytesPerSample * channels), byteOrder);
        writeShort( (short) config.bitDepth, byteOrder);// Bits per sample - byte alinged

        writeString("data", ByteOrder.BIG_ENDIAN);
        writeInt(wavDataLen, byteOrder);
    }

    public void writeInt(int value, ByteOrder endian) {
        ByteBuffer bb = ByteBuffer.allocate(4);
        bb.order(endian);
        bb.putInt(value);
        ((Buffer) bb).flip();
        try {
            file.write(bb.array());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Closes this stream and writes the total number of frames written to the WAV header. Once this has been called, no
     * further writes can be done.
     */
    @Override
    public void close() {
        try {
            // The cursor sits at the end of the data; seeking to 0 makes the header overwrite the
            // placeholder instead of appending.
            file.seek(0); // Write size to RIFF header
            writeHeader();
            file.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

    }

    public void writeString(String s, ByteOrder endian) {
        try {
            byte[] bytes = s.getBytes("UTF-8");
            ByteBuffer bb = ByteBuffer.allocate(bytes.length);

            bb.order(endian);
            bb.put(bytes);
            ((Buffer) bb).flip();
            file.write(bb.array());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeShort(short value, ByteOrder endian) {
        ByteBuffer bb = ByteBuffer.allocate(2);
        bb.order(endian);
        bb.putShort(value);
        ((Buffer) bb).flip();
        try {
            file.write(bb.array());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
