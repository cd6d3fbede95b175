package app.callback;

import app.main.network.AdNetwork;

import java.io.Serializable;

/**
 * Callbacks for session events.
 */
public interface SessionCallback extends Serializable {
    
    /**
     * Called when a session starts
     */
    void onSessionStarted();
    
    /**
     * Called when a session ends
     */
    void onSessionEnded();
    
    /**
     * Called when an event is recorded
     * 
     * @param network Ad network the event belongs to
     * @param eventType Event type
     */
    void onEventRecorded(AdNetwork network, String eventType);

    /**
     * Called when a full-screen ad fails
     *
     * @param network Ad network of the failed ad
     * @param error Why it failed
     */
    void onFullAdFailed(AdNetwork network, String error);
}
