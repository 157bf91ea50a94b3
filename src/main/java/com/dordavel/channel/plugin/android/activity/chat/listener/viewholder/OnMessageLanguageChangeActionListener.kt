/*
 * Reports the user's answer to a message language change prompt.
 */
package com.dordavel.channel.plugin.android.activity.chat.listener.viewholder

interface OnMessageLanguageChangeActionListener {

    fun onLanguageChangeClick(isConfirm: Boolean)

}
