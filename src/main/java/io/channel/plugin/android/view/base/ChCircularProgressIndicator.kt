package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The plugin's CircularProgressIndicator: the layouts and bindings name this type where they hold a plain CircularProgressIndicator.
 */
open class ChCircularProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CircularProgressIndicator(context, attrs, defStyleAttr)
