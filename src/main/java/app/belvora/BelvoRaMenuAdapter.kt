/*
 * Holds a mutable list of menu items and shows each one through a view holder that receives this
 * adapter, so taps reach the itemClickListener given at construction. setData replaces the whole
 * list and redraws every row.
 */
package app.belvora

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BelvoRaItemBinding
import com.talsaro.domain.model.belvora.BelvoRaMenuItem

/** メニューのAdapter */
class BelvoRaMenuAdapter(
    val itemClickListener: (String) -> Unit,
) : RecyclerView.Adapter<BelvoRaMenuViewHolder>() {

    /** 表示するメニューのリスト */
    var menuList: MutableList<BelvoRaMenuItem> = mutableListOf()

    override fun getItemCount() = menuList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BelvoRaMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BelvoRaMenuViewHolder(
            adapter = this,
            binding = BelvoRaItemBinding.inflate(inflater, parent, false)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(displayMenuList: ArrayList<BelvoRaMenuItem>) {
        menuList.clear()
        // Copying into the adapter's own list keeps later changes to the caller's ArrayList from
        // reaching the adapter.
        menuList.addAll(displayMenuList)
        notifyDataSetChanged()
    }

    // --------------------------------------------------
    // オーバーライド
    // --------------------------------------------------

    override fun onBindViewHolder(holder: BelvoRaMenuViewHolder, position: Int) {
        // getOrNull leaves a row unbound rather than throwing when the position is outside the
        // list.
        menuList.getOrNull(position)?.let { item ->
            holder.bind(item)
        }
    }
}
