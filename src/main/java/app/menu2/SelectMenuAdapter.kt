package app.menu2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectMenuBinding
import app.databinding.JoinAdminHeaderBinding
import com.dradalia.talsaro.presentation.join.selectmenu.adapter.MenuModel
import com.dradalia.talsaro.presentation.join.selectmenu.adapter.MenuViewHolder

/**
 * The join screen's menu choice: row 0 is a header with the title and subtitle, rows 1..n the
 * menus; tapping a menu toggles it between checked and unchecked (essential menus take no taps).
 */
class SelectMenuAdapter(
    private val headerTitle: String,
    private val headerSubtitle: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var menuList: List<MenuModel> = emptyList()

    override fun getItemCount(): Int = menuList.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_HEADER) {
            val binding = JoinAdminHeaderBinding.inflate(inflater, parent, false)
            binding.tvTitle.text = headerTitle
            binding.tvDescription.visibility = View.VISIBLE
            binding.tvDescription.text = headerSubtitle
            return object : RecyclerView.ViewHolder(binding.root) {}
        }
        return MenuViewHolder(ItemSelectMenuBinding.inflate(inflater, parent, false)) { index ->
            val item = menuList[index]
            if (item.state != MenuModel.MENU_STATE.STATE_ESSENTIAL) {
                item.state = if (item.state == MenuModel.MENU_STATE.STATE_CHECKED) {
                    MenuModel.MENU_STATE.STATE_UNCHECKED
                } else {
                    MenuModel.MENU_STATE.STATE_CHECKED
                }
                notifyItemChanged(index + 1)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Adapter position 1 is menuList[0].
        if (holder is MenuViewHolder) holder.onBind(menuList[position - 1], position - 1)
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
