package com.dordavel.channel.plugin.android.model.entity

import android.widget.ImageView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener

/**
 * One way to reach the channel that the lounge shows as a button: an app messenger or the
 * channel's phone number. It shows its own icon and, when tapped, tells the listener what to open.
 */
interface Contact {
    val title: String?

    fun setIcon(imageView: ImageView)

    fun doAction(listener: OnIntegrationClickListener?)
}
