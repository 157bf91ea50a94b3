/*
 * Turns every URL click in the ad web view into one host click, whatever the URL.
 */
package app.adrop

import io.adrop.ads.webview.AdWebClickListener
import io.adrop.ads.nativeAd.AdropNativeHost

class AdropClickListener(
    private val nativeAd: AdropNativeHost
) : AdWebClickListener {

    override fun onUrlClick(url: String) {
        nativeAd.handleClick()
    }
}
