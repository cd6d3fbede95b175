/*
 * Bundles the registration id passed in with app, device and locale details into one object, and
 * Gson writes its fields under the @SerializedName keys. Besides the fields the smaller payloads
 * carry, it adds screen, osversion, dversion and virtual_id.
 */
package app.payload;

import android.content.Context;

import app.ads.AppInfo;
import app.billing.AppConstants;
import app.main.prefs.DeviceIds;

import com.google.gson.annotations.SerializedName;

public class GcmRegistrationPayload {

    /**
     * appId is set by its initializer before the constructor body runs, so the constructor never
     * assigns it.
     */
    @SerializedName("app_id")
    public String appId = AppConstants.APP_ID;

    @SerializedName("gcmid")
    public String gcmId;

    @SerializedName("version")
    public String version;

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

    @SerializedName("unique_id")
    public String uniqueId;

    @SerializedName("virtual_id")
    public String virtualId;

    @SerializedName("launchcount")
    public String launchCount;

    public GcmRegistrationPayload(Context context, String gcmId) {

        System.out.println("here is the gcm id");

        this.gcmId = gcmId;
        this.country = AppInfo.getCountry(context);
        this.screen = AppInfo.getScreen(context);
        this.launchCount = AppInfo.getLaunchCount();
        this.version = AppInfo.getVersion(context);
        this.osVersion = AppInfo.getOsVersion(context);
        this.dVersion = AppInfo.getDVersion(context);
        // Both ids come from DeviceIds, each read through a separate new instance built from the
        // same Context.
        this.virtualId= new DeviceIds(context).getVirtualId();
        this.uniqueId = new DeviceIds(context).getUniqueId();
        this.os = "1";
    }
}
