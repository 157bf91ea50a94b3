/*
 * A key and value row whose two properties push each new value straight into their text views, so
 * what is shown always matches the last assignment. Its layout is inflated in initBinding and
 * attached to this view.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChViewFollowUpContactItemBinding

import io.channel.plugin.android.base.view.BaseView

internal class ChFollowUpContactItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewFollowUpContactItemBinding>(context, attrs, defStyleAttr) {
    var key: String? = null
        set(value) {
            field = value
            binding.chTextFollowUpContactEntryKey.setText(value)
        }

    var value: String? = null
        set(value) {
            field = value
            binding.chTextFollowUpContactEntryValue.setText(value)
        }

    override fun initBinding(): ChViewFollowUpContactItemBinding {
        // Passing this with attachToParent true adds the inflated layout as a child of this view,
        // so the returned binding's root is already in place.
        return ChViewFollowUpContactItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
