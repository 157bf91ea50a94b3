/*
 * Wraps a host that loads and holds one native ad and exposes its fields as read-only properties.
 * Most properties re-read the host's current ad on each access, giving an empty string, or null
 * for JSON tags, when the ad or field is missing. destroy clears the listener before destroying
 * the host.
 */
package app.adrop

import android.content.Context
import app.ads.util.AdTagUtils
import io.adrop.ads.nativeAd.AdropNativeHost
import org.json.JSONObject

class AdropNativeAd(
    context: Context,
    val unitId: String
) {
    internal val nativeAd = AdropNativeHost(context, this)
    /**
     * True only when the host holds an ad whose id is neither null nor empty, so a missing ad
     * gives false.
     */
    val isLoaded get() = nativeAd.ad?.id.isNullOrEmpty().not()
    var listener: AdropNativeAdListener? = null

    fun load() {
        nativeAd.loadAd()
    }

    fun destroy() {
        listener = null
        nativeAd.destroy()
    }

    val body get() = nativeAd.ad?.body ?: ""
    // The host lets go of this ad when it is destroyed.
    val isDestroyed get() = nativeAd.hasNoNativeAd
    val advertiser get() = nativeAd.ad?.advertiser ?: ""
    val advertiserURL get() = nativeAd.ad?.advertiserURL ?: ""
    val asset get() = nativeAd.ad?.asset ?: ""
    val accountTag: JSONObject?
        get() = AdTagUtils.getJsonObjectOrNull(nativeAd.ad?.accountTag)
    val profile: AdropNativeAdProfile
        get() {
            val profile = nativeAd.ad?.profile
            return AdropNativeAdProfile(
                displayName = profile?.displayName ?: "",
                displayLogo = profile?.displayLogo ?: "",
                link = profile?.link ?: ""
            )
        }
    val creativeId: String get() = nativeAd.creativeId
    val creative: String get() = nativeAd.ad?.creative ?: ""
    val creativeTag: JSONObject?
        get() = AdTagUtils.getJsonObjectOrNull(nativeAd.ad?.creativeTag)
    val callToAction: String get() = nativeAd.ad?.callToAction ?: ""
    val cover: String get() = nativeAd.ad?.cover ?: ""
    /**
     * Rebuilt on each read: each extra item maps its id to its text, null ids or texts become
     * empty strings, and a repeated id keeps the last text.
     */
    val extra: JSONObject
        get() {
            val extra = JSONObject()
            nativeAd.ad?.extra?.forEach {
                extra.put(it?.id ?: "", it?.text ?: "")
            }
            return extra
        }
    val destinationURL get() = nativeAd.ad?.destinationURL ?: ""
    val headline get() = nativeAd.ad?.headline ?: ""
    val icon get() = nativeAd.ad?.icon ?: ""
}
