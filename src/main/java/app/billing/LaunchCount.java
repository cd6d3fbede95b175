package app.billing;

/**
 * Gson model of one "launch_counts" entry of the remote config. Nothing reads its content.
 */
public class LaunchCount {
}
