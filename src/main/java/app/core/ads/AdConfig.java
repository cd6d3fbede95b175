package app.core.ads;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import app.billing.AppConfig;
import app.billing.AppSettings;
import app.main.remote.billing.BillingManager;

/**
 * The engine config, read from the bundled asset: the launch counts and prompt settings, the
 * plans on sale (BillingManager) and the AppSettings values the screens read.
 */
public class AdConfig {
    public static final String CONFIG_ASSET = "app_config.json";
    private static AdConfig instance;

    /** The ad type a launch shows, passed on as "full_ads_type". */
    public final String DEFAULT_AD_TYPE_OPENAPP = "Launch";
    public final AppConfig config;

    private AdConfig(AppConfig config) {
        this.config = config;
    }

    /** Null until load has run. */
    public static AdConfig getInstance() {
        return instance;
    }

    public static AdConfig load(Context context) {
        AppConfig config;
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_ASSET), StandardCharsets.UTF_8)) {
            config = new Gson().fromJson(reader, AppConfig.class);
        } catch (IOException e) {
            config = new AppConfig();
        }
        BillingManager.getInstance().setProducts(config.billing);
        AppSettings.billingTitle = orDefault(config.iapTopTitle, AppSettings.billingTitle);
        AppSettings.billingSubTitle = orDefault(config.iapBenefitSubtitle, AppSettings.billingSubTitle);
        AppSettings.billingImageUrl = orDefault(config.iapThumbUrl, AppSettings.billingImageUrl);
        AppSettings.billingDontShowOption = orDefault(config.iapIsDontShowButton, AppSettings.billingDontShowOption);
        // The bundled config keeps the free mobile-locator searches in etc1.
        AppSettings.trackerLimit = orDefault(config.etc1, AppSettings.trackerLimit);
        AppSettings.callerIdAdFlag = orDefault(config.callNative, AppSettings.callerIdAdFlag);
        instance = new AdConfig(config);
        return instance;
    }

    private static String orDefault(String value, String def) {
        return value == null ? def : value;
    }
}
