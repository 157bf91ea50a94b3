package com.dordavel.channel.plugin.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dordavel.channel.plugin.android.enumerate.Transition

/**
 * Starts the chat SDK's screens and links: [setUrl] views a web address, [setNextActivity] opens
 * one of the SDK's activities; [setFlag] adds intent flags and [setTransition] picks the screen
 * animation; [startActivity] launches it (as a new task when the context is no activity, which
 * then plays no transition).
 */
class IntentUtils private constructor(private val context: Context, private val intent: Intent) {
    private var transition: Transition? = null

    fun setFlag(flags: Int): IntentUtils {
        intent.addFlags(flags)
        return this
    }

    fun setTransition(transition: Transition): IntentUtils {
        this.transition = transition
        return this
    }

    fun startActivity() {
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        val transition = transition
        if (transition != null && context is Activity) {
            context.overridePendingTransition(transition.enterAnim, transition.exitAnim)
        }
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
