package audio.reader;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a 16-bit PCM WAV file (the format WavWriter writes) as channel-interleaved samples.
 * getLength and read both count 16-bit samples, so samples read over getLength is the progress.
 */
public class AudioReader {
    private DataInputStream in;
    private IOException headerError;
    private long length;
    private long remaining;
    private byte[] buffer = new byte[2048];

    /**
     * Opens the file and reads its header up to the start of the data chunk. A file that can't be read as
     * 16-bit PCM WAV fails on the first read, where the caller handles its errors.
     */
    public AudioReader(File file) {
        try {
            in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
            if (!"RIFF".equals(readTag()) || readIntLE() < 0 || !"WAVE".equals(readTag())) {
                throw new IOException("not a WAV file: " + file);
            }
            String tag;
            while (!"data".equals(tag = readTag())) {
                int size = readIntLE();
                if ("fmt ".equals(tag)) {
                    int format = readShortLE();
                    in.skipBytes(12);
                    int bits = readShortLE();
                    if (format != 1 || bits != 16) {
                        throw new IOException("not 16-bit PCM: format " + format + ", " + bits + " bits");
                    }
                    size -= 16;
                }
                in.skipBytes(size + (size & 1));
            }
            length = (readIntLE() & 0xffffffffL) / 2;
            remaining = length;
        } catch (IOException e) {
            headerError = e;
        }
    }

    /** The number of 16-bit samples (all channels) in the data chunk. */
    public long getLength() {
        return length;
    }

    /** The most samples one read takes. */
    public void setBufferSize(int samples) {
        buffer = new byte[samples * 2];
    }

    /** Fills samples from the start; returns how many were read, or -1 at the end of the data. */
    public int read(short[] samples) throws IOException {
        if (headerError != null) {
            throw headerError;
        }
        int count = (int) Math.min(Math.min(samples.length, buffer.length / 2), remaining);
        if (count <= 0) {
            return -1;
        }
        in.readFully(buffer, 0, count * 2);
        for (int i = 0; i < count; i++) {
            samples[i] = (short) ((buffer[2 * i] & 0xff) | (buffer[2 * i + 1] << 8));
        }
        remaining -= count;
        return count;
    }

    public void close() {
        try {
            if (in != null) {
                in.close();
            }
        } catch (IOException e) {
            // nothing is left to release
        }
    }

    private String readTag() throws IOException {
        byte[] tag = new byte[4];
        in.readFully(tag);
        return new String(tag, "US-ASCII");
    }

    private int readIntLE() throws IOException {
        return Integer.reverseBytes(in.readInt());
    }

    private int readShortLE() throws IOException {
        return Short.reverseBytes(in.readShort());
    }
}
