package app.callback;

import h.e.a.a.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback interface for receiving topic data.
 */
public interface TopicsCallback {
    
    /**
     * Called when topics are received.
     * 
     * @param topics Received topics
     */
    void onTopicsReceived(ArrayList<m_2> topics);
    
    /**
     * Called when topic names are received.
     * 
     * @param topicNames Received topic names
     */
    void onTopicNamesReceived(List<String> topicNames);
}
