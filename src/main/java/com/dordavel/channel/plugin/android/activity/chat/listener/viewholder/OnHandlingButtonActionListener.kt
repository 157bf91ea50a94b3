/*
 * Reports a handling button click with the button's id and text.
 */
package com.dordavel.channel.plugin.android.activity.chat.listener.viewholder

interface OnHandlingButtonActionListener {

    fun onHandlingButtonClick(
        buttonId: String,
        text: String
    )

}
