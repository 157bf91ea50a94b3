/*
 * Shows a description with a button that expands or collapses it, and shows the button only when
 * toggling would change the text. Setting the text, starting up, and the end of each expand or
 * collapse all call resolveExpandButton, which rechecks the button after layout. The button label
 * switches between a "more" and a "fold" key with each toggle.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.dordavel.channel.plugin.android.databinding.ChViewExpandableTextBannerBinding
import com.dordavel.channel.plugin.android.view.textview.ChTextView

import io.channel.plugin.android.base.view.BaseView

internal class ExpandableTextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView<ChViewExpandableTextBannerBinding>(context, attrs, defStyleAttr) {

    init {
        resolveExpandButton()
        // The text view's own expanded state, not a flag kept here, decides which way a click
        // goes.
        binding.chButtonExpandableTextBanner.setOnClickListener {
            if (binding.chTextExpandableTextBanner.isExpanded()) {
                collapse()
            } else {
                expand()
            }
        }
    }

    override fun initBinding(): ChViewExpandableTextBannerBinding =
        ChViewExpandableTextBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDescription(description: String) {
        with (binding.chTextExpandableTextBanner) {
            text = description
            resolveExpandButton()
        }
    }

    private fun collapse() {
        binding.chButtonExpandableTextBanner.setTextKey("ch.chat_list_card.button.more")
        // The label changes before collapsing starts; the button's visibility is rechecked only
        // when collapse calls back.
        binding.chTextExpandableTextBanner.collapse { resolveExpandButton() }
    }

    private fun expand() {
        binding.chButtonExpandableTextBanner.setTextKey("ch.messenger.fold")
        binding.chTextExpandableTextBanner.expand { resolveExpandButton() }
    }

    private fun resolveExpandButton() {
        with(binding.chTextExpandableTextBanner) {
            // Posted so that line and ellipsis counts reflect the laid-out text
            post {
                if (isExpanded()) {
                    // Expanded text keeps the button only when it runs past two lines, so text
                    // that fits in two lines never offers a fold.
                    binding.chButtonExpandableTextBanner.isVisible = lineCount > 2
                } else {
                    binding.chButtonExpandableTextBanner.isVisible = isEllipsized()
                }
            }
        }
    }

    private fun ChTextView.isEllipsized(): Boolean {
        // Before layout there is nothing to measure, so the text counts as not ellipsized.
        val layout = layout ?: return false

        // Only the last laid-out line is checked; an ellipsis count above zero means text was cut
        // off there.
        return layout.getEllipsisCount(lineCount - 1) > 0
    }
}
