/*
 * Turns topic strings into AppTopic objects held in app_topics, next to the usual app and device
 * fields, for Gson to write under the @SerializedName keys.
 */
package app.payload;

import android.content.Context;

import app.ads.AppInfo;
import app.billing.AppConstants;
import app.main.prefs.DeviceIds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopicsPayload {

    @SerializedName("app_id")
    public String appId = AppConstants.APP_ID;

    @SerializedName("version")
    public String version;

    @SerializedName("unique_id")
    public String uniqueId;

    @SerializedName("launchcount")
    public String launchCount;

    @SerializedName("country")
    public String country;

    @SerializedName("os")
    public String os;

    /**
     * The list starts empty so the constructor can append to it.
     */
    @Expose
    @SerializedName("app_topics")
    public ArrayList<AppTopic> appTopics = new ArrayList<>();


    public TopicsPayload(Context context, ArrayList<String> appTopics) {
        this.version = AppInfo.getVersion(context);
        this.launchCount = AppInfo.getLaunchCount();
        this.country = AppInfo.getCountry(context);
        this.os = "1";
        this.uniqueId = new DeviceIds(context).getUniqueId();

        // Each string becomes one AppTopic, kept in the same order with duplicates included. An
        // empty list leaves app_topics empty, and a null list throws NullPointerException on
        // size().
        for(int i= 0; i < appTopics.size(); i++) {
            AppTopic appTopic = new AppTopic(appTopics.get(i));
            this.appTopics.add(appTopic);
        }

    }


}
