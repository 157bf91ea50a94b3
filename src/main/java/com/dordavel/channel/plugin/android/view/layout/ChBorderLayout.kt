package com.dordavel.channel.plugin.android.view.layout

import android.content.Context
import android.util.AttributeSet
import io.channel.plugin.android.view.base.ChFrameLayout

/**
 * The chat SDK's bordered container (badges, the lounge's "more" button): a ChFrameLayout whose
 * border comes from its background.
 */
open class ChBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChFrameLayout(context, attrs, defStyleAttr)
