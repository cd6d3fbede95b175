/*
 * Holds the smallest set of identifying fields (app id, version, unique id, country, launch count
 * and os) for Gson to write under the @SerializedName keys. The constructor fills them from the
 * given Context.
 */
package app.payload;

import android.content.Context;

import app.ads.AppInfo;
import app.billing.AppConstants;
import app.main.prefs.DeviceIds;

import com.google.gson.annotations.SerializedName;

public class MinimalPayload {

    @SerializedName("app_id")
    public String appId = AppConstants.APP_ID;

    @SerializedName("version")
    public String version;

    @SerializedName("unique_id")
    public String uniqueId;

    @SerializedName("country")
    public String country;

    @SerializedName("launchcount")
    public String launchCount;

    @SerializedName("os")
    public String os;

    public MinimalPayload(Context mContext) {
        this.version = AppInfo.getVersion(mContext);
        this.uniqueId = new DeviceIds(mContext).getUniqueId();
        this.country = AppInfo.getCountry(mContext);
        // Launch count is read without a Context, unlike the other AppInfo values.
        this.launchCount = AppInfo.getLaunchCount();
        this.os = "1";
    }
}
