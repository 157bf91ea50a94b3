package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLoginIdHistoryBinding
import app.model.LoginData

/**
 * One saved login in the recent login list: a tap on the row hands back its id, access token and
 * refresh token, a tap on the delete icon its id and access token.
 */
class StringTripleCallback(
    private val binding: ItemLoginIdHistoryBinding,
    private val onItemClick: (userId: String, host: String, password: String) -> Unit,
    private val onDeleteClick: (userId: String, host: String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: LoginData) {
        binding.lblUserName.text = item.id
        binding.groupItem.setOnClickListener {
            onItemClick(item.id ?: "", item.aToken ?: "", item.rToken ?: "")
        }
        binding.imgDelete.setOnClickListener {
            onDeleteClick(item.id ?: "", item.aToken ?: "")
        }
    }
}
