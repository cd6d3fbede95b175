/*
 * Loads a native ad through the Google Mobile Ads AdLoader and renders it into a LinearLayout
 * container, which the host gets from yz5. BTZ(Context) either logs a forced no-fill or calls
 * loadAd and may report a request event. The loader's native callback stores the ad and calls
 * buildNativeLayout, which inflates the template, binds the ad assets, colors the call-to-action
 * and swaps the result into the container. BTZ() sets destroyed and destroys the held ad, and any
 * ad that arrives after that is destroyed at once instead of shown.
 */
package app.ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.BTZ
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.android.R
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.ViewUtil
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import androidx.core.graphics.ColorUtils
import app.ids.common.util.AppLogger

class BiddingNativeAdProvider(context: Context, adProfileModel: AdProfileModel) : BTZ(context, adProfileModel) {

    /**
     * Holds the latest delivered ad; the loader callback sets it before buildNativeLayout reads
     * it.
     */
    private var nativeAd: NativeAd? = null
    var destroyed = false

    /**
     * Created empty at construction; the ad view is added only after a successful load, so on no
     * fill it stays empty.
     */
    val container = LinearLayout(context)

    private fun buildNativeLayout() {
        AppLogger.log("BiddingAdLoader", "displayNativeAd: parent = ${container}, native = ${nativeAd}, provider = ${nativeAd?.responseInfo?.mediationAdapterClassName}")
        val inflater = container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: CdoNativeAdLayout2Binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cdo_native_ad_layout_2, null, false
        )
        val application = CalldoradoApplication.s(OPt)
        val colorCustomization = application?.E()
        val ctaBgColor = colorCustomization?.s(OPt) ?: Color.BLACK
        // White text is used when white contrasts with the background by more than 1.5:1,
        // otherwise black. For example, a black background gives 21:1, so the text is white; a
        // white background gives 1:1, so it is black.
        val ctaTextColor =
            if (ColorUtils.calculateContrast(Color.WHITE, ctaBgColor) > 1.5) Color.WHITE else Color.BLACK
        binding.nativeTemplate1TitleTv.text = nativeAd?.headline
        binding.nativeTemplateRoot.headlineView = binding.nativeTemplate1TitleTv
        // The advertiser view is registered only when the advertiser text is non-empty; otherwise
        // the label is hidden.
        if (nativeAd?.advertiser.isNullOrEmpty().not()) {
            binding.nativeTemplate1SponsoredTv.text = nativeAd?.advertiser
            binding.nativeTemplateRoot.advertiserView = binding.nativeTemplate1SponsoredTv
        } else {
            binding.nativeTemplate1SponsoredTv.visibility = View.GONE
        }

        binding.nativeTemplate1BodyTv.text = nativeAd?.body
        binding.nativeTemplateRoot.bodyView = binding.nativeTemplate1BodyTv
        binding.nativeTemplate1CtaBtn.text = nativeAd?.callToAction
        binding.nativeTemplate1CtaBtn.setTextColor(ctaTextColor)
        // The pressed state uses CustomizationUtil.j applied to the background color with 0.7f;
        // the normal state uses the plain color.
        binding.nativeTemplate1CtaBtn.background =
            createSelectorBackground(
                ctaBgColor, CustomizationUtil.j(
                    ctaBgColor, 0.7f
                )
            )
        binding.nativeTemplateRoot.callToActionView = binding.nativeTemplate1CtaBtn

        // The media view is registered only when the ad has media content.
        nativeAd?.mediaContent?.let {
            binding.nativeTemplate1Media.mediaContent = it
            binding.nativeTemplateRoot.mediaView = binding.nativeTemplate1Media
        }

        ViewUtil.e(binding.nativeTemplateDfpAttributionTv.background, ctaBgColor)
        binding.nativeTemplateDfpAttributionTv.setTextColor(ctaTextColor)

        // Ads served by the AdMob adapter drop the top spacer.
        if (nativeAd?.responseInfo?.mediationAdapterClassName == "com.google.ads.mediation.admob.AdMobAdapter") {
            AppLogger.log("BiddingAdLoader", "buildNativeLayout: DFP layout")
            binding.nativeTemplateTopSpaceView.visibility = View.GONE
        }

        // setNativeAd comes after all asset views are registered, so the ad view knows which child
        // holds each asset.
        nativeAd?.let {
            binding.nativeTemplateRoot.setNativeAd(it)
        }

        // Clearing first leaves exactly one template in the container after each load.
        container.removeAllViews()
        container.addView(binding.root)

    }

    override fun eaL(): Boolean {
        return true
    }

    override fun BTZ(context: Context?) {
        // When nqu.W() is false, no request is made at all.
        if (!nqu.W()) {
            AppLogger.log("Force no fill")
        } else {
            loadAd()
            val configs = CalldoradoApplication.s(context).P()
            // The event is sent right after the load starts, before its outcome is known.
            if (configs.a().y()) {
                val adRequestEvent = AdRequestEvent(
                    "dfp_open_bidding", "ad_requested",
                    null, null,
                    nqu.v(),
                    nqu.hashCode()
                )
                BTZ(adRequestEvent)
            }
        }
    }

    fun loadAd() {
        AppLogger.log("BiddingAdLoader", "load: started")
        // Uses the fixed unit id when nqu.k(OPt) is true, otherwise nqu.v().
        val adUnitId = if (nqu.k(OPt)) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            nqu.v()
        }
        AdLoader.Builder(OPt, adUnitId)
            .forNativeAd { nativeAd ->
                if (destroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                this@BiddingNativeAdProvider.nativeAd = nativeAd
                buildNativeLayout()
            }
            .withAdListener(BiddingAdListener(OPt, this))
            .withNativeAdOptions(
                NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT).build()
            )
            .build()
            .run {
                // Synchronous exceptions from starting the request are only logged, and no
                // callback follows.
                try {
                    AppLogger.log("BiddingAdLoader", "LOADE NOW")
                    loadAd(AdRequestFactory.create(OPt, nqu))
                } catch (e: Exception) {
                    AppLogger.log("BiddingAdLoader", "load: Error occurred while trying to load")
                }
            }
    }

    override fun yz5(): ViewGroup {
        return container
    }

    override fun BTZ() {
        // The flag is set before destroy, so a load still in flight is discarded when it arrives.
        destroyed = true
        nativeAd?.destroy()
    }

    private fun createSelectorBackground(color: Int, pressedColor: Int): StateListDrawable {
        return StateListDrawable().apply {
            // StateListDrawable uses the first matching state, so pressed must precede the empty
            // catch-all state; in the reverse order the pressed color would never show.
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(pressedColor))
            addState(intArrayOf(), ColorDrawable(color))
        }
    }

    companion object
}
