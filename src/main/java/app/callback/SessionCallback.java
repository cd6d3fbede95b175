package app.callback;

import app.network.AdNetwork;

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
}
