package com.dradalia.talsaro.archive

import androidx.viewbinding.ViewBinding as a_2
import androidx.recyclerview.widget.RecyclerView

/**
 * Row for view type 11 (empty). onBindViewHolder binds nothing into it.
 */
class ArchiveEmptyViewHolder(binding: a_2) : RecyclerView.ViewHolder(binding.root)
