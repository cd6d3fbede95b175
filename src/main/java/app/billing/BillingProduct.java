/*
 * Gson model for one purchasable product in AppConfig's billing list, with display texts, price
 * and offer details mapped from JSON keys by @SerializedName.
 */
package app.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so Java derives one from the class shape;
 * adding or removing a field changes it, and copies serialized earlier then fail to deserialize.
 */
public class BillingProduct
    implements Serializable
{

    @Expose
    @SerializedName("product_id")
    public String productId;
    @Expose
    @SerializedName("button_text")
    public String buttonText;
    @Expose
    @SerializedName("product_description")
    public String productDescription;
    @Expose
    @SerializedName("feature_src")
    public String featureSrc;
    @Expose
    @SerializedName("billing_type")
    public String billingType;
    /**
     * Priority is text, so sorting on it directly is alphabetical: "10" sorts before "2" unless
     * the values are parsed first.
     */
    @Expose
    @SerializedName("priority")
    public String priority;
    /**
     * The only non-String field; a missing key leaves it false.
     */
    @Expose
    @SerializedName("product_offer_status")
    public boolean productOfferStatus;
    @Expose
    @SerializedName("button_sub_text")
    public String buttonSubText;
    @Expose
    @SerializedName("details_page_type")
    public String detailsPageType;
    @Expose
    @SerializedName("product_offer_text")
    public String productOfferText;
    @Expose
    @SerializedName("product_offer_sub_text")
    public String productOfferSubText;
    @Expose
    @SerializedName("product_price")
    public String productPrice;
    @Expose
    @SerializedName("details_src")
    public String detailsSrc;
    @Expose
    @SerializedName("product_offer_src")
    public String productOfferSrc;
    @Expose
    @SerializedName("details_description")
    public String detailsDescription;
    @Expose
    @SerializedName("iap_trial_des")
    public String iapTrialDescription;
    @Expose
    @SerializedName("iap_product_trial_des")
    public String iapProductTrialDescription;
    public BillingProduct()
    {
    }
}
