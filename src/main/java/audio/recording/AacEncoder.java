/*
 * Builds an AAC encoder that writes to an MP4 file. It describes HE-AAC at the config's sample
 * rate and channel count and a fixed 64000 bps bit rate, then passes the format to configure,
 * which creates the codec and muxer.
 */
package audio.recording;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

import java.io.File;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AacEncoder extends MediaEncoder {

    public AacEncoder(AudioConfig config, File file) {
        MediaFormat format = new MediaFormat();
        format.setString(KEY_MIME, AAC_MIME_TYPE);
        format.setInteger(KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectHE);
        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, config.sampleRate);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, config.channels);
        format.setInteger(MediaFormat.KEY_BIT_RATE, AAC_BIT_RATE);
        configure(config, format, file);
    }
}
