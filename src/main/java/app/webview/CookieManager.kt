/*
 * Wraps the shared WebView CookieManager to clear all cookies, enable cookies for a WebView, and
 * write one URL-encoded cookie to a fixed set of domains.
 */
package app.webview

import logging.L
import util.StringHelper
import android.webkit.CookieManager as WebViewCookieManager
import android.webkit.WebView

object CookieManager {
    /**
     * 쿠키 전체 삭제
     * 1. accept cookie: true
     * 2. 세션 쿠키 삭제
     * 3. 전체 쿠키 삭제
     * 4. flush
     */
    fun clearCookies(onDebugToast: (String, String) -> Unit) {
        try {
            val cookieManager = WebViewCookieManager.getInstance()
            cookieManager.setAcceptCookie(true)

            // 세션 쿠키 삭제
            cookieManager.removeSessionCookies(null)

            // 전체 쿠키 삭제
            cookieManager.removeAllCookies(null)

            // 쿠키 변경 저장
            cookieManager.flush()
        } catch (e: Exception) {
            // Exceptions from any of the clearing steps are only logged, so callers get no signal
            // that clearing failed.
            L.w(tag = "CookieHelper", e) { "clearCookies() error: ${e.message}" }
        }
    }

    fun flush() {
        WebViewCookieManager.getInstance().flush()
    }

    fun setAcceptCookie(webView: WebView) {
        val cookieManager = WebViewCookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookie acceptance is set per WebView, so each WebView that needs it must be
        // passed here.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    /**
     * [domains]에 대한 쿠키 설정
     */
    fun setCookie(key: String, cookie: String, secure: Boolean = true) {
        val domains = listOf(
            ".alpha.example",
            ".beta.example",
            ".gamma.example"
        )

        // Encoding keeps any ';' or '=' in the key or value from being read as a cookie separator.
        val encodedKey = StringHelper.encodeUrlUtf8(key)
        val encodedValue = StringHelper.encodeUrlUtf8(cookie)

        L.d(tag = "CookieHelper") {
            "setCookie() encodedKey: $encodedKey, key: $key"
        }
        val cookieManager = WebViewCookieManager.getInstance()

        domains.forEach { domain ->
            when {
                secure -> cookieManager.setCookie("https://$domain", "$encodedKey=$encodedValue; secure")
                else -> cookieManager.setCookie(domain, "$encodedKey=$encodedValue")
            }
        }
    }


}
