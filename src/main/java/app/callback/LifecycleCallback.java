package app.callback;

/**
 * Interface for open and close events.
 */
public interface LifecycleCallback {
    
    /**
     * Called when opened
     */
    void onOpened();
    
    /**
     * Called when closed
     */
    void onClosed();
}
