package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.model

import android.widget.ImageView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.model.entity.Contact

/**
 * The channel's phone number as a lounge contact: titled with the number, a tap asks the listener
 * to call it.
 */
class PhoneContact(val number: String) : Contact {
    override val title: String?
        get() = number

    override fun setIcon(imageView: ImageView) {
        imageView.setImageResource(android.R.drawable.ic_menu_call)
    }

    override fun doAction(listener: OnIntegrationClickListener?) {
        listener?.onCallClick(number)
    }
}
