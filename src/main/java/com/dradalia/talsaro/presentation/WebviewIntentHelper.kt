/*
 * Builds intents for WebviewActivity and starts help pages in it. makeIntent always sets "url",
 * and adds "no_toolbar", "title" and "mode" only when they are given, with the strings also
 * required to be non-empty. showGuide and showMenuFAQ resolve their page from remote config
 * against the service web base for the app's scheme, then start it through makeIntent.
 */
package com.dradalia.talsaro.presentation

import android.content.Context
import android.content.Intent
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import app.config.AppConfig
import app.local.RemoteConfig
import app.url.ServiceUrls

class WebviewIntentHelper {
    fun makeIntent(
        context: Context?,
        url: String?,
        noToolbarMode: String? = null,
        title: String? = null,
        mode: Int?= null,
    ): Intent? {
        // A null context or url gives null instead of an intent, so callers must check before
        // starting it.
        if (context == null) return null
        if (url == null) return null
        val intent = Intent(context, WebviewActivity::class.java)
        intent.putExtra("url", url)

        if (noToolbarMode != null && noToolbarMode.isNotEmpty()) {
            intent.putExtra("no_toolbar", noToolbarMode)
        }

        if (title != null && title.isNotEmpty()) {
            intent.putExtra("title", title)
        }

        if (mode != null) {
            intent.putExtra("mode", mode)
        }

        return intent
    }
    fun showGuide(
        context: Context,
        remoteConfig: RemoteConfig,
        appService: AppConfig,
        isCenterOfParent: Boolean,
    ) {
        // Parents get the parent information link and everyone else gets the center link.
        // remoteConfig must be a RemoteConfigRepositoryImpl, or the cast throws.
        val url = if (isCenterOfParent) {
            (remoteConfig as RemoteConfigRepositoryImpl).informationLinkParent(ServiceUrls.getServiceWeb(appService.scheme))
        } else {
            (remoteConfig as RemoteConfigRepositoryImpl).informationLinkCenter(ServiceUrls.getServiceWeb(appService.scheme))
        }
        val intent: Intent? =
            makeIntent(context, url = url, title = context.getString(StringResourceIds.information_landing_title))
        // The intent is null only when the link lookup produced no URL. In that case no page
        // opens.
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    fun showMenuFAQ(
        context: Context,
        remoteConfig: RemoteConfig,
        appService: AppConfig,
    ) {

        val intent: Intent? =
            makeIntent(
                context = context,
                url = (remoteConfig as RemoteConfigRepositoryImpl).homeFaqLink(ServiceUrls.getServiceWeb(appService.scheme)),
                title = context.getString(StringResourceIds.uv_faq),
            )
        // A null FAQ link leaves the intent null, and nothing is started.
        if (intent != null) {
            context.startActivity(intent)
        }
    }
}
