/*
 * Displays LoginData entries in a RecyclerView. Submitted lists are diffed with a shared
 * LoginDataDiffCallback, and each row is bound through a StringTripleCallback holder that receives
 * both click callbacks.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemLoginIdHistoryBinding
import app.model.LoginData
import viewholder.StringTripleCallback

class LoginHistoryAdapter(
    private val onItemClick: (userId: String, host: String, password: String) -> Unit,
    private val onDeleteClick: (userId: String, host: String) -> Unit
) : ListAdapter<LoginData, RecyclerView.ViewHolder>(diffUtil) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder, so this check passes; a holder of any other
        // type would be left unbound.
        if (holder is StringTripleCallback) {
            holder.onBind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLoginIdHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StringTripleCallback(binding, onItemClick, onDeleteClick)
    }

    companion object {
        /**
         * One shared instance is passed to the ListAdapter constructor, so every adapter compares
         * items with it.
         */
        val diffUtil: DiffUtil.ItemCallback<LoginData> = LoginDataDiffCallback()
    }
}
