package com.dradalia.talsaro.archive

import androidx.viewbinding.ViewBinding as a_2
import androidx.recyclerview.widget.RecyclerView

/**
 * Used for view types 10 (spacer) and 12 (comment guide), neither of which binds data.
 */
class ArchiveSpacerViewHolder(binding: a_2) : RecyclerView.ViewHolder(binding.root)
