/*
 * Builds one contact's button for the lounge messenger card in code rather than from a layout: a
 * vertical column, centred horizontally, with a square icon that the contact fills in and a
 * one-line title taken from the contact. A tap anywhere on the button goes through the companion
 * function, which hands the listener to the contact.
 */
package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dordavel.channel.plugin.android.model.entity.Contact

/**
 * One contact's button on the lounge's messenger card: the contact's icon over its title; a tap
 * hands the contact's action to the listener.
 */
@SuppressLint("ViewConstructor")
class LoungeAppButtonView(
    context: Context,
    contact: Contact,
    listener: OnIntegrationClickListener?,
) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Converts the 44 dp size to pixels and truncates; at density 2.75 that is 121 px, and at
        // 1.5 it is 66 px.
        val iconSize = (ICON_SIZE_DP * resources.displayMetrics.density).toInt()
        val icon = ImageView(context)
        // The icon is added before the title, so the vertical layout puts it above the title.
        addView(icon, LayoutParams(iconSize, iconSize))
        contact.setIcon(icon)
        val title = TextView(context).apply {
            text = contact.title
            gravity = Gravity.CENTER
            maxLines = 1
        }
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The listener sits on the whole layout, so taps on the plain icon and title reach it too.
        setOnClickListener { view -> a(contact, listener, view) }
    }

    companion object {
        private const val ICON_SIZE_DP = 44

        @JvmStatic
        fun a(contact: Contact, listener: OnIntegrationClickListener?, view: View) {
            // What the tap does is left to the contact; a null listener is passed on as it is.
            contact.doAction(listener)
        }
    }
}
