/*
 * Gson model for a reply carrying status, app_status and message text; each stays null when its
 * key is absent.
 */
package app.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerResponse
{

    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("app_status")
    public String appStatus;

    public ServerResponse()
    {
    }
    @Expose
    @SerializedName("message")
    public String message;
}
