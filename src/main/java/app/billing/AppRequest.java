/*
 * Gathers the values that describe this install: the fixed app id, the installed version, the
 * caller's request type, the device unique id, the launch count and the constant os value "1".
 */
package app.billing;

import android.content.Context;

import app.ads.AppInfo;
import app.main.prefs.DeviceIds;

import com.google.gson.annotations.SerializedName;

public class AppRequest
{

    @SerializedName("version")
    public String version;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("type")
    public String type;
    @SerializedName("unique_id")
    public String uniqueId;
    @SerializedName("launchcount")
    public String launchCount;
    @SerializedName("os")
    public String os;

    /**
     * Reads the device and app data once, at construction; later changes are not reflected in an
     * existing instance.
     */
    public AppRequest(Context context, String type)
    {
        appId = AppConstants.APP_ID;
        version = AppInfo.getVersion(context);
        this.type = type;
        uniqueId = (new DeviceIds(context)).getUniqueId();
        launchCount = AppInfo.getLaunchCount();
        os = "1";
    }
}
