/*
 * Gson model of one push topic name, read from the "topic" JSON key.
 */
package app.payload;

import com.google.gson.annotations.SerializedName;

/**
 * One topic of TopicsPayload's "app_topics".
 */
public class AppTopic {
    @SerializedName("topic")
    public String topic;

    public AppTopic(String topic) {
        this.topic = topic;
    }
}
