// A stand-in for the Channel.io chat SDK's boot callback (not served).
package com.dordavel.channel.plugin.android.open.callback

import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User

fun interface BootCallback {
    fun onComplete(bootStatus: BootStatus, user: User?)
}
