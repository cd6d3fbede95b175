package app.main.topic;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import app.ids.common.util.AppLogger;
import app.ids.common.util.PreferenceUtils;

/**
 * The push topics this device follows, one per purchased product. No push service is here, so
 * the topics are kept in preferences.
 */
public class TopicSubscriber {
    private static final String KEY_TOPICS = "PREF_TOPICS";
    private final Context context;

    public TopicSubscriber(Context context) {
        this.context = context.getApplicationContext();
    }

    public void subscribe(String topic) {
        Set<String> topics = new HashSet<>(PreferenceUtils.prefs(context).getStringSet(KEY_TOPICS, new HashSet<>()));
        topics.add(topic);
        PreferenceUtils.prefs(context).edit().putStringSet(KEY_TOPICS, topics).apply();
        AppLogger.log("TopicSubscriber", "subscribed to " + topic);
    }
}
