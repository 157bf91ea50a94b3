/*
 * Closed set of actions a web page can request, each pairing a fixed name string with a request
 * id; Unknown is the one case with the name unknown and an empty request id.
 */
package com.zenvitec.buzzad.benefit.feed.model

/**
 * Sealed, so a when expression over WebAction can cover every case without an else branch.
 */
public sealed class WebAction(
    public val name: String,
    public open val requestId: String,
) {
    /**
     * Each subclass overrides requestId and also passes it to the base constructor, so reading
     * requestId through a WebAction reference returns the subclass's value.
     */
    public data class OpenNewTab(override val requestId: String, val url: String) : WebAction("openNewTab", requestId)
    public data class CloseTab(override val requestId: String) : WebAction("closeTab", requestId)
    public data class OpenExternalBrowser(override val requestId: String, val url: String) : WebAction("openExternalBrowser", requestId)
    public data class Share(override val requestId: String, val url: String) : WebAction("share", requestId)
    public data class OpenPop(override val requestId: String) : WebAction("openPop", requestId)
    public data class OpenZenrovelInterstitialAd(
        override val requestId: String,
        public val orderedPlacementIdList: List<String>,
    ) : WebAction(name = "openZenrovelInterstitialAd", requestId = requestId)
    public data class ToggleBuzzBanner(override val requestId: String, public val showBuzzBanner: Boolean) : WebAction("toggleBuzzBanner", requestId)
    public data class RequestAdIdPermission(override val requestId: String) : WebAction("requestAdIdPermission", requestId)
    public data class OpenAdIdPermissionSetting(override val requestId: String) : WebAction("openAdIdPermissionSetting", requestId)
    public object Unknown : WebAction("unknown", "")
}
