/*
 * A single-method callback, usable as a lambda, that receives a published URL string.
 */
package com.dordavel.channel.plugin.android.activity.chat.listener.contentview

fun interface OnAlfReferenceClickListener {
    fun onAlfReferenceContentClick(publishedUrl: String)
}
