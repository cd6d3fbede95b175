/*
 * A plain holder that VoiceRecordingFragment fills from each file and PlaylistAdapter reads for
 * its row texts; nothing checks the values.
 */
package recorder.core.tools.model;

/**
 * One voice recording: file name and path, duration in ms, size in bytes, last-modified time.
 */
public class Recording {
    private String name;
    private String path;
    /**
     * Milliseconds as MediaPlayer reports them; PlayerUtils.formatDuration turns 65000 into
     * "01:05".
     */
    private long duration;
    private long size;
    /**
     * Milliseconds since the epoch, from File.lastModified; the fragment sorts on this, newest
     * first.
     */
    private long date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
