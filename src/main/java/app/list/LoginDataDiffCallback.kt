package app.list

import androidx.recyclerview.widget.DiffUtil
import app.model.LoginData

/**
 * Saved logins are the same item when their ids match, and the same content when every field
 * matches.
 */
class LoginDataDiffCallback : DiffUtil.ItemCallback<LoginData>() {
    override fun areItemsTheSame(oldItem: LoginData, newItem: LoginData): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LoginData, newItem: LoginData): Boolean = oldItem == newItem
}
