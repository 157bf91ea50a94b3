// A stand-in for the Channel.io chat SDK's boot settings (not served): the values a boot is asked with.
package com.dordavel.channel.plugin.android.open.config

import com.dordavel.channel.plugin.android.open.model.Profile
import io.channel.plugin.android.open.option.BubbleOption

class BootConfig private constructor(val pluginKey: String) {
    var memberId: String? = null
    var memberHash: String? = null
    var trackDefaultEvent: Boolean = true
    var bubbleOption: BubbleOption? = null
    var profile: Profile? = null

    companion object {
        @JvmStatic
        fun create(pluginKey: String): BootConfig = BootConfig(pluginKey)
    }
}
