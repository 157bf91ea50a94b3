package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The plugin's View: the layouts and bindings name this type where they hold a plain View.
 */
open class ChView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
