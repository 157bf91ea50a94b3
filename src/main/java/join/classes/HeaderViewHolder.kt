/*
 * Header row holder with no binding logic of its own.
 */
package join.classes

import app.databinding.JoinAdminHeaderBinding

import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(
    binding: JoinAdminHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
