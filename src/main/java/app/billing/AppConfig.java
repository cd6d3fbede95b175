/*
 * Maps one JSON configuration document onto plain public fields with Gson. Each @SerializedName
 * gives the JSON key, and @Expose marks the fields kept when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Nested arrays become lists of AdProvider, LaunchCount and
 * BillingProduct, and exitprompt becomes one ExitPrompt. Every other field is a String that
 * callers must parse themselves. A key missing from the JSON leaves its field null.
 */
package app.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.main.remote.provider.AdProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and mutable, so any code holding an instance can change values after parsing;
 * nothing here copies or freezes them.
 */
public class AppConfig
{

    @Expose
    @SerializedName("providers")
    public List<AdProvider> providers;
    @Expose
    @SerializedName("launch_counts")
    public ArrayList<LaunchCount> launchCounts;
    /**
     * The element type is Object, so Gson picks each runtime type from the JSON: numbers arrive as
     * Double, strings as String, objects as LinkedTreeMap and arrays as ArrayList, so a count
     * written 3 reads back as 3.0.
     */
    @Expose
    @SerializedName("counts")
    public ArrayList<Object> counts;
    /**
     * A JSON null or a missing key leaves this field null rather than an empty list, so readers
     * must check before iterating.
     */
    @Expose
    @SerializedName("billing")
    public ArrayList<BillingProduct> billing;
    /**
     * A JSON object here becomes one ExitPrompt; an array in its place makes Gson throw
     * JsonSyntaxException, and the whole parse fails.
     */
    @Expose
    @SerializedName("exitprompt")
    public ExitPrompt exitPrompt;
    /**
     * Gson also accepts a JSON number or boolean for a String field and stores its text, so 3
     * becomes "3" and true becomes "true".
     */
    @Expose
    @SerializedName("rate")
    public String rate;
    @Expose
    @SerializedName("exit")
    public String exit;
    @Expose
    @SerializedName("removeads")
    public String removeAds;
    @Expose
    @SerializedName("full")
    public String full;
    @Expose
    @SerializedName("launch_rate")
    public String launchRate;
    @Expose
    @SerializedName("launch_exit")
    public String launchExit;
    @Expose
    @SerializedName("launch_full")
    public String launchFull;
    @Expose
    @SerializedName("launch_removeads")
    public String launchRemoveAds;
    @Expose
    @SerializedName("version")
    public String version;
    @Expose
    @SerializedName("updatetype")
    public String updateType;
    @Expose
    @SerializedName("appurl")
    public String appUrl;
    @Expose
    @SerializedName("moreurl")
    public String moreUrl;
    @Expose
    @SerializedName("exit_type")
    public String exitType;
    @Expose
    @SerializedName("prompttext")
    public String promptText;
    @Expose
    @SerializedName("show_after")
    public String showAfter;
    @Expose
    @SerializedName("show_ad_on_exit_prompt")
    public String showAdOnExitPrompt;
    @Expose
    @SerializedName("show_native_ad_on_exit_prompt")
    public String showNativeAdOnExitPrompt;
    @Expose
    @SerializedName("admob_banner_id")
    public String admobBannerId;
    @Expose
    @SerializedName("admob_bannerlarge_id")
    public String admobBannerLargeId;
    @Expose
    @SerializedName("admob_bannerrect_id")
    public String admobBannerRectId;
    @Expose
    @SerializedName("admob_full_id")
    public String admobFullId;
    @Expose
    @SerializedName("admob_native_medium_id")
    public String admobNativeMediumId;
    @Expose
    @SerializedName("admob_native_large_id")
    public String admobNativeLargeId;
    @Expose
    @SerializedName("call_native")
    public String callNative;
    @Expose
    @SerializedName("ad_id")
    public String adId;
    @Expose
    @SerializedName("provider_id")
    public String providerId;
    @Expose
    @SerializedName("ads_status")
    public String adsStatus;
    @Expose
    @SerializedName("app_id")
    public String appId;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("rateapptext")
    public String rateAppText;
    @Expose
    @SerializedName("clicklink")
    public String clickLink;
    @Expose
    @SerializedName("shareurl")
    public String shareUrl;
    @Expose
    @SerializedName("headertext")
    public String headerText;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("sharetext")
    public String shareText;
    @Expose
    @SerializedName("ourapp")
    public String ourApp;
    @Expose
    @SerializedName("faq")
    public String faq;
    @Expose
    @SerializedName("src")
    public String src;
    @Expose
    @SerializedName("etc1")
    public String etc1;
    @Expose
    @SerializedName("etc2")
    public String etc2;
    @Expose
    @SerializedName("etc3")
    public String etc3;
    @Expose
    @SerializedName("etc4")
    public String etc4;
    @Expose
    @SerializedName("etc5")
    public String etc5;
    @Expose
    @SerializedName("websitelink")
    public String websiteLink;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("bgcolor")
    public String bgColor;
    @Expose
    @SerializedName("textcolor")
    public String textColor;
    @Expose
    @SerializedName("rate_button_text_color")
    public String rateButtonTextColor;
    @Expose
    @SerializedName("rate_button_text")
    public String rateButtonText;
    @Expose
    @SerializedName("rate_button_bg")
    public String rateButtonBg;
    @Expose
    @SerializedName("facebook")
    public String facebook;
    @Expose
    @SerializedName("instagram")
    public String instagram;
    @Expose
    @SerializedName("twitter")
    public String twitter;
    @Expose
    @SerializedName("rateurl")
    public String rateUrl;
    @Expose
    @SerializedName("tandc")
    public String termsAndConditions;
    @Expose
    @SerializedName("ppolicy")
    public String privacyPolicy;
    @Expose
    @SerializedName("iap_is_dontshow_button")
    public String iapIsDontShowButton;
    /**
     * Kept as raw text; no date parsing happens during deserialization, so a malformed date only
     * fails wherever it is later parsed.
     */
    @Expose
    @SerializedName("start_date")
    public String startDate;
    @Expose
    @SerializedName("iap_show_after_launch")
    public String iapShowAfterLaunch;
    @Expose
    @SerializedName("iap_show_count")
    public String iapShowCount;
    @Expose
    @SerializedName("iap_video_url")
    public String iapVideoUrl;
    @Expose
    @SerializedName("iap_thumb_url")
    public String iapThumbUrl;
    @Expose
    @SerializedName("iap_top_title")
    public String iapTopTitle;
    @Expose
    @SerializedName("iap_benefit_title")
    public String iapBenefitTitle;
    @Expose
    @SerializedName("iap_benefit_subtitle")
    public String iapBenefitSubtitle;
    @Expose
    @SerializedName("nevigation")
    public String navigation;

    /**
     * Gson can create the instance through this no-argument constructor, so every field starts
     * null before the JSON values are written in.
     */
    public AppConfig()
    {
    }
}
