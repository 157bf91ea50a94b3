/*
 * Wraps the inflated header layout as the list's first row holder.
 */
package consent

import androidx.recyclerview.widget.RecyclerView
import app.databinding.JoinAdminHeaderBinding

class HeaderViewHolder(
    adapter: PurposeAdapter,
    binding: JoinAdminHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
