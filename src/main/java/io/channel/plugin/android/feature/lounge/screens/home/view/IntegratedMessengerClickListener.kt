/*
 * Adapts three lambdas to OnIntegrationClickListener, passing each click's argument unchanged to
 * the matching lambda; only link clicks may pass null.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener

internal class IntegratedMessengerClickListener(
    private val onLinkClickListener: (String?) -> Unit,
    private val onCallClickListener: (String) -> Unit,
    private val onMessengerClickListener: (String) -> Unit
) : OnIntegrationClickListener {
    override fun onLinkClick(link: String?) {
        onLinkClickListener(link)
    }
    override fun onCallClick(number: String) {
        onCallClickListener(number)
    }
    override fun onMessengerClick(name: String) {
        onMessengerClickListener(name)
    }
}
