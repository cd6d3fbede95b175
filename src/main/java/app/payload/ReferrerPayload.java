/*
 * Packs a referrer string with app, device and locale details, including screen, osversion and
 * dversion, into one object that Gson writes under the @SerializedName keys. Every field but appId
 * is set in the constructor from the given Context.
 */
package app.payload;

import android.content.Context;

import app.ads.AppInfo;
import app.billing.AppConstants;
import app.main.prefs.DeviceIds;

import com.google.gson.annotations.SerializedName;

public class ReferrerPayload {

    @SerializedName("app_id")
    public String appId = AppConstants.APP_ID;

    @SerializedName("version")
    public String version;

    @SerializedName("referrer")
    public String referrer;

    @SerializedName("unique_id")
    public String uniqueId;

    @SerializedName("country")
    public String country;

    @SerializedName("screen")
    public String screen;

    @SerializedName("os")
    public String os;

    @SerializedName("osversion")
    public String osVersion;

    @SerializedName("dversion")
    public String dVersion;

    @SerializedName("launchcount")
    public String launchCount;

    public ReferrerPayload(Context context, String referrer) {
        this.version = AppInfo.getVersion(context);
        // The referrer is copied as given, with no parsing or check here, so an empty or null
        // value passes through unchanged.
        this.referrer = referrer;
        this.uniqueId = new DeviceIds(context).getUniqueId();
        this.country = AppInfo.getCountry(context);
        this.screen = AppInfo.getScreen(context);
        this.osVersion = AppInfo.getOsVersion(context);
        this.dVersion = AppInfo.getDVersion(context);
        this.launchCount = AppInfo.getLaunchCount();
        this.os = "1";

    }
}
