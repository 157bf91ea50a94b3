package com.talsaro.common.glide

import android.content.Context

/**
 * What GlideHelper.Companion offers to callers that hold it by type: a GlideHelper for a context.
 */
interface GlideHelperFactory {
    fun with(context: Context): GlideHelper
}
