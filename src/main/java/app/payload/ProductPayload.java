/*
 * Pairs a product id with the same app and device fields as BasicPayload, all filled in the
 * constructor. Gson writes them under the @SerializedName keys as one JSON object.
 */
package app.payload;

import android.content.Context;

import app.ads.AppInfo;
import app.billing.AppConstants;
import app.main.prefs.DeviceIds;

import com.google.gson.annotations.SerializedName;

public class ProductPayload {

    @SerializedName("app_id")
    public String appId = AppConstants.APP_ID;

    @SerializedName("product_id")
    public String productId;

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

    public ProductPayload(Context context, String productId) {
        // productId is stored as given with no check, so a null is kept as is, and Gson by default
        // leaves null fields out of its output.
        this.productId = productId;
        this.version = AppInfo.getVersion(context);
        this.uniqueId = new DeviceIds(context).getUniqueId();
        this.launchCount = AppInfo.getLaunchCount();
        this.country = AppInfo.getCountry(context);
        this.os = "1";
    }
}
