/*
 * Shows a chat item's handling buttons as a flow of HandlingButtonView children, one per button.
 * The whole row is hidden once the item is marked clicked or has no buttons. Each button's click
 * forwards that button's id and name to the optional listener.
 */
package io.channel.plugin.android.feature.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnHandlingButtonActionListener
import com.dordavel.channel.plugin.android.activity.chat.model.HandlingButtonItem
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HandlingButtonView
import com.dordavel.channel.plugin.android.base.adapter.BaseViewHolder
import com.dordavel.channel.plugin.android.databinding.ChPluginItemMessageHandlingButtonBinding
import com.dordavel.channel.plugin.android.view.layout.ChEndFlowLayout

internal class HandlingButtonHolder private constructor(
    binding: ChPluginItemMessageHandlingButtonBinding,
    private val listener: OnHandlingButtonActionListener?
) : BaseViewHolder(binding.root) {
    private val root: ChEndFlowLayout = binding.root

    fun bind(item: HandlingButtonItem) {
        // Holders are reused, so the previous item's children are removed before anything is added
        // or hidden.
        root.removeAllViews()
        val buttons = item.buttons
        root.apply {
            if (item.isClicked || buttons.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Each view receives the button's name and index, and the click lambda captures
                // this particular button so the listener gets its own id and name.
                buttons.forEachIndexed { index, button ->
                    addView(
                        HandlingButtonView(
                            this@HandlingButtonHolder.root.context,
                            button.name,
                            index,
                        ) {
                            listener?.onHandlingButtonClick(button.id, button.name)
                        }
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            parent: ViewGroup,
            listener: OnHandlingButtonActionListener?
        ): HandlingButtonHolder {
            // Inflated without a parent, so the layout is created detached and parent is used only
            // for its context.
            return HandlingButtonHolder(
                ChPluginItemMessageHandlingButtonBinding.inflate(
                    LayoutInflater.from(parent.context)
                ),
                listener
            )
        }
    }
}
