package recorder.core.tools.util;

import java.util.Locale;

/**
 * Time texts and the 0..100 seek bar scale of the voice player.
 */
public class PlayerUtils {

    /** "mm:ss", with the hours in front ("h:mm:ss") from one hour on. */
    public String formatDuration(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds % 60);
    }

    /** The position as a percentage of the total, 0 when the total is unknown. */
    public int getProgressPercentage(long currentMs, long totalMs) {
        if (totalMs <= 0) {
            return 0;
        }
        return (int) Math.min(100, Math.max(0, currentMs * 100 / totalMs));
    }

    /** The position in ms of a 0..100 seek bar value. */
    public int progressToPosition(int progress, int totalMs) {
        return (int) ((long) progress * totalMs / 100);
    }
}
