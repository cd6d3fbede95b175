package app.callback;

/**
 * Interface for receiving operation results.
 */
public interface ResultCallback {
    
    /**
     * Called when operation completes successfully
     */
    void onSuccess();
    
    /**
     * Called when operation fails
     */
    void onFailure();
}
