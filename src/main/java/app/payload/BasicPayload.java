/*
 * Builds a request body from the given Context, and Gson writes its fields under the JSON keys
 * named by each @SerializedName. Every field except appId is filled in the constructor from
 * AppInfo and DeviceIds.
 */
package app.payload;

import android.content.Context;

import app.ads.AppInfo;
import app.billing.AppConstants;
import app.main.prefs.DeviceIds;

import com.google.gson.annotations.SerializedName;

public class BasicPayload {

    @SerializedName("app_id")
    public String appId = AppConstants.APP_ID;

    @SerializedName("version")
    public String version;

    @SerializedName("unique_id")
    public String uniqueId;

    @SerializedName("country")
    public String country;

    @SerializedName("os")
    public String os;

    @SerializedName("launchcount")
    public String launchCount;

    public BasicPayload(Context context) {
        this.version = AppInfo.getVersion(context);
        this.uniqueId = new DeviceIds(context).getUniqueId();
        this.launchCount = AppInfo.getLaunchCount();
        this.country = AppInfo.getCountry(context);
        // The os value is the fixed string "1", the same in every payload class here.
        this.os = "1";
    }
}
