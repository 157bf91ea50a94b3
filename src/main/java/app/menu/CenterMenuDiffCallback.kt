package app.menu

import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.network.model.center.CenterMenuItem

/**
 * Admin menu rows are the same item when their feature keys match, and the same content when they
 * are the same entry.
 */
class CenterMenuDiffCallback : DiffUtil.ItemCallback<CenterMenuItem>() {
    override fun areItemsTheSame(oldItem: CenterMenuItem, newItem: CenterMenuItem): Boolean = oldItem.keyname == newItem.keyname

    override fun areContentsTheSame(oldItem: CenterMenuItem, newItem: CenterMenuItem): Boolean = oldItem == newItem
}
