package io.adrop.ads.webview

/** Receives the URL of each link the ad creative opens. */
interface AdWebClickListener {
    fun onUrlClick(url: String)
}
