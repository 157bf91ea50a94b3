package com.dordavel.channel.plugin.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Starts the chat SDK's screens and links: [setUrl] views a web address, [setNextActivity] opens
 * one of the SDK's activities; [startActivity] launches it (as a new task when the context is no
 * activity).
 */
class IntentUtils private constructor(private val context: Context, private val intent: Intent) {

    fun startActivity() {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun setUrl(context: Context, url: String?): IntentUtils =
            IntentUtils(context, Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty())))

        @JvmStatic
        fun setNextActivity(context: Context, activityClass: Class<out Activity>): IntentUtils =
            IntentUtils(context, Intent(context, activityClass))
    }
}
