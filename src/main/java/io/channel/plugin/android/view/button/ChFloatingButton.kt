/*
 * Inflates the floating-button layout into itself through initBinding and keeps no state or logic
 * of its own, so its look and behavior come from BaseView and that layout.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChLayoutFloatingButtonBinding
import io.channel.plugin.android.base.view.BaseView

internal class ChFloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChLayoutFloatingButtonBinding>(context, attrs, defStyleAttr) {

    override fun initBinding() = ChLayoutFloatingButtonBinding.inflate(LayoutInflater.from(context), this, true)
}
