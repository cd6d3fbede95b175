package app.billing;

/**
 * Gson model of one "exitprompt" object of the remote config. Nothing reads its content.
 */
public class ExitPrompt {
}
