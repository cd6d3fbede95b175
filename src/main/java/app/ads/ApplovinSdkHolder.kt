/*
 * Creates one process-wide AppLovin SDK instance and initializes it, then calls back. initialize
 * launches on the main dispatcher. On the first run only, it applies privacy flags and builds the
 * SDK from the manifest key. After that it either starts SDK initialization or, if the SDK is
 * already initialized, invokes the callback directly. The sdk field is the state shared across
 * calls.
 */
package app.ads

import android.content.Context
import android.content.pm.PackageManager
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.calldorado.CalldoradoApplication
import com.facebook.ads.AdSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ApplovinSdkHolder {


    /**
     * Stays null until the first initialize run creates it; later runs reuse it, so the privacy
     * flags and extra parameter are applied only once.
     */
    var sdk: AppLovinSdk? = null

    fun initialize(mContext: Context, onInitialized: (() -> Unit)?) {
        // The work is launched asynchronously, so onInitialized always runs after initialize has
        // returned.
        CoroutineScope(Dispatchers.Main).launch {

            val configs = CalldoradoApplication.s(mContext).P()
            val adConfig = configs.d()

            adConfig.q()
            val bannerConfig = configs.a()
            bannerConfig.i()

            if (sdk == null) {
                // Do-not-sell is the inverse of the host config flag: a true flag gives false.
                AppLovinPrivacySettings.setDoNotSell(
                    !CalldoradoApplication.s(mContext).P().k().S(), mContext
                )
                AppLovinPrivacySettings.setHasUserConsent(true, mContext)
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, mContext)
                AdSettings.setDataProcessingOptions(arrayOf())
                AppLovinSdkSettings(mContext).run {
                    // Turns off automatic retry for the MREC ad format.
                    setExtraParameter("disable_auto_retry_ad_formats", MaxAdFormat.MREC.label)
                    sdk = AppLovinSdk.getInstance(
                        (readSdkKeyFromManifest(mContext)), this, mContext
                    )
                }

                sdk?.mediationProvider = AppLovinMediationProvider.MAX
            }

            sdk?.apply {
                if (!isInitialized) {
                    // The configuration argument is ignored; the callback only signals that
                    // initialization finished.
                    initializeSdk { configuration ->
                        onInitialized?.invoke()
                    }
                } else {
                    onInitialized?.invoke()
                }
            }
        }
    }

    /**
     * Any exception, including a NullPointerException when the app has no meta-data bundle, yields
     * null.
     */
    private fun readSdkKeyFromManifest(context: Context): String? {
        return try {
            return context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            ).metaData.get("cdo.applovin.sdk.key").toString()
        } catch (e: Exception) {
            null
        }
    }
}
