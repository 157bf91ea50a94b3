package com.dordavel.channel.plugin.android.util

import android.net.Uri

/**
 * Helpers for the chat server's asset addresses.
 */
object AssetUtils {

    /**
     * [text] encoded for use as one segment of an asset address.
     */
    @JvmStatic
    fun urlEncode(text: String?): String = Uri.encode(text.orEmpty())
}
