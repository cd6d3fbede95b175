package app.main.remote.provider;

/**
 * Gson model of one "providers" entry of the remote config. Nothing reads its content.
 */
public class AdProvider {
}
