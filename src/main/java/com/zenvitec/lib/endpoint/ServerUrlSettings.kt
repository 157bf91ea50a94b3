/*
 * Holds one process-wide mutable map from ServerDomain to base ServerUrl, filled with defaults
 * when the object is first used. get looks up a domain and can append a path, and set replaces a
 * domain's URL for every later lookup.
 */
package com.zenvitec.lib.endpoint

object ServerUrlSettings {
    private val serverUrls: MutableMap<ServerDomain, ServerUrl> = mutableMapOf()

    init {
        serverUrls[ServerDomain.BASE] = ServerUrl("https://api.adnetwork.example/benefit")
        serverUrls[ServerDomain.INQUIRY] = ServerUrl("https://api.adnetwork.example/benefit/offerwall/inquiry")
        serverUrls[ServerDomain.AUTH] = ServerUrl("https://api.adnetwork.example/benefit")
        serverUrls[ServerDomain.LOTTERY] = ServerUrl("https://api.adnetwork.example/benefit")
        serverUrls[ServerDomain.BOOSTER_API] = ServerUrl("https://api.adnetwork.example/booster")
        serverUrls[ServerDomain.POINTHUB_API] = ServerUrl("https://pointhub.adnetwork.example/benefit")
        serverUrls[ServerDomain.BUZZSCREEN_BASE] = ServerUrl("https://api.adnetwork.example/benefit")
    }

    /**
     * All seven ServerDomain values are filled in init and set cannot remove one, so getValue
     * finds every key.
     */
    @JvmStatic
    operator fun get(domain: ServerDomain): ServerUrl = serverUrls.getValue(domain)

    /**
     * This is plain concatenation, so the relative part must bring its own leading slash.
     */
    @JvmStatic
    operator fun get(domain: ServerDomain, relativeUrl: String): ServerUrl =
        serverUrls.getValue(domain).relativeUrl(relativeUrl)

    @JvmStatic
    operator fun set(domain: ServerDomain, url: ServerUrl) {
        serverUrls[domain] = url
    }
}
