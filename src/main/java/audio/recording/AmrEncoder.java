/*
 * Builds an AMR-NB encoder that writes to an MP4 file, using the config's sample rate and channel
 * count unchanged.
 */
package audio.recording;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Build;

import java.io.File;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AmrEncoder extends MediaEncoder {

    public AmrEncoder(AudioConfig config, File file) {
        MediaFormat format = new MediaFormat();
        format.setString(KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AMR_NB);
        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, config.sampleRate);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, config.channels);
        // Fixed bit rate of 12200 bps. Configure fails if the platform encoder rejects this
        // format.
        format.setInteger(MediaFormat.KEY_BIT_RATE, 12200);
        configure(config, format, file);
    }
}
