package app.callback;

/**
 * Simple callback interface for receiving completion notifications.
 */
public interface CompletionCallback {
    
    /**
     * Called when the operation completes
     */
    void onComplete();
}
