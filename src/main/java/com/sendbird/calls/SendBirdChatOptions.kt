/*
 * Holds an optional channel URL, set through a chainable setter.
 */
package com.sendbird.calls

class SendBirdChatOptions {
    internal var channelUrl: String? = null

    fun setChannelUrl(channelUrl: String): SendBirdChatOptions {
        this.channelUrl = channelUrl
        return this
    }

}
