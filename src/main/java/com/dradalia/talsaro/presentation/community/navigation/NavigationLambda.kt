/*
 * Packs many small callbacks into one function object. The id fixed at construction picks the
 * branch, and p1 is cast to whatever that branch expects, so a mismatched argument throws
 * ClassCastException. Branches return NavTransitions builders, back-stack options, fixed Unit or
 * false results, an analytics event, a type check, a channel operation's default, or parsed HTML.
 */
package com.dradalia.talsaro.presentation.community.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.core.text.HtmlCompat
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavOptionsBuilder
import com.dradalia.talsaro.widget.KnProgressView
import io.channel.plugin.android.model.api.ChannelOperation
import analytics.GoogleAnalyticsTracker

// One callback object whose behaviour is chosen by id.
class NavigationLambda(val id: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (id) {
        // Takes ten percent of an int width, truncated: 1080 gives 108, the same as the slide
        // offset in NavTransitions.
        0 -> ((p1 as Int) * 0.1).toInt()
        1 -> ((p1 as Int) * 0.1).toInt()
        2 -> (p1 as AnimatedContentTransitionScope<*>).enterTransition()
        3 -> exitTransition()
        4 -> popEnterTransition()
        5 -> (p1 as AnimatedContentTransitionScope<*>).popExitTransition()
        // Pops back to Home. The options come from an id-7 instance, which leaves Home itself on
        // the stack.
        6 -> (p1 as NavOptionsBuilder).popUpTo<Home>(NavigationLambda(7) as PopUpToBuilder.() -> Unit)
        7 -> {
            (p1 as PopUpToBuilder).inclusive = false
            Unit
        }
        8 -> Unit
        9, 10, 11, 12, 13, 14, 15, 16, 17, 18 -> false
        19 -> Unit
        20 -> false
        21, 22 -> Unit
        23 -> {
            GoogleAnalyticsTracker.trackEvent("popup", "cancel", "deleteEmergency")
            Unit
        }
        24 -> Unit
        25 -> p1 is KnProgressView
        26 -> (p1 as ChannelOperation).defaultOperation
        27, 28 -> Unit
        // The text read as HTML (the chat SDK's formatted text).
        else -> HtmlCompat.fromHtml(p1 as String, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
