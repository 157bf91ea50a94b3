/*
 * Holds an inflated binding's root view as a row; binds nothing.
 */
package com.dradalia.talsaro.archive

import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView

class ArchiveEmptyViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
