package com.dradalia.talsaro.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.config.AppConfig
import app.url.UrlBuilder

class KBrowserIntents {
    /**
     * Make Intent to KBrowser
     *
     * @param applicationKey sent as the token type (ttype): the browser opens the page with a token for it
     * @param useAuth false opens the page without a token even when a key is given
     * @return null if context is null
     */
    fun makeIntent(context: Context?, url: String, slug: String? = null, outer: Boolean = true, applicationKey: String? = null, noToolbar: Boolean = false, shareBtn: Boolean = false, useAuth: Boolean = true): Intent? {
        // A null context returns null before any URL is built.
        context ?: return null
        val kbrowserUrl = java.util.HashMap<String, String>().apply {
            put("url", url)
            // Optional params are added only when set, so defaults never appear in the URL. Outer
            // is written as "y" only when it is false.
            if (!slug.isNullOrEmpty()) put("slug", slug)
            if (!outer) put("outer", "y")
            if (useAuth && !applicationKey.isNullOrEmpty()) put("ttype", applicationKey)
            if (noToolbar) put("no_toolbar", "true")
            if (shareBtn) put("share_btn", "true")
        }.let { params ->
            UrlBuilder.addParamsToUrl(
                AppConfig.instance.appSchemaUri("kbrowser"),
                params
            )
        }
        // All options travel as query params on the app's kbrowser scheme URI, placed in the
        // intent data.
        return makeIntentWithData(context, kbrowserUrl)
    }

    fun makeIntentWithData(context: Context, url: String): Intent =
        Intent(context, KBrowserActivity::class.java).apply {
            data = url.toUri()
        }

    fun makeIntentWithData(context: Context, uri: Uri): Intent =
        Intent(context, KBrowserActivity::class.java).apply {
            data = uri
        }
}
