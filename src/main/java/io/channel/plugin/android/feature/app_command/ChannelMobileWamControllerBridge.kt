/*
 * Takes JSON strings posted by page script, parses each into a WamEvent and passes it to
 * onEventReceive; a string that parses to null is dropped silently.
 */
package io.channel.plugin.android.feature.app_command

import android.webkit.JavascriptInterface

import com.dordavel.channel.plugin.android.util.ParseUtils

import io.channel.plugin.android.model.web_view.WamEvent

internal class ChannelMobileWamControllerBridge(
    private val onEventReceive: (WamEvent) -> Unit
) {

    @JavascriptInterface
    fun postMessage(event: String) {
        val wamEvent: WamEvent = ParseUtils.parseJson(event, WamEvent::class.java) ?: return

        onEventReceive.invoke(wamEvent)
    }
}
