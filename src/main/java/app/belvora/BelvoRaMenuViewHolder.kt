package app.belvora

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BelvoRaItemBinding
import com.talsaro.domain.model.belvora.BelvoRaMenuItem

/**
 * メニューのViewHolder
 */
class BelvoRaMenuViewHolder(
    private val adapter: BelvoRaMenuAdapter,
    private val binding: BelvoRaItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BelvoRaMenuItem) =
        with(binding) {
            belvoRaMenuItem = item
            // The image and the name both pass the item's menu name to the adapter's listener, so
            // either tap acts the same.
            belvoRaImageView.setOnClickListener {
                adapter.itemClickListener(item.menuName)
            }
            belvoRaMenuName.setOnClickListener {
                adapter.itemClickListener(item.menuName)
            }
        }
}
