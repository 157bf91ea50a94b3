package com.talsaro.common.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Starts Glide loads for one host (an activity, a fragment or a plain context) only while that host
 * can still take them: a finishing or destroyed activity, or a fragment no longer added, skips the
 * load, and a load that throws is logged instead of crashing the caller.
 */
class GlideHelper private constructor(
    val activity: Activity?,
    val fragment: Fragment?,
    private val context: Context?
) {

    constructor(activity: Activity) : this(activity, null, activity)

    constructor(fragment: Fragment) : this(fragment.activity, fragment, fragment.context)

    fun safeGlide(block: (RequestManager) -> Any?) {
        val requestManager = requestManager() ?: return
        try {
            block(requestManager)
        } catch (e: Exception) {
            Log.w(TAG, "glide load failed", e)
        }
    }

    private fun requestManager(): RequestManager? {
        val fragment = fragment
        if (fragment != null) {
            return if (fragment.isAdded && !fragment.isDetached) Glide.with(fragment) else null
        }
        val activity = activity
        if (activity != null) {
            return if (activity.isFinishing || activity.isDestroyed) null else Glide.with(activity)
        }
        return context?.let { Glide.with(it) }
    }

    companion object : GlideHelperFactory {
        private const val TAG = "GlideHelper"

        fun with(activity: Activity): GlideHelper = GlideHelper(activity)

        fun with(fragment: Fragment): GlideHelper = GlideHelper(fragment)

        /** An activity found behind the context (also through wrappers) is checked as one. */
        override fun with(context: Context): GlideHelper {
            var base: Context? = context
            while (base is ContextWrapper) {
                if (base is Activity) return GlideHelper(base)
                base = base.baseContext
            }
            return GlideHelper(null, null, context.applicationContext ?: context)
        }

        fun with(view: View): GlideHelper = with(view.context)

        fun of(activity: Activity): GlideHelper = GlideHelper(activity)
    }
}
