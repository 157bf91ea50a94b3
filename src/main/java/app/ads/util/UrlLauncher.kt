/*
 * Opens links in a Custom Tab and pulls a media source URL out of an HTML tag.
 */
package app.ads.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.Logger2
import androidx.browser.customtabs.CustomTabsIntent.Builder

internal object UrlLauncher {
    private val logger = Logger2(UrlLauncher::class.java)

    fun openUrl(context: Context, url: String) {
        val customTabsIntent = Builder().build()
        // Needed when the context is not an Activity; any launch failure is only logged, never
        // thrown.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            logger.log("cannot open $url. $e")
        }
    }

    fun extractSourceUrl(tag: String): String {
        val rex = Regex("""<source\s+src="([^\"]+)\"""")
        // For `<source src="a.mp4">` this yields "a.mp4"; if nothing matches, it yields "".
        return rex.find(tag)?.groupValues?.getOrNull(1) ?: ""
    }
}
