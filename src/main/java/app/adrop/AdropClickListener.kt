package app.adrop

import io.adrop.ads.webview.AdWebClickListener
import io.adrop.ads.nativeAd.AdropNativeHost as c_2

/**
 * Any URL click is forwarded to the native ad; the URL itself is ignored.
 */
class AdropClickListener(
    private val nativeAd: c_2
) : AdWebClickListener {

    override fun onUrlClick(url: String) {
        nativeAd.b()
    }
}
