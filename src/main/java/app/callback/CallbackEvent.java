package app.callback;

/**
 * An event the application hands on to EngineActivityCallback.
 */
public class CallbackEvent {
    public final String name;

    public CallbackEvent(String name) {
        this.name = name;
    }
}
