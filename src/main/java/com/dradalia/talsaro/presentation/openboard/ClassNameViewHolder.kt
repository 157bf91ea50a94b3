/*
 * Binds one class-name row. The click listener is attached once in init with the adapter's
 * callback. onBindViewHolder sets the label and, in view mode, grays it, removes its drawables and
 * turns off clicks.
 */
package com.dradalia.talsaro.presentation.openboard

import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.presentation.album.AlbumClickListener
import app.databinding.ClassItemBinding2

class ClassNameViewHolder(
    val adapter: ClassNameAdapter,
    val binding: ClassItemBinding2,
    onClick: ((String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.layoutClassName.setOnClickListener(
            AlbumClickListener(
                8, onClick,
                binding
            )
        )
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, className: String, isViewMode: Boolean) {
        val position = holder.layoutPosition
        // Binding is skipped while the holder has no laid-out position.
        if (position != RecyclerView.NO_POSITION) {
            binding.run {
                lblClassName.text = className
                if (isViewMode) {
                    lblClassName.setTextColor(adapter.activity.getCompatColor(ResourceIds2.gray_6))
                    lblClassName.setCompoundDrawables(null, null, null, null)
                    layoutClassName.isClickable = false
                }
            }
        }
    }
}
