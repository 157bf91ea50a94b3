// A stand-in for the Kakao Tiara analytics SDK's global settings, not the real library: no
// registry here serves it. It only holds what the app sets.
package com.kakao.tiara

class TiaraSettings private constructor(
    val sessionTimeoutSeconds: Int,
    val syncTiaraUserToWebview: Boolean,
    val cookieDomains: List<String>,
    val cookieSyncAtInstanceEnabled: Boolean,
) {
    class Builder {
        private var sessionTimeout = 0
        private var syncToWebview = false
        private var domains: List<String> = emptyList()
        private var cookieSync = false

        fun sessionTimeout(seconds: Int) = apply { sessionTimeout = seconds }

        fun syncTiaraUserToWebview(sync: Boolean) = apply { syncToWebview = sync }

        fun cookieDomains(domains: Array<String>) = apply { this.domains = domains.toList() }

        fun setCookieSyncAtInstanceEnabled(enabled: Boolean) = apply { cookieSync = enabled }

        fun build() = TiaraSettings(sessionTimeout, syncToWebview, domains, cookieSync)
    }
}
