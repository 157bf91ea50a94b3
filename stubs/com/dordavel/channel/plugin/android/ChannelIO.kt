// A stand-in for the Channel.io chat SDK's entry (ChannelIO), not the real SDK: no registry serves it and the
// SDK slices in src hold no entry. It reaches no chat server: a boot after initialize reports NETWORK_TIMEOUT
// (before initialize, NOT_INITIALIZED), so the messenger never opens; the listener is kept until cleared.
package com.dordavel.channel.plugin.android

import android.app.Activity
import android.app.Application
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.listener.ChannelPluginListener

object ChannelIO {
    private var initialized = false
    private var listener: ChannelPluginListener? = null
    private var page: String? = null

    @JvmStatic
    fun initialize(application: Application, enabledBubble: Boolean) {
        initialized = true
    }

    @JvmStatic
    fun boot(bootConfig: BootConfig, callback: BootCallback?) {
        callback?.onComplete(if (initialized) BootStatus.NETWORK_TIMEOUT else BootStatus.NOT_INITIALIZED, null)
    }

    @JvmStatic
    fun shutdown() {
        page = null
    }

    @JvmStatic
    fun initPushToken(token: String?) {}

    @JvmStatic
    fun setPage(page: String?) {
        this.page = page
    }

    @JvmStatic
    fun track(eventName: String) {}

    @JvmStatic
    fun showMessenger(activity: Activity?) {}

    @JvmStatic
    fun openChat(activity: Activity?, chatId: String?, message: String?) {}

    @JvmStatic
    fun openWorkflow(activity: Activity?, workflowId: String?) {}

    @JvmStatic
    fun hidePopup() {}

    @JvmStatic
    fun setListener(listener: ChannelPluginListener?) {
        this.listener = listener
    }

    @JvmStatic
    fun clearListener() {
        listener = null
    }

    /** A Channel.io push names the SDK as its provider. */
    @JvmStatic
    fun isChannelPushNotification(data: Map<String, String>?): Boolean =
        data?.get("provider") == "Channel.io"
}
